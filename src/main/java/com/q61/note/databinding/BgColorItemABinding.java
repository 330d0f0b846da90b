/*
 * Declares the public view fields for the bg_color_item_a data-binding layout; a concrete subclass
 * fills them through the protected constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.bg_color_item_a. When no
 * component is given, DataBindingUtil's default component is used. The data-binding library picks
 * the concrete class from the layout id, and the result is cast to this type.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class BgColorItemABinding extends ViewDataBinding {
  @NonNull
  public final ImageButton noColor;

  @NonNull
  public final ImageButton premiumColor;

  @NonNull
  public final CardView themeMainCon;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected BgColorItemABinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton noColor, ImageButton premiumColor, CardView themeMainCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noColor = noColor;
    this.premiumColor = premiumColor;
    this.themeMainCon = themeMainCon;
  }

  @NonNull
  public static BgColorItemABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component supply the default one and delegate to the deprecated
    // overloads that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgColorItemABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is passed so the view can take layout params from it, and attachToRoot decides whether
    // it is also added.
    return ViewDataBinding.<BgColorItemABinding>inflateInternal(inflater, R.layout.bg_color_item_a, root, attachToRoot, component);
  }

  @NonNull
  public static BgColorItemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgColorItemABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned tree stands alone.
    return ViewDataBinding.<BgColorItemABinding>inflateInternal(inflater, R.layout.bg_color_item_a, null, false, component);
  }

  @NonNull
  public static BgColorItemABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgColorItemABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared to return a plain
    // ViewDataBinding.
    return (BgColorItemABinding)bind(component, view, R.layout.bg_color_item_a);
  }
}
