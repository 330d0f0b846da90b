/*
 * Gives view binding for bg_color_item, whose root view is also its only named view. inflate
 * builds the layout and can add it to a parent, and bind wraps the same CardView as both rootView
 * and themeMainCon.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.q61.note.R;

public final class BgColorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView themeMainCon;

  /**
   * Both fields end up referring to the same CardView object.
   */
  private BgColorItemBinding(@NonNull CardView rootView, @NonNull CardView themeMainCon) {
    this.rootView = rootView;
    this.themeMainCon = themeMainCon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BgColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bg_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgColorItemBinding bind(@NonNull View rootView) {
    // This check makes a null view fail here rather than produce a binding with null fields, since
    // casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself must be a CardView, or this cast throws ClassCastException.
    CardView themeMainCon = (CardView) rootView;

    return new BgColorItemBinding((CardView) rootView, themeMainCon);
  }
}
