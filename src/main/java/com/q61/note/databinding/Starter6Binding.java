/*
 * Binds the starter_6 layout to typed fields. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up each of the nineteen child views by id under that root and
 * passes them, with the root itself, to the private constructor. A view tree built elsewhere can
 * also go straight to bind. Every field is final and set once, so a binding keeps the views found
 * when it was created. If a required view is absent, binding stops with an exception that names
 * the first missing id in lookup order.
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
 * Keeps the root privately and exposes the child views as public final fields. The constructor is
 * private, so instances come only from bind.
 */
public final class Starter6Binding implements ViewBinding {
  /**
   * Returned by getRoot. It always holds a ConstraintLayout, because bind casts the given root to
   * that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView featureCard5;

  @NonNull
  public final ConstraintLayout featureCon;

  @NonNull
  public final ConstraintLayout featureCon1;

  @NonNull
  public final ConstraintLayout featureCon2;

  @NonNull
  public final ConstraintLayout featureCon3;

  @NonNull
  public final ImageButton featureImage;

  @NonNull
  public final ImageButton featureImage1;

  @NonNull
  public final ImageButton featureImage2;

  @NonNull
  public final ImageButton featureImage3;

  @NonNull
  public final ImageButton featureImage5;

  @NonNull
  public final TextView featureText1;

  @NonNull
  public final TextView featureText2;

  @NonNull
  public final TextView featureText3;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final TextView featureTitle2;

  @NonNull
  public final TextView featureTitle3;

  @NonNull
  public final TextView starDescription;

  @NonNull
  public final TextView starterTitle;

  @NonNull
  public final ConstraintLayout starterTopCon;

  private Starter6Binding(@NonNull ConstraintLayout rootView, @NonNull CardView featureCard5,
      @NonNull ConstraintLayout featureCon, @NonNull ConstraintLayout featureCon1,
      @NonNull ConstraintLayout featureCon2, @NonNull ConstraintLayout featureCon3,
      @NonNull ImageButton featureImage, @NonNull ImageButton featureImage1,
      @NonNull ImageButton featureImage2, @NonNull ImageButton featureImage3,
      @NonNull ImageButton featureImage5, @NonNull TextView featureText1,
      @NonNull TextView featureText2, @NonNull TextView featureText3,
      @NonNull TextView featureTitle, @NonNull TextView featureTitle2,
      @NonNull TextView featureTitle3, @NonNull TextView starDescription,
      @NonNull TextView starterTitle, @NonNull ConstraintLayout starterTopCon) {
    this.rootView = rootView;
    this.featureCard5 = featureCard5;
    this.featureCon = featureCon;
    this.featureCon1 = featureCon1;
    this.featureCon2 = featureCon2;
    this.featureCon3 = featureCon3;
    this.featureImage = featureImage;
    this.featureImage1 = featureImage1;
    this.featureImage2 = featureImage2;
    this.featureImage3 = featureImage3;
    this.featureImage5 = featureImage5;
    this.featureText1 = featureText1;
    this.featureText2 = featureText2;
    this.featureText3 = featureText3;
    this.featureTitle = featureTitle;
    this.featureTitle2 = featureTitle2;
    this.featureTitle3 = featureTitle3;
    this.starDescription = starDescription;
    this.starterTitle = starterTitle;
    this.starterTopCon = starterTopCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must place the returned root in a
   * container itself.
   */
  @NonNull
  public static Starter6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static Starter6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent can still supply layout params while bind receives
    // the inflated root and not parent.
    View root = inflater.inflate(R.layout.starter_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labeled block missingId. The first
   * null lookup breaks out of the block. Reaching the return means all nineteen views were found.
   */
  @NonNull
  public static Starter6Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that failed and
    // can be named in the exception.
    int id;
    missingId: {
      id = R.id.featureCard5;
      CardView featureCard5 = ViewBindings.findChildViewById(rootView, id);
      if (featureCard5 == null) {
        break missingId;
      }

      id = R.id.featureCon;
      ConstraintLayout featureCon = ViewBindings.findChildViewById(rootView, id);
      if (featureCon == null) {
        break missingId;
      }

      id = R.id.featureCon1;
      ConstraintLayout featureCon1 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon1 == null) {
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

      id = R.id.featureImage;
      ImageButton featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.featureImage1;
      ImageButton featureImage1 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage1 == null) {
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

      id = R.id.featureImage5;
      ImageButton featureImage5 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage5 == null) {
        break missingId;
      }

      id = R.id.featureText1;
      TextView featureText1 = ViewBindings.findChildViewById(rootView, id);
      if (featureText1 == null) {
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

      id = R.id.featureTitle;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.featureTitle2;
      TextView featureTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle2 == null) {
        break missingId;
      }

      id = R.id.featureTitle3;
      TextView featureTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle3 == null) {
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

      id = R.id.starterTopCon;
      ConstraintLayout starterTopCon = ViewBindings.findChildViewById(rootView, id);
      if (starterTopCon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs only
      // after every child lookup has succeeded.
      return new Starter6Binding((ConstraintLayout) rootView, featureCard5, featureCon, featureCon1,
          featureCon2, featureCon3, featureImage, featureImage1, featureImage2, featureImage3,
          featureImage5, featureText1, featureText2, featureText3, featureTitle, featureTitle2,
          featureTitle3, starDescription, starterTitle, starterTopCon);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing featureCon2
    // yields a message ending in ':id/featureCon2'. If several views are missing, only the first
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
