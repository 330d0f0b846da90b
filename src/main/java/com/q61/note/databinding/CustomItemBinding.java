/*
 * Exposes the single CardView of the custom_item layout and the static inflate and bind entry
 * points for it. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.custom_item. Each bind overload wraps an existing view of that layout.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class CustomItemBinding extends ViewDataBinding {
  /**
   * This is the root view; CustomItemBindingImpl supplies it from bindings[0].
   */
  @NonNull
  public final CardView themeMainCon;

  protected CustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView themeMainCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeMainCon = themeMainCon;
  }

  /**
   * With a parent and attachToRoot true, the new CardView is added to root; the default component
   * is null unless one was set.
   */
  @NonNull
  public static CustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomItemBinding>inflateInternal(inflater, R.layout.custom_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, without a parent.
   */
  @NonNull
  public static CustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomItemBinding>inflateInternal(inflater, R.layout.custom_item, null, false, component);
  }

  /**
   * Wraps an existing custom_item view; the cast in the next overload assumes it came from that
   * layout.
   */
  public static CustomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomItemBinding)bind(component, view, R.layout.custom_item);
  }
}
