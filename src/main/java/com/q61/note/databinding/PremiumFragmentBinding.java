/*
 * Holds direct references to the views of R.layout.premium_fragment using view binding rather than
 * data binding. bind looks up the background image and the title text by id and uses the root
 * itself as main. It fails at once if either child is absent. inflate creates the layout and hands
 * the new root to bind, so both paths go through the same checks.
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

public final class PremiumFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgx;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView titlex;

  private PremiumFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgx,
      @NonNull ConstraintLayout main, @NonNull TextView titlex) {
    this.rootView = rootView;
    this.bgx = bgx;
    this.main = main;
    this.titlex = titlex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // Attaching happens below, and only when asked; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path while id still
    // holds the missing id; if bgx is found but titlex is not, the message names the resource for
    // R.id.titlex.
    missingId: {
      id = R.id.bgx;
      ImageView bgx = ViewBindings.findChildViewById(rootView, id);
      if (bgx == null) {
        break missingId;
      }

      // The root view doubles as main, so rootView must be a ConstraintLayout or this cast throws.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titlex;
      TextView titlex = ViewBindings.findChildViewById(rootView, id);
      if (titlex == null) {
        break missingId;
      }

      return new PremiumFragmentBinding((ConstraintLayout) rootView, bgx, main, titlex);
    }
    // Resolves the missing id to its resource name so the exception says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
