/*
 * Binds the views of the widget_note layout to typed public fields for direct access. Either
 * inflate overload builds the layout, optionally attaches it, then hands the root to bind. bind
 * resolves twelve descendants by id in a set order, takes the root itself as widgetCon, and stops
 * with an exception naming the first id absent. Only bind calls the private constructor, so a
 * returned binding never holds an unset field.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class WidgetNoteBinding implements ViewBinding {
  /**
   * Holds the inflated root, which is also stored as widgetCon; getRoot returns it.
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

  /**
   * A TextView found under id note; bind fails if it is missing like any other required view.
   */
  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView widgetBG;

  /**
   * Filled by casting the root rather than by a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout widgetCon;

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
   * Assigns fields only; all checking has already happened in bind.
   */
  private WidgetNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addListWidget,
      @NonNull RelativeLayout bgOverlay, @NonNull ImageButton custom, @NonNull RelativeLayout line,
      @NonNull TextView note, @NonNull ImageView widgetBG, @NonNull RelativeLayout widgetCon,
      @NonNull ImageView widgetListImage, @NonNull LinearLayout widgetR,
      @NonNull ImageView widgetStyle, @NonNull RelativeLayout widgetSubCon,
      @NonNull TextView widgetTitle, @NonNull RelativeLayout widgetTitleCon) {
    this.rootView = rootView;
    this.addListWidget = addListWidget;
    this.bgOverlay = bgOverlay;
    this.custom = custom;
    this.line = line;
    this.note = note;
    this.widgetBG = widgetBG;
    this.widgetCon = widgetCon;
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
  public static WidgetNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the call returns the layout's own root; with true the inflater
    // would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.widget_note, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoteBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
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

      id = R.id.note;
      // Like each lookup, this searches only descendants of rootView; a view of another class
      // under this id throws ClassCastException instead of producing null.
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.widgetBG;
      ImageView widgetBG = ViewBindings.findChildViewById(rootView, id);
      if (widgetBG == null) {
        break missingId;
      }

      // Taken directly from the root, since the descendant search cannot return the root; a root
      // that is not a RelativeLayout throws ClassCastException here, after the first six ids have
      // been checked.
      RelativeLayout widgetCon = (RelativeLayout) rootView;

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

      // Cast again for the root field; the cast cannot fail here because the identical cast for
      // widgetCon already succeeded.
      return new WidgetNoteBinding((RelativeLayout) rootView, addListWidget, bgOverlay, custom,
          line, note, widgetBG, widgetCon, widgetListImage, widgetR, widgetStyle, widgetSubCon,
          widgetTitle, widgetTitleCon);
    }
    // Turns the failed id into its resource name. Example: if only note is absent, the first four
    // lookups succeed, the fifth breaks out, and the message ends with package:id/note.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every returned binding's fields non-null, matching their annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
