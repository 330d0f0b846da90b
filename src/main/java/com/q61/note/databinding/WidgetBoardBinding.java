/*
 * Holds typed references to the board widget layout's views after inflating or binding it. inflate
 * creates the view tree and passes it to bind. bind looks up each required child by id in a fixed
 * order and, at the first one not found, throws with that id's resource name. Otherwise it calls
 * the private constructor, which only stores the references. widgetCon is the root itself rather
 * than a child lookup.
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

public final class WidgetBoardBinding implements ViewBinding {
  /**
   * Same object as widgetCon; getRoot returns it.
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

  private WidgetBoardBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addListWidget,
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
  public static WidgetBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params from it, and
    // attaching is done by hand below. A null parent with attachToParent true fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.widget_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBoardBinding bind(@NonNull View rootView) {
    // Holds the id last looked up. When a break leaves the labeled block, the message names the
    // view that was missing; the throw is reached only through a break.
    int id;
    missingId: {
      id = R.id.addListWidget;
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

      // The root itself plays this role, so no lookup or null check is needed. This cast and the
      // one in the constructor call throw ClassCastException if the root is not a RelativeLayout.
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

      // Reached only when all twelve lookups found a view, so every field of the result is
      // non-null.
      return new WidgetBoardBinding((RelativeLayout) rootView, addListWidget, bgOverlay, custom,
          line, widgetBG, widgetCon, widgetLV, widgetListImage, widgetR, widgetStyle, widgetSubCon,
          widgetTitle, widgetTitleCon);
    }
    // getResourceName gives the full package:type/entry name of the missing id; for example, a
    // missing widgetLV gives a name ending in id/widgetLV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
