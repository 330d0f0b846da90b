/*
 * Binds the layout resource starter_5 to typed fields. Each inflate overload inflates the layout
 * and passes the root to bind. bind looks up 20 views by id in a fixed order and throws naming the
 * first missing one; otherwise it hands them with the root to the private constructor. The
 * resulting object does not change after construction, and getRoot returns that root as a
 * ConstraintLayout.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

/**
 * Same shape as Starter3Binding and Starter4Binding, but with its own field set and types;
 * same-named fields across these bindings come from different layouts.
 */
public final class Starter5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * featureCard5 and featureCard6 are the only CardView fields in this binding.
   */
  @NonNull
  public final CardView featureCard5;

  @NonNull
  public final CardView featureCard6;

  /**
   * featureCon has no suffix and the numbered containers start at 2, so there is no featureCon1;
   * featureImage and featureText likewise run from 2 to 6.
   */
  @NonNull
  public final ConstraintLayout featureCon;

  @NonNull
  public final ConstraintLayout featureCon2;

  @NonNull
  public final ConstraintLayout featureCon3;

  @NonNull
  public final ConstraintLayout featureCon4;

  @NonNull
  public final ConstraintLayout featureCon5;

  @NonNull
  public final ConstraintLayout featureCon6;

  /**
   * featureImage2 to featureImage6 are ImageButtons here, whereas Starter3Binding and
   * Starter4Binding type their featureImage fields as FloatingActionButton.
   */
  @NonNull
  public final ImageButton featureImage2;

  @NonNull
  public final ImageButton featureImage3;

  @NonNull
  public final ImageButton featureImage4;

  @NonNull
  public final ImageButton featureImage5;

  @NonNull
  public final ImageButton featureImage6;

  @NonNull
  public final TextView featureText2;

  @NonNull
  public final TextView featureText3;

  @NonNull
  public final TextView featureText4;

  @NonNull
  public final TextView featureText5;

  @NonNull
  public final TextView featureText6;

  @NonNull
  public final TextView starDescription;

  /**
   * starterTitle appears only in this binding; Starter3Binding and Starter4Binding have no field
   * by that name.
   */
  @NonNull
  public final TextView starterTitle;

  /**
   * Private, so only bind constructs it; arguments must stay in the same order as the call in
   * bind, because many adjacent parameters share a type and a swap would still compile.
   */
  private Starter5Binding(@NonNull ConstraintLayout rootView, @NonNull CardView featureCard5,
      @NonNull CardView featureCard6, @NonNull ConstraintLayout featureCon,
      @NonNull ConstraintLayout featureCon2, @NonNull ConstraintLayout featureCon3,
      @NonNull ConstraintLayout featureCon4, @NonNull ConstraintLayout featureCon5,
      @NonNull ConstraintLayout featureCon6, @NonNull ImageButton featureImage2,
      @NonNull ImageButton featureImage3, @NonNull ImageButton featureImage4,
      @NonNull ImageButton featureImage5, @NonNull ImageButton featureImage6,
      @NonNull TextView featureText2, @NonNull TextView featureText3, @NonNull TextView featureText4,
      @NonNull TextView featureText5, @NonNull TextView featureText6,
      @NonNull TextView starDescription, @NonNull TextView starterTitle) {
    this.rootView = rootView;
    this.featureCard5 = featureCard5;
    this.featureCard6 = featureCard6;
    this.featureCon = featureCon;
    this.featureCon2 = featureCon2;
    this.featureCon3 = featureCon3;
    this.featureCon4 = featureCon4;
    this.featureCon5 = featureCon5;
    this.featureCon6 = featureCon6;
    this.featureImage2 = featureImage2;
    this.featureImage3 = featureImage3;
    this.featureImage4 = featureImage4;
    this.featureImage5 = featureImage5;
    this.featureImage6 = featureImage6;
    this.featureText2 = featureText2;
    this.featureText3 = featureText3;
    this.featureText4 = featureText4;
    this.featureText5 = featureText5;
    this.featureText6 = featureText6;
    this.starDescription = starDescription;
    this.starterTitle = starterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached for the caller to place.
   */
  @NonNull
  public static Starter5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Starter5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params, while inflate
    // returns the inflated root, the view bind must search.
    View root = inflater.inflate(R.layout.starter_5, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Starter5Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block; the block ends in a return, so control
    // reaches the throw only through a break.
    missingId: {
      // Checks run top to bottom, so if featureCard6 and starterTitle are both absent,
      // featureCard6 is the one reported because it is checked first.
      id = R.id.featureCard5;
      CardView featureCard5 = ViewBindings.findChildViewById(rootView, id);
      if (featureCard5 == null) {
        break missingId;
      }

      id = R.id.featureCard6;
      CardView featureCard6 = ViewBindings.findChildViewById(rootView, id);
      if (featureCard6 == null) {
        break missingId;
      }

      id = R.id.featureCon;
      ConstraintLayout featureCon = ViewBindings.findChildViewById(rootView, id);
      if (featureCon == null) {
        break missingId;
      }

      id = R.id.featureCon2;
      ConstraintLayout featureCon2 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon2 == null) {
        break missingId;
      }

      id = R.id.featureCon3;
      ConstraintLayout featureCon3 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon3 == null) {
        break missingId;
      }

      id = R.id.featureCon4;
      ConstraintLayout featureCon4 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon4 == null) {
        break missingId;
      }

      id = R.id.featureCon5;
      ConstraintLayout featureCon5 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon5 == null) {
        break missingId;
      }

      id = R.id.featureCon6;
      ConstraintLayout featureCon6 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon6 == null) {
        break missingId;
      }

      id = R.id.featureImage2;
      ImageButton featureImage2 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage2 == null) {
        break missingId;
      }

      id = R.id.featureImage3;
      ImageButton featureImage3 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage3 == null) {
        break missingId;
      }

      id = R.id.featureImage4;
      ImageButton featureImage4 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage4 == null) {
        break missingId;
      }

      id = R.id.featureImage5;
      ImageButton featureImage5 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage5 == null) {
        break missingId;
      }

      id = R.id.featureImage6;
      ImageButton featureImage6 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage6 == null) {
        break missingId;
      }

      id = R.id.featureText2;
      TextView featureText2 = ViewBindings.findChildViewById(rootView, id);
      if (featureText2 == null) {
        break missingId;
      }

      id = R.id.featureText3;
      TextView featureText3 = ViewBindings.findChildViewById(rootView, id);
      if (featureText3 == null) {
        break missingId;
      }

      id = R.id.featureText4;
      TextView featureText4 = ViewBindings.findChildViewById(rootView, id);
      if (featureText4 == null) {
        break missingId;
      }

      id = R.id.featureText5;
      TextView featureText5 = ViewBindings.findChildViewById(rootView, id);
      if (featureText5 == null) {
        break missingId;
      }

      id = R.id.featureText6;
      TextView featureText6 = ViewBindings.findChildViewById(rootView, id);
      if (featureText6 == null) {
        break missingId;
      }

      id = R.id.starDescription;
      TextView starDescription = ViewBindings.findChildViewById(rootView, id);
      if (starDescription == null) {
        break missingId;
      }

      id = R.id.starterTitle;
      TextView starterTitle = ViewBindings.findChildViewById(rootView, id);
      if (starterTitle == null) {
        break missingId;
      }

      // Runs only after all 20 lookups returned non-null views; the cast then requires the layout
      // root itself to be a ConstraintLayout, or a ClassCastException is thrown.
      return new Starter5Binding((ConstraintLayout) rootView, featureCard5, featureCard6,
          featureCon, featureCon2, featureCon3, featureCon4, featureCon5, featureCon6, featureImage2,
          featureImage3, featureImage4, featureImage5, featureImage6, featureText2, featureText3,
          featureText4, featureText5, featureText6, starDescription, starterTitle);
    }
    // Resolves the integer id to its full package:type/entry resource name, so the message names
    // the view, for example ending in id/featureCard6.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so binding a layout that lacks one of these 20
    // ids fails at runtime rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
