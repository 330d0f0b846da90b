/*
 * Binds the dialogue_delete_agenda layout to a typed holder that has a single required view,
 * titleRemove. inflate builds the tree from that layout and hands its root to bind, which finds
 * titleRemove and wraps root and view in an immutable binding. A root without titleRemove makes
 * bind throw a NullPointerException that names the id. A root that is not a ConstraintLayout fails
 * the cast in bind.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class DialogueDeleteAgendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleRemove;

  private DialogueDeleteAgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleRemove) {
    this.rootView = rootView;
    this.titleRemove = titleRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueDeleteAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueDeleteAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root and not the parent.
    // Adding it to the parent is a separate step gated on attachToParent, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialogue_delete_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueDeleteAgendaBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    missingId: {
      id = R.id.titleRemove;
      TextView titleRemove = ViewBindings.findChildViewById(rootView, id);
      if (titleRemove == null) {
        break missingId;
      }

      // Reached only once titleRemove has been found.
      return new DialogueDeleteAgendaBinding((ConstraintLayout) rootView, titleRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
