/*
 * Binds the layout resource starter_3 to typed fields, so callers reach its views without their
 * own lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up 25 views by id under that root, stops at the first one it cannot find, and otherwise passes
 * them with the root to the private constructor. Each field is final and set once there, so a
 * Starter3Binding exists only when every required view was found. getRoot returns the root that
 * bind received, typed as ConstraintLayout.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

/**
 * Holds view references and nothing else, with getRoot as its only behavior; the views stay owned
 * by the hierarchy they were found in.
 */
public final class Starter3Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reached through getRoot; it is the same object
   * bind was given, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The addFeature fields are the container, image button and title whose ids share that prefix;
   * like every field here they are non-null because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final ConstraintLayout addFeatureCon;

  @NonNull
  public final ImageButton addFeatureImage;

  @NonNull
  public final TextView addFeatureTitle;

  /**
   * feature1 to feature4 are ImageViews; their digit suffix matches featureCon1 to featureCon4,
   * featureImage1 to featureImage4 and featureText1 to featureText4 by id name only, since nothing
   * in this class links them.
   */
  @NonNull
  public final ImageView feature1;

  @NonNull
  public final ImageView feature2;

  @NonNull
  public final ImageView feature3;

  @NonNull
  public final ImageView feature4;

  /**
   * featureCon has no digit suffix and is a separate id from featureCon1 to featureCon4.
   */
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

  /**
   * featureImage1 to featureImage4 are FloatingActionButtons here, while Starter5Binding declares
   * fields with the same names as ImageButton; each binding reads its own layout's ids.
   */
  @NonNull
  public final FloatingActionButton featureImage1;

  @NonNull
  public final FloatingActionButton featureImage2;

  @NonNull
  public final FloatingActionButton featureImage3;

  @NonNull
  public final FloatingActionButton featureImage4;

  @NonNull
  public final TextView featureText1;

  @NonNull
  public final TextView featureText2;

  @NonNull
  public final TextView featureText3;

  @NonNull
  public final TextView featureText4;

  /**
   * The title ids are featureTitle, featureTitle2, featureTitle3 and featureTitle4; there is no
   * featureTitle1, so the first title is reached through the unsuffixed name.
   */
  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final TextView featureTitle2;

  @NonNull
  public final TextView featureTitle3;

  @NonNull
  public final TextView featureTitle4;

  @NonNull
  public final TextView starDescription;

  /**
   * Private, so instances come only from bind; parameters follow the order bind passes them, and
   * making another view required means adding a matching field, parameter and lookup together.
   */
  private Starter3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addFeatureCon, @NonNull ImageButton addFeatureImage,
      @NonNull TextView addFeatureTitle, @NonNull ImageView feature1, @NonNull ImageView feature2,
      @NonNull ImageView feature3, @NonNull ImageView feature4,
      @NonNull ConstraintLayout featureCon, @NonNull ConstraintLayout featureCon1,
      @NonNull ConstraintLayout featureCon2, @NonNull ConstraintLayout featureCon3,
      @NonNull ConstraintLayout featureCon4, @NonNull FloatingActionButton featureImage1,
      @NonNull FloatingActionButton featureImage2, @NonNull FloatingActionButton featureImage3,
      @NonNull FloatingActionButton featureImage4, @NonNull TextView featureText1,
      @NonNull TextView featureText2, @NonNull TextView featureText3,
      @NonNull TextView featureText4, @NonNull TextView featureTitle,
      @NonNull TextView featureTitle2, @NonNull TextView featureTitle3,
      @NonNull TextView featureTitle4, @NonNull TextView starDescription) {
    this.rootView = rootView;
    this.addFeatureCon = addFeatureCon;
    this.addFeatureImage = addFeatureImage;
    this.addFeatureTitle = addFeatureTitle;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.featureCon = featureCon;
    this.featureCon1 = featureCon1;
    this.featureCon2 = featureCon2;
    this.featureCon3 = featureCon3;
    this.featureCon4 = featureCon4;
    this.featureImage1 = featureImage1;
    this.featureImage2 = featureImage2;
    this.featureImage3 = featureImage3;
    this.featureImage4 = featureImage4;
    this.featureText1 = featureText1;
    this.featureText2 = featureText2;
    this.featureText3 = featureText3;
    this.featureText4 = featureText4;
    this.featureTitle = featureTitle;
    this.featureTitle2 = featureTitle2;
    this.featureTitle3 = featureTitle3;
    this.featureTitle4 = featureTitle4;
    this.starDescription = starDescription;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and the caller
   * must place it in a hierarchy.
   */
  @NonNull
  public static Starter3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Starter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent is still passed so the inflater can
    // build layout params for the root, and inflate returns the inflated root itself rather than
    // the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.starter_3, parent, false);
    // Attachment happens here instead; attachToParent true needs a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Starter3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out of it to the code below, and its only normal
    // exit is the return at its end, so reaching the throw means a lookup failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the one reported is the
      // first in the sequence; with both feature2 and featureText1 absent, the break happens while
      // id is R.id.feature2.
      id = R.id.addFeatureCon;
      ConstraintLayout addFeatureCon = ViewBindings.findChildViewById(rootView, id);
      if (addFeatureCon == null) {
        break missingId;
      }

      id = R.id.addFeatureImage;
      ImageButton addFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (addFeatureImage == null) {
        break missingId;
      }

      id = R.id.addFeatureTitle;
      TextView addFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (addFeatureTitle == null) {
        break missingId;
      }

      id = R.id.feature1;
      ImageView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature2;
      ImageView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature3;
      ImageView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature4;
      ImageView feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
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

      id = R.id.featureImage1;
      FloatingActionButton featureImage1 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage1 == null) {
        break missingId;
      }

      id = R.id.featureImage2;
      FloatingActionButton featureImage2 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage2 == null) {
        break missingId;
      }

      id = R.id.featureImage3;
      FloatingActionButton featureImage3 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage3 == null) {
        break missingId;
      }

      id = R.id.featureImage4;
      FloatingActionButton featureImage4 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage4 == null) {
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

      id = R.id.featureTitle4;
      TextView featureTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle4 == null) {
        break missingId;
      }

      id = R.id.starDescription;
      TextView starDescription = ViewBindings.findChildViewById(rootView, id);
      if (starDescription == null) {
        break missingId;
      }

      // The cast runs only after all 25 lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new Starter3Binding((ConstraintLayout) rootView, addFeatureCon, addFeatureImage,
          addFeatureTitle, feature1, feature2, feature3, feature4, featureCon, featureCon1,
          featureCon2, featureCon3, featureCon4, featureImage1, featureImage2, featureImage3,
          featureImage4, featureText1, featureText2, featureText3, featureText4, featureTitle,
          featureTitle2, featureTitle3, featureTitle4, starDescription);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with something
    // like id/feature2 rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block, and a layout
    // lacking a required view fails at runtime when bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
