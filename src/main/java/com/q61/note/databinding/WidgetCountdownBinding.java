/*
 * Wraps the countdown widget layout with typed references to its views. inflate builds the tree
 * and hands it to bind. bind looks up seven children by id in order and throws before any object
 * is created, naming the first absent id. The root is used directly as countdownMain. The
 * constructor only stores what bind found, and getRoot returns that same root.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class WidgetCountdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addListWidget;

  @NonNull
  public final TextView cdD;

  @NonNull
  public final TextView cdDays;

  @NonNull
  public final ImageView cdImage;

  @NonNull
  public final ImageView cdOverlay;

  @NonNull
  public final TextView cdTitle;

  @NonNull
  public final RelativeLayout countdownCon;

  @NonNull
  public final RelativeLayout countdownMain;

  private WidgetCountdownBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addListWidget, @NonNull TextView cdD, @NonNull TextView cdDays,
      @NonNull ImageView cdImage, @NonNull ImageView cdOverlay, @NonNull TextView cdTitle,
      @NonNull RelativeLayout countdownCon, @NonNull RelativeLayout countdownMain) {
    this.rootView = rootView;
    this.addListWidget = addListWidget;
    this.cdD = cdD;
    this.cdDays = cdDays;
    this.cdImage = cdImage;
    this.cdOverlay = cdOverlay;
    this.cdTitle = cdTitle;
    this.countdownCon = countdownCon;
    this.countdownMain = countdownMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and no parent-derived layout
    // params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so layout params come from it, then added by hand only when asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCountdownBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. A failed lookup breaks out of the labeled block with
    // this still set, so the message below names that view.
    int id;
    missingId: {
      id = R.id.addListWidget;
      ImageButton addListWidget = ViewBindings.findChildViewById(rootView, id);
      if (addListWidget == null) {
        break missingId;
      }

      id = R.id.cdD;
      TextView cdD = ViewBindings.findChildViewById(rootView, id);
      if (cdD == null) {
        break missingId;
      }

      id = R.id.cdDays;
      TextView cdDays = ViewBindings.findChildViewById(rootView, id);
      if (cdDays == null) {
        break missingId;
      }

      id = R.id.cdImage;
      ImageView cdImage = ViewBindings.findChildViewById(rootView, id);
      if (cdImage == null) {
        break missingId;
      }

      id = R.id.cdOverlay;
      ImageView cdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cdOverlay == null) {
        break missingId;
      }

      id = R.id.cdTitle;
      TextView cdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cdTitle == null) {
        break missingId;
      }

      id = R.id.countdownCon;
      RelativeLayout countdownCon = ViewBindings.findChildViewById(rootView, id);
      if (countdownCon == null) {
        break missingId;
      }

      // No lookup is needed because the root doubles as this view. A root of another type makes
      // this cast throw ClassCastException.
      RelativeLayout countdownMain = (RelativeLayout) rootView;

      return new WidgetCountdownBinding((RelativeLayout) rootView, addListWidget, cdD, cdDays,
          cdImage, cdOverlay, cdTitle, countdownCon, countdownMain);
    }
    // Converts the numeric id into its resource name for the exception text; for example, an
    // absent cdTitle gives a name ending in id/cdTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
