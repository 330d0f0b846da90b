/*
 * View binding for the starter_2 layout, exposing twenty views: six feature ImageViews, a
 * featureImage button, seven FloatingActionButtons, four ConstraintLayouts and two TextViews. bind
 * looks up each child in a fixed order and breaks out at the first absent one, so the exception
 * names only that view even if several are missing. startACon is the root ConstraintLayout itself
 * rather than a looked-up child, so it and getRoot() are one object. inflate only creates the
 * tree, optionally attaches it to a parent, and delegates to bind.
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

public final class Starter2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feature1;

  @NonNull
  public final ImageView feature2;

  @NonNull
  public final ImageView feature3;

  @NonNull
  public final ImageView feature4;

  @NonNull
  public final ImageView feature5;

  @NonNull
  public final ImageView feature6;

  /**
   * Found by id inside the root, so it is a distinct view from rootView and from startACon.
   */
  @NonNull
  public final ConstraintLayout featureCon;

  @NonNull
  public final ImageButton featureImage;

  /**
   * Typed as the Material Components FloatingActionButton, so the layout must declare that class
   * for this id.
   */
  @NonNull
  public final FloatingActionButton icon1;

  @NonNull
  public final FloatingActionButton icon2;

  @NonNull
  public final FloatingActionButton icon3;

  @NonNull
  public final FloatingActionButton icon4;

  @NonNull
  public final FloatingActionButton icon5;

  @NonNull
  public final FloatingActionButton icon6;

  @NonNull
  public final FloatingActionButton icon7;

  @NonNull
  public final ConstraintLayout iconCon;

  @NonNull
  public final TextView starDescription;

  /**
   * The same object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout startACon;

  @NonNull
  public final TextView starterTitle;

  @NonNull
  public final ConstraintLayout starterTopCon;

  /**
   * Parameters follow the field order, and bind passes arguments by position. Reordering one list
   * without the other silently swaps views of the same type, such as feature1 and feature2, with
   * no compile error.
   */
  private Starter2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView feature1,
      @NonNull ImageView feature2, @NonNull ImageView feature3, @NonNull ImageView feature4,
      @NonNull ImageView feature5, @NonNull ImageView feature6,
      @NonNull ConstraintLayout featureCon, @NonNull ImageButton featureImage,
      @NonNull FloatingActionButton icon1, @NonNull FloatingActionButton icon2,
      @NonNull FloatingActionButton icon3, @NonNull FloatingActionButton icon4,
      @NonNull FloatingActionButton icon5, @NonNull FloatingActionButton icon6,
      @NonNull FloatingActionButton icon7, @NonNull ConstraintLayout iconCon,
      @NonNull TextView starDescription, @NonNull ConstraintLayout startACon,
      @NonNull TextView starterTitle, @NonNull ConstraintLayout starterTopCon) {
    this.rootView = rootView;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.feature6 = feature6;
    this.featureCon = featureCon;
    this.featureImage = featureImage;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.iconCon = iconCon;
    this.starDescription = starDescription;
    this.startACon = startACon;
    this.starterTitle = starterTitle;
    this.starterTopCon = starterTopCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Starter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Starter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.starter_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Starter2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.feature1;
      // Each lookup is checked before the next runs. A later view is never searched once an
      // earlier one is missing.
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

      // featureCon is looked up after all six feature images. A missing image is reported first
      // even if this container is also absent.
      id = R.id.featureCon;
      ConstraintLayout featureCon = ViewBindings.findChildViewById(rootView, id);
      if (featureCon == null) {
        break missingId;
      }

      id = R.id.featureImage;
      ImageButton featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.icon1;
      // The generic result is assigned to FloatingActionButton, so a view with this id of another
      // class fails here with ClassCastException instead of the missing-view error.
      FloatingActionButton icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      FloatingActionButton icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      FloatingActionButton icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      FloatingActionButton icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      FloatingActionButton icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      FloatingActionButton icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      FloatingActionButton icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.iconCon;
      ConstraintLayout iconCon = ViewBindings.findChildViewById(rootView, id);
      if (iconCon == null) {
        break missingId;
      }

      id = R.id.starDescription;
      TextView starDescription = ViewBindings.findChildViewById(rootView, id);
      if (starDescription == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast. It sits between the starDescription and
      // starterTitle lookups, so a wrong root type is reported before those later ids are checked.
      ConstraintLayout startACon = (ConstraintLayout) rootView;

      id = R.id.starterTitle;
      TextView starterTitle = ViewBindings.findChildViewById(rootView, id);
      if (starterTitle == null) {
        break missingId;
      }

      id = R.id.starterTopCon;
      // This is the last of the nineteen lookups; passing it means every required child was found.
      ConstraintLayout starterTopCon = ViewBindings.findChildViewById(rootView, id);
      if (starterTopCon == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already stored as startACon.
      return new Starter2Binding((ConstraintLayout) rootView, feature1, feature2, feature3, feature4,
          feature5, feature6, featureCon, featureImage, icon1, icon2, icon3, icon4, icon5, icon6,
          icon7, iconCon, starDescription, startACon, starterTitle, starterTopCon);
    }
    // id holds the failing lookup. For example, if feature1 through icon2 were found but icon3 was
    // not, the message names icon3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
