/*
 * View binding for the single_list_widget_item layout. It holds two TextViews, check and
 * stepsText, plus the root LinearLayout, which also serves as the cards field. bind casts the root
 * first, then finds check and stepsText in that order. The first absent one is reported by
 * resource name in a NullPointerException. inflate only creates the tree, optionally attaches it,
 * and hands it to bind.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class SingleListWidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cards;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView stepsText;

  private SingleListWidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cards, @NonNull TextView check, @NonNull TextView stepsText) {
    this.rootView = rootView;
    this.cards = cards;
    this.check = check;
    this.stepsText = stepsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleListWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleListWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.single_list_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleListWidgetItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException even when
      // both children exist.
      LinearLayout cards = (LinearLayout) rootView;

      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // stepsText is searched only once check has been found. If both are missing, the error names
      // check.
      id = R.id.stepsText;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      return new SingleListWidgetItemBinding((LinearLayout) rootView, cards, check, stepsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
