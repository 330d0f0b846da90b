/*
 * Binds the views of the R.layout.tip_countdown layout to typed, final fields, so callers can
 * reach each child without doing their own lookups. Callers start at one of the two inflate
 * methods, which build the view tree and pass its root to bind, or they call bind directly on a
 * tree that already exists. bind resolves every required child id in a fixed order. It then either
 * builds the binding through the private constructor or throws on the first id that is absent. The
 * fields never change after construction, so a binding stays tied to the one tree it was made
 * from, which getRoot returns.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

public final class TipCountdownBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object that was passed to bind, cast to
   * ConstraintLayout, and it is what getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout customCon;

  /**
   * Unlike the other feature views, this one is held as a CardView, so the layout element with
   * this id must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView featureCard7;

  @NonNull
  public final ConstraintLayout featureCon;

  @NonNull
  public final ConstraintLayout featureCon1;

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

  @NonNull
  public final ConstraintLayout featureCon7;

  @NonNull
  public final ConstraintLayout featureCon8;

  /**
   * The first feature image is a FloatingActionButton, while images two to eight are ImageButton.
   * Each field type has to match its element in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FloatingActionButton featureImage1;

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
  public final ImageButton featureImage7;

  @NonNull
  public final ImageButton featureImage8;

  @NonNull
  public final TextView featureText1;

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
  public final TextView featureText7;

  @NonNull
  public final TextView featureText8;

  @NonNull
  public final TextView starDescription;

  @NonNull
  public final TextView starterTitle;

  /**
   * Only bind calls this, after it has checked every view for null, so the constructor stores the
   * references as given without checks of its own.
   */
  private TipCountdownBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull ConstraintLayout customCon, @NonNull CardView featureCard7,
      @NonNull ConstraintLayout featureCon, @NonNull ConstraintLayout featureCon1,
      @NonNull ConstraintLayout featureCon2, @NonNull ConstraintLayout featureCon3,
      @NonNull ConstraintLayout featureCon4, @NonNull ConstraintLayout featureCon5,
      @NonNull ConstraintLayout featureCon6, @NonNull ConstraintLayout featureCon7,
      @NonNull ConstraintLayout featureCon8, @NonNull FloatingActionButton featureImage1,
      @NonNull ImageButton featureImage2, @NonNull ImageButton featureImage3,
      @NonNull ImageButton featureImage4, @NonNull ImageButton featureImage5,
      @NonNull ImageButton featureImage6, @NonNull ImageButton featureImage7,
      @NonNull ImageButton featureImage8, @NonNull TextView featureText1,
      @NonNull TextView featureText2, @NonNull TextView featureText3, @NonNull TextView featureText4,
      @NonNull TextView featureText5, @NonNull TextView featureText6, @NonNull TextView featureText7,
      @NonNull TextView featureText8, @NonNull TextView starDescription,
      @NonNull TextView starterTitle) {
    this.rootView = rootView;
    this.close = close;
    this.customCon = customCon;
    this.featureCard7 = featureCard7;
    this.featureCon = featureCon;
    this.featureCon1 = featureCon1;
    this.featureCon2 = featureCon2;
    this.featureCon3 = featureCon3;
    this.featureCon4 = featureCon4;
    this.featureCon5 = featureCon5;
    this.featureCon6 = featureCon6;
    this.featureCon7 = featureCon7;
    this.featureCon8 = featureCon8;
    this.featureImage1 = featureImage1;
    this.featureImage2 = featureImage2;
    this.featureImage3 = featureImage3;
    this.featureImage4 = featureImage4;
    this.featureImage5 = featureImage5;
    this.featureImage6 = featureImage6;
    this.featureImage7 = featureImage7;
    this.featureImage8 = featureImage8;
    this.featureText1 = featureText1;
    this.featureText2 = featureText2;
    this.featureText3 = featureText3;
    this.featureText4 = featureText4;
    this.featureText5 = featureText5;
    this.featureText6 = featureText6;
    this.featureText7 = featureText7;
    this.featureText8 = featureText8;
    this.starDescription = starDescription;
    this.starterTitle = starterTitle;
  }

  /**
   * Returns the same root instance on every call: the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to build params
   * from, and the root is not attached anywhere; the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static TipCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is always used to build the root's layout params. attachToParent
   * decides whether the root is then added to parent, and a true value needs a non-null parent.
   */
  @NonNull
  public static TipCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root itself, so the returned View is the
    // layout's own root. With true, inflate would return parent instead, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.tip_countdown, parent, false);
    if (attachToParent) {
      // addView appends the root as parent's last child, keeping the layout params built during
      // inflation.
      parent.addView(root);
    }
    // bind runs the same required-view checks whether or not the root was attached, so a layout
    // missing an id still fails here even after the root has been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere. Each child id is
   * looked up under rootView, and all of them are required because none of the fields may be null.
   */
  @NonNull
  public static TipCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, whenever the block is left early, it holds the
      // id that failed. For example, if close is found but customCon is not, the break happens
      // with id equal to R.id.customCon.
      id = R.id.close;
      // findChildViewById gives null when no view with the id exists under rootView; otherwise the
      // result is cast to the type of the variable it is assigned to.
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.customCon;
      ConstraintLayout customCon = ViewBindings.findChildViewById(rootView, id);
      if (customCon == null) {
        break missingId;
      }

      id = R.id.featureCard7;
      CardView featureCard7 = ViewBindings.findChildViewById(rootView, id);
      if (featureCard7 == null) {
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

      id = R.id.featureCon7;
      ConstraintLayout featureCon7 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon7 == null) {
        break missingId;
      }

      id = R.id.featureCon8;
      ConstraintLayout featureCon8 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon8 == null) {
        break missingId;
      }

      id = R.id.featureImage1;
      FloatingActionButton featureImage1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.featureImage7;
      ImageButton featureImage7 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage7 == null) {
        break missingId;
      }

      id = R.id.featureImage8;
      ImageButton featureImage8 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage8 == null) {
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

      id = R.id.featureText7;
      TextView featureText7 = ViewBindings.findChildViewById(rootView, id);
      if (featureText7 == null) {
        break missingId;
      }

      id = R.id.featureText8;
      TextView featureText8 = ViewBindings.findChildViewById(rootView, id);
      if (featureText8 == null) {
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

      // Reached only when all thirty lookups succeeded. rootView is cast to ConstraintLayout, so a
      // tree whose root is another kind of view fails here with ClassCastException rather than
      // with the missing-view error below.
      return new TipCountdownBinding((ConstraintLayout) rootView, close, customCon, featureCard7,
          featureCon, featureCon1, featureCon2, featureCon3, featureCon4, featureCon5, featureCon6,
          featureCon7, featureCon8, featureImage1, featureImage2, featureImage3, featureImage4,
          featureImage5, featureImage6, featureImage7, featureImage8, featureText1, featureText2,
          featureText3, featureText4, featureText5, featureText6, featureText7, featureText8,
          starDescription, starterTitle);
    }
    // Only reached through a break, so id names the first missing view. getResourceName turns it
    // into a full name of the form package:type/entry, such as com.q61.note:id/customCon in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name, pointing at the id the layout has to provide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
