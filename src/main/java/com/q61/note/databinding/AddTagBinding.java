/*
 * Plain view binding for the add_tag layout. inflate inflates the layout and passes the root to
 * bind. bind finds three required child views by ID and wraps them, or throws naming the first one
 * it could not find.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class AddTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addTagText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tagTitle;

  private AddTagBinding(@NonNull LinearLayout rootView, @NonNull EditText addTagText,
      @NonNull CardView cardView, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.addTagText = addTagText;
    this.cardView = cardView;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, then attaches
    // by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTagBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried. For example, if
    // cardView is absent, the exception names R.id.cardView and tagTitle is never looked up.
    missingId: {
      id = R.id.addTagText;
      EditText addTagText = ViewBindings.findChildViewById(rootView, id);
      if (addTagText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tagTitle;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, as the add_tag root is expected to
      // be.
      return new AddTagBinding((LinearLayout) rootView, addTagText, cardView, tagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
