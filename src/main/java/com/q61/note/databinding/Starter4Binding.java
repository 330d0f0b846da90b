/*
 * Binds the layout resource starter_4 to typed fields. An inflate overload inflates it and hands
 * the root to bind, which looks up 15 views by id, throws on the first one missing, and otherwise
 * builds the binding through the private constructor. Fields are set once there, and getRoot
 * returns the root that bind received as a ConstraintLayout.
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
 * Holds only view references and the root: numbered feature fields 5 and 6 plus a tools group. It
 * shares the field name starDescription with the other starter bindings, each bound to its own
 * layout.
 */
public final class Starter4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feature5;

  @NonNull
  public final ImageView feature6;

  @NonNull
  public final ConstraintLayout featureCon5;

  @NonNull
  public final ConstraintLayout featureCon6;

  /**
   * featureConTools and toolsFeatureCon are two separate ids, each looked up on its own; both are
   * ConstraintLayout, so mixing them up still compiles, and a change must check which one it
   * targets.
   */
  @NonNull
  public final ConstraintLayout featureConTools;

  @NonNull
  public final FloatingActionButton featureImage5;

  @NonNull
  public final FloatingActionButton featureImage6;

  @NonNull
  public final TextView featureText5;

  @NonNull
  public final TextView featureText6;

  @NonNull
  public final TextView featureTitle5;

  @NonNull
  public final TextView featureTitle6;

  @NonNull
  public final TextView starDescription;

  @NonNull
  public final ConstraintLayout toolsFeatureCon;

  /**
   * toolsFeatureImage is an ImageButton, while featureImage5 and featureImage6 are
   * FloatingActionButtons.
   */
  @NonNull
  public final ImageButton toolsFeatureImage;

  @NonNull
  public final TextView toolsFeatureTitle;

  /**
   * Private, so only bind creates instances; the parameter order must match the argument list in
   * bind, and the compiler cannot catch a swap between neighbours of the same type such as the
   * TextViews.
   */
  private Starter4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView feature5,
      @NonNull ImageView feature6, @NonNull ConstraintLayout featureCon5,
      @NonNull ConstraintLayout featureCon6, @NonNull ConstraintLayout featureConTools,
      @NonNull FloatingActionButton featureImage5, @NonNull FloatingActionButton featureImage6,
      @NonNull TextView featureText5, @NonNull TextView featureText6,
      @NonNull TextView featureTitle5, @NonNull TextView featureTitle6,
      @NonNull TextView starDescription, @NonNull ConstraintLayout toolsFeatureCon,
      @NonNull ImageButton toolsFeatureImage, @NonNull TextView toolsFeatureTitle) {
    this.rootView = rootView;
    this.feature5 = feature5;
    this.feature6 = feature6;
    this.featureCon5 = featureCon5;
    this.featureCon6 = featureCon6;
    this.featureConTools = featureConTools;
    this.featureImage5 = featureImage5;
    this.featureImage6 = featureImage6;
    this.featureText5 = featureText5;
    this.featureText6 = featureText6;
    this.featureTitle5 = featureTitle5;
    this.featureTitle6 = featureTitle6;
    this.starDescription = starDescription;
    this.toolsFeatureCon = toolsFeatureCon;
    this.toolsFeatureImage = toolsFeatureImage;
    this.toolsFeatureTitle = toolsFeatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Starter4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Starter4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning the inflated root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.starter_4, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Starter4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the block's only normal
    // exit is its return.
    missingId: {
      // Order decides the error: if featureText5 and toolsFeatureTitle are both absent, the break
      // happens at featureText5 and that id is reported.
      id = R.id.feature5;
      ImageView feature5 = ViewBindings.findChildViewById(rootView, id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.feature6;
      ImageView feature6 = ViewBindings.findChildViewById(rootView, id);
      if (feature6 == null) {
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

      id = R.id.featureConTools;
      ConstraintLayout featureConTools = ViewBindings.findChildViewById(rootView, id);
      if (featureConTools == null) {
        break missingId;
      }

      id = R.id.featureImage5;
      FloatingActionButton featureImage5 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage5 == null) {
        break missingId;
      }

      id = R.id.featureImage6;
      FloatingActionButton featureImage6 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage6 == null) {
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

      id = R.id.featureTitle5;
      TextView featureTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle5 == null) {
        break missingId;
      }

      id = R.id.featureTitle6;
      TextView featureTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle6 == null) {
        break missingId;
      }

      id = R.id.starDescription;
      TextView starDescription = ViewBindings.findChildViewById(rootView, id);
      if (starDescription == null) {
        break missingId;
      }

      id = R.id.toolsFeatureCon;
      ConstraintLayout toolsFeatureCon = ViewBindings.findChildViewById(rootView, id);
      if (toolsFeatureCon == null) {
        break missingId;
      }

      id = R.id.toolsFeatureImage;
      ImageButton toolsFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (toolsFeatureImage == null) {
        break missingId;
      }

      id = R.id.toolsFeatureTitle;
      TextView toolsFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolsFeatureTitle == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new Starter4Binding((ConstraintLayout) rootView, feature5, feature6, featureCon5,
          featureCon6, featureConTools, featureImage5, featureImage6, featureText5, featureText6,
          featureTitle5, featureTitle6, starDescription, toolsFeatureCon, toolsFeatureImage,
          toolsFeatureTitle);
    }
    // Turns the last assigned id into its package:type/entry name for the message, for example one
    // ending in id/featureText5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
