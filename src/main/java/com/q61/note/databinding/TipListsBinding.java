/*
 * Holds typed references to the child views of the R.layout.tip_lists layout, so callers use
 * fields instead of repeated id lookups. Control runs from inflate, which builds the tree and
 * hands its root to bind, or straight into bind for a tree that already exists. bind checks every
 * required id in a set order and throws on the first one that is absent; otherwise it passes all
 * the views to the private constructor. The set of views matches TipCountdownBinding except for an
 * added featureCon9, featureImage9 and featureText9. Code that handles both bindings must not
 * expect these ninth entries on the countdown binding.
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

public final class TipListsBinding implements ViewBinding {
  /**
   * The bound tree's root: the very view given to bind, after its cast to ConstraintLayout.
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout customCon;

  /**
   * Held as a CardView, so the layout element with this id has to be a CardView or one of its
   * subclasses for bind to succeed.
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
   * Ninth row container. bind requires it like every other field, so removing it from the layout
   * makes bind throw for this id.
   */
  @NonNull
  public final ConstraintLayout featureCon9;

  /**
   * Only this feature image is a FloatingActionButton; featureImage2 through featureImage9 are
   * ImageButton. Changing an element's type in the layout without changing the field would make
   * the assignment in bind throw ClassCastException.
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
  public final ImageButton featureImage9;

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
  public final TextView featureText9;

  @NonNull
  public final TextView starDescription;

  @NonNull
  public final TextView starterTitle;

  /**
   * Called only from bind, once all thirty-three child views are known to be non-null, so it keeps
   * the references as passed without checking them again.
   */
  private TipListsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull ConstraintLayout customCon, @NonNull CardView featureCard7,
      @NonNull ConstraintLayout featureCon, @NonNull ConstraintLayout featureCon1,
      @NonNull ConstraintLayout featureCon2, @NonNull ConstraintLayout featureCon3,
      @NonNull ConstraintLayout featureCon4, @NonNull ConstraintLayout featureCon5,
      @NonNull ConstraintLayout featureCon6, @NonNull ConstraintLayout featureCon7,
      @NonNull ConstraintLayout featureCon8, @NonNull ConstraintLayout featureCon9,
      @NonNull FloatingActionButton featureImage1, @NonNull ImageButton featureImage2,
      @NonNull ImageButton featureImage3, @NonNull ImageButton featureImage4,
      @NonNull ImageButton featureImage5, @NonNull ImageButton featureImage6,
      @NonNull ImageButton featureImage7, @NonNull ImageButton featureImage8,
      @NonNull ImageButton featureImage9, @NonNull TextView featureText1,
      @NonNull TextView featureText2, @NonNull TextView featureText3, @NonNull TextView featureText4,
      @NonNull TextView featureText5, @NonNull TextView featureText6, @NonNull TextView featureText7,
      @NonNull TextView featureText8, @NonNull TextView featureText9,
      @NonNull TextView starDescription, @NonNull TextView starterTitle) {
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
    this.featureCon9 = featureCon9;
    this.featureImage1 = featureImage1;
    this.featureImage2 = featureImage2;
    this.featureImage3 = featureImage3;
    this.featureImage4 = featureImage4;
    this.featureImage5 = featureImage5;
    this.featureImage6 = featureImage6;
    this.featureImage7 = featureImage7;
    this.featureImage8 = featureImage8;
    this.featureImage9 = featureImage9;
    this.featureText1 = featureText1;
    this.featureText2 = featureText2;
    this.featureText3 = featureText3;
    this.featureText4 = featureText4;
    this.featureText5 = featureText5;
    this.featureText6 = featureText6;
    this.featureText7 = featureText7;
    this.featureText8 = featureText8;
    this.featureText9 = featureText9;
    this.starDescription = starDescription;
    this.starterTitle = starterTitle;
  }

  /**
   * Gives back the stored root, the same instance each time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root's layout_ attributes get no container to build
   * params from, and the view stays detached until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static TipListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root even when attachToParent is false. When
   * attachToParent is true, the root is added to parent, which then must not be null.
   */
  @NonNull
  public static TipListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root. With true it would
    // return parent, and bind would then look up ids under, and cast, the wrong view.
    View root = inflater.inflate(R.layout.tip_lists, parent, false);
    if (attachToParent) {
      // Added at the end of parent's children, with the params made during inflation.
      parent.addView(root);
    }
    // The required-view checks in bind run after any attach, so a missing id throws even though
    // the root may already sit in parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source built on this layout. Every field is required, so a tree
   * lacking one of the ids is rejected as a whole rather than bound in part.
   */
  @NonNull
  public static TipListsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the view that was
      // not found. If, say, featureText9 alone is absent, all earlier lookups pass and the block
      // is left with id set to R.id.featureText9.
      id = R.id.close;
      // A null result means no view under rootView carries that id; a found view is cast to the
      // declared local type.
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

      id = R.id.featureCon9;
      ConstraintLayout featureCon9 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon9 == null) {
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

      id = R.id.featureImage9;
      ImageButton featureImage9 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage9 == null) {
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

      id = R.id.featureText9;
      TextView featureText9 = ViewBindings.findChildViewById(rootView, id);
      if (featureText9 == null) {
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

      // Runs only when none of the lookups broke out. The cast of rootView to ConstraintLayout
      // means a root of another type fails here with ClassCastException rather than with the
      // missing-view error.
      return new TipListsBinding((ConstraintLayout) rootView, close, customCon, featureCard7,
          featureCon, featureCon1, featureCon2, featureCon3, featureCon4, featureCon5, featureCon6,
          featureCon7, featureCon8, featureCon9, featureImage1, featureImage2, featureImage3,
          featureImage4, featureImage5, featureImage6, featureImage7, featureImage8, featureImage9,
          featureText1, featureText2, featureText3, featureText4, featureText5, featureText6,
          featureText7, featureText8, featureText9, starDescription, starterTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into a package:type/entry
    // name; for the example above, that is com.q61.note:id/featureText9.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying that name after a fixed prefix, so
    // the message names the id the layout has to provide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
