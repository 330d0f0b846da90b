/*
 * Wraps the root of the dialogue_delete layout and its one required TextView, titleRemove, in an
 * immutable binding. Its shape matches DialogueDeleteAgendaBinding, but it inflates a different
 * layout resource. bind is the single place where the lookup happens; both inflate overloads end
 * there. The result is either a binding with a non-null titleRemove or a NullPointerException that
 * names the missing id.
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

public final class DialogueDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleRemove;

  private DialogueDeleteBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogueDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the view handed to bind; attaching
    // happens below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.dialogue_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueDeleteBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    missingId: {
      id = R.id.titleRemove;
      TextView titleRemove = ViewBindings.findChildViewById(rootView, id);
      if (titleRemove == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogueDeleteBinding((ConstraintLayout) rootView, titleRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
