/*
 * Wraps the daily widget layout with typed references to sixteen views besides the root. inflate
 * creates the view tree and passes it to bind. bind checks fifteen children by id in a fixed order
 * and throws on the first absent one, naming it; widgetCon is the root itself. The views match the
 * board widget's set plus the ph button, the phCon container and the phTitle text. The constructor
 * only stores the references.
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

public final class WidgetDailyBinding implements ViewBinding {
  /**
   * The layout root; widgetCon refers to the same object.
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
  public final ImageButton ph;

  @NonNull
  public final RelativeLayout phCon;

  @NonNull
  public final TextView phTitle;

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

  private WidgetDailyBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addListWidget,
      @NonNull RelativeLayout bgOverlay, @NonNull ImageButton custom, @NonNull RelativeLayout line,
      @NonNull ImageButton ph, @NonNull RelativeLayout phCon, @NonNull TextView phTitle,
      @NonNull ImageView widgetBG, @NonNull RelativeLayout widgetCon, @NonNull GridView widgetLV,
      @NonNull ImageView widgetListImage, @NonNull LinearLayout widgetR,
      @NonNull ImageView widgetStyle, @NonNull RelativeLayout widgetSubCon,
      @NonNull TextView widgetTitle, @NonNull RelativeLayout widgetTitleCon) {
    this.rootView = rootView;
    this.addListWidget = addListWidget;
    this.bgOverlay = bgOverlay;
    this.custom = custom;
    this.line = line;
    this.ph = ph;
    this.phCon = phCon;
    this.phTitle = phTitle;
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
  public static WidgetDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater assigns no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false for attach lets the inflater derive layout params from it
    // without adding the view. The add below happens only on request and fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.widget_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDailyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break out of the labeled block leaves the failed id here
    // for the message after it.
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

      // The ph, phCon and phTitle lookups come between line and widgetBG. A missing one stops the
      // chain there, so the later views are never looked up.
      id = R.id.ph;
      ImageButton ph = ViewBindings.findChildViewById(rootView, id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.phCon;
      RelativeLayout phCon = ViewBindings.findChildViewById(rootView, id);
      if (phCon == null) {
        break missingId;
      }

      id = R.id.phTitle;
      TextView phTitle = ViewBindings.findChildViewById(rootView, id);
      if (phTitle == null) {
        break missingId;
      }

      id = R.id.widgetBG;
      ImageView widgetBG = ViewBindings.findChildViewById(rootView, id);
      if (widgetBG == null) {
        break missingId;
      }

      // No lookup is needed since the root fills this role. If the root is not a RelativeLayout,
      // this cast throws ClassCastException before any later lookup.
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

      // Reached only when every lookup succeeded, so no field of the result is null.
      return new WidgetDailyBinding((RelativeLayout) rootView, addListWidget, bgOverlay, custom,
          line, ph, phCon, phTitle, widgetBG, widgetCon, widgetLV, widgetListImage, widgetR,
          widgetStyle, widgetSubCon, widgetTitle, widgetTitleCon);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // phTitle yields a name ending in id/phTitle. The exception type is NullPointerException even
    // though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
