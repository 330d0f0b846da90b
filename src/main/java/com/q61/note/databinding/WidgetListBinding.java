/*
 * Binds the views of the widget_list layout to typed public fields so callers can reach them
 * without repeated id lookups. inflate builds the layout, optionally adds it to a parent, and
 * passes its root to bind. bind looks up twelve descendants by id in a fixed order, casts the root
 * itself for widgetCon, and throws on the first id it cannot find. The private constructor only
 * stores what bind hands it, so every binding that is returned has all fields filled.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

/**
 * Because the constructor is private, instances come only from bind, which guarantees every public
 * field refers to a view it found or to the root it cast.
 */
public final class WidgetListBinding implements ViewBinding {
  /**
   * The same object as widgetCon; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addListWidget;

  @NonNull
  public final RelativeLayout bgOverlay;

  @NonNull
  public final ImageButton custom;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final ImageView widgetBG;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout widgetCon;

  @NonNull
  public final GridView widgetLV;

  @NonNull
  public final ImageView widgetListImage;

  @NonNull
  public final LinearLayout widgetR;

  @NonNull
  public final ImageView widgetStyle;

  @NonNull
  public final RelativeLayout widgetSubCon;

  @NonNull
  public final TextView widgetTitle;

  @NonNull
  public final RelativeLayout widgetTitleCon;

  /**
   * Stores the references without checking them, relying on bind to have rejected any missing view
   * first.
   */
  private WidgetListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addListWidget,
      @NonNull RelativeLayout bgOverlay, @NonNull ImageButton custom, @NonNull RelativeLayout line,
      @NonNull ImageView widgetBG, @NonNull RelativeLayout widgetCon, @NonNull GridView widgetLV,
      @NonNull ImageView widgetListImage, @NonNull LinearLayout widgetR,
      @NonNull ImageView widgetStyle, @NonNull RelativeLayout widgetSubCon,
      @NonNull TextView widgetTitle, @NonNull RelativeLayout widgetTitleCon) {
    this.rootView = rootView;
    this.addListWidget = addListWidget;
    this.bgOverlay = bgOverlay;
    this.custom = custom;
    this.line = line;
    this.widgetBG = widgetBG;
    this.widgetCon = widgetCon;
    this.widgetLV = widgetLV;
    this.widgetListImage = widgetListImage;
    this.widgetR = widgetR;
    this.widgetStyle = widgetStyle;
    this.widgetSubCon = widgetSubCon;
    this.widgetTitle = widgetTitle;
    this.widgetTitleCon = widgetTitleCon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true returns the parent rather
    // than the layout's root, and bind needs the root; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.widget_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.addListWidget;
      // findChildViewById searches below rootView but never matches rootView itself; a view with
      // this id but a different class throws ClassCastException on assignment rather than yielding
      // null.
      ImageButton addListWidget = ViewBindings.findChildViewById(rootView, id);
      if (addListWidget == null) {
        break missingId;
      }

      id = R.id.bgOverlay;
      RelativeLayout bgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bgOverlay == null) {
        break missingId;
      }

      id = R.id.custom;
      ImageButton custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.widgetBG;
      ImageView widgetBG = ViewBindings.findChildViewById(rootView, id);
      if (widgetBG == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since the search skips the root; a root that is
      // not a RelativeLayout throws ClassCastException here, before widgetLV and the later ids are
      // checked.
      RelativeLayout widgetCon = (RelativeLayout) rootView;

      id = R.id.widgetLV;
      GridView widgetLV = ViewBindings.findChildViewById(rootView, id);
      if (widgetLV == null) {
        break missingId;
      }

      id = R.id.widgetListImage;
      ImageView widgetListImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetListImage == null) {
        break missingId;
      }

      id = R.id.widgetR;
      LinearLayout widgetR = ViewBindings.findChildViewById(rootView, id);
      if (widgetR == null) {
        break missingId;
      }

      id = R.id.widgetStyle;
      ImageView widgetStyle = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle == null) {
        break missingId;
      }

      id = R.id.widgetSubCon;
      RelativeLayout widgetSubCon = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubCon == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      id = R.id.widgetTitleCon;
      RelativeLayout widgetTitleCon = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleCon == null) {
        break missingId;
      }

      return new WidgetListBinding((RelativeLayout) rootView, addListWidget, bgOverlay, custom,
          line, widgetBG, widgetCon, widgetLV, widgetListImage, widgetR, widgetStyle, widgetSubCon,
          widgetTitle, widgetTitleCon);
    }
    // Reached only through a break. Example: if custom and widgetLV are both absent, custom is
    // checked first, so the message names custom in the package:id/custom form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result valid for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
