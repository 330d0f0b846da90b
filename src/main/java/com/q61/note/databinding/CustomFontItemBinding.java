/*
 * Abstract ViewDataBinding for the custom_font_item layout that keeps its card and text view as
 * fields. The static inflate methods build the view tree from that layout, and bind attaches to a
 * tree already inflated from it; each goes through ViewDataBinding with the custom_font_item
 * layout id. A subclass finds the card and the text view and hands them to the constructor.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class CustomFontItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cards;

  @NonNull
  public final TextView font;

  /**
   * Views are stored once and never reassigned; the component, root and field count go to
   * ViewDataBinding unchanged.
   */
  protected CustomFontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cards, TextView font) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.font = font;
  }

  @NonNull
  public static CustomFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads add DataBindingUtil's default component and forward to the
    // matching overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomFontItemBinding>inflateInternal(inflater, R.layout.custom_font_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller decides where the root goes.
    return ViewDataBinding.<CustomFontItemBinding>inflateInternal(inflater, R.layout.custom_font_item, null, false, component);
  }

  public static CustomFontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFontItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding produces for custom_font_item from this view.
    return (CustomFontItemBinding)bind(component, view, R.layout.custom_font_item);
  }
}
