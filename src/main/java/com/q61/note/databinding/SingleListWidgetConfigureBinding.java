/*
 * View binding for the single_list_widget_configure layout, which holds two TextViews, a ListView
 * and the root LinearLayout. inflate creates the tree and passes it to bind. bind checks the
 * children in the order widgetBlockEmpty, widgetBlockTitle, widgetConfigLV and stops at the first
 * absent one. widgetConfigCon is not looked up; it is the root itself, so it and getRoot() are the
 * same view.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class SingleListWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetBlockEmpty;

  @NonNull
  public final TextView widgetBlockTitle;

  @NonNull
  public final LinearLayout widgetConfigCon;

  @NonNull
  public final ListView widgetConfigLV;

  private SingleListWidgetConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetBlockEmpty, @NonNull TextView widgetBlockTitle,
      @NonNull LinearLayout widgetConfigCon, @NonNull ListView widgetConfigLV) {
    this.rootView = rootView;
    this.widgetBlockEmpty = widgetBlockEmpty;
    this.widgetBlockTitle = widgetBlockTitle;
    this.widgetConfigCon = widgetConfigCon;
    this.widgetConfigLV = widgetConfigLV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleListWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleListWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. If attachToParent is true with a
    // null parent, addView below throws.
    View root = inflater.inflate(R.layout.single_list_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleListWidgetConfigureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.widgetBlockEmpty;
      TextView widgetBlockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetBlockEmpty == null) {
        break missingId;
      }

      id = R.id.widgetBlockTitle;
      TextView widgetBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetBlockTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the ListView
      // lookup is tried.
      LinearLayout widgetConfigCon = (LinearLayout) rootView;

      // This lookup runs only after both TextViews were found. If all three are missing, the error
      // names widgetBlockEmpty.
      id = R.id.widgetConfigLV;
      ListView widgetConfigLV = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigLV == null) {
        break missingId;
      }

      return new SingleListWidgetConfigureBinding((LinearLayout) rootView, widgetBlockEmpty,
          widgetBlockTitle, widgetConfigCon, widgetConfigLV);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
