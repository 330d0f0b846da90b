/*
 * View binding for the starter_1 layout: a ConstraintLayout root holding an ImageView logo and two
 * TextViews. inflate creates the view tree and passes it to bind. bind looks up the children in
 * the order logo, starDescription, starterTitle and stops at the first one not found, throwing a
 * NullPointerException with that view's resource name. None of the public fields aliases the root.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class Starter1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView starDescription;

  @NonNull
  public final TextView starterTitle;

  private Starter1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView starDescription, @NonNull TextView starterTitle) {
    this.rootView = rootView;
    this.logo = logo;
    this.starDescription = starDescription;
    this.starterTitle = starterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Starter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Starter1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then adds the view only if asked; attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.starter_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Starter1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.starDescription;
      // The result is assigned to TextView, so a view with this id of another class throws
      // ClassCastException here rather than the missing-view error.
      TextView starDescription = ViewBindings.findChildViewById(rootView, id);
      if (starDescription == null) {
        break missingId;
      }

      id = R.id.starterTitle;
      TextView starterTitle = ViewBindings.findChildViewById(rootView, id);
      if (starterTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type is reported
      // after any missing-id error.
      return new Starter1Binding((ConstraintLayout) rootView, logo, starDescription, starterTitle);
    }
    // id holds the failing lookup. For example, if logo exists but starDescription does not, the
    // message names starDescription and starterTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
