/*
 * View binding for the single_list_widget_block layout. inflate builds the view tree, and bind
 * looks up each required child by id and wraps them together with the root. The root
 * RelativeLayout also serves as the cards field, so cards and getRoot() are the same object. If
 * the blockChoose or blockTitle child is missing, bind throws a NullPointerException naming that
 * resource.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class SingleListWidgetBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton blockChoose;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final RelativeLayout cards;

  private SingleListWidgetBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton blockChoose, @NonNull TextView blockTitle,
      @NonNull RelativeLayout cards) {
    this.rootView = rootView;
    this.blockChoose = blockChoose;
    this.blockTitle = blockTitle;
    this.cards = cards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleListWidgetBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleListWidgetBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent only supplies layout
    // params here. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.single_list_widget_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleListWidgetBlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.blockChoose;
      ImageButton blockChoose = ViewBindings.findChildViewById(rootView, id);
      if (blockChoose == null) {
        break missingId;
      }

      id = R.id.blockTitle;
      TextView blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      // There is no lookup here: cards is the root view itself. A root that is not a
      // RelativeLayout fails with ClassCastException, not the missing-id error.
      RelativeLayout cards = (RelativeLayout) rootView;

      return new SingleListWidgetBlockBinding((RelativeLayout) rootView, blockChoose, blockTitle,
          cards);
    }
    // id still holds the last id tried. For example, it is R.id.blockTitle when blockChoose was
    // found but blockTitle was not, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
