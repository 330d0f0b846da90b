/*
 * Exposes the four id-bearing views of the style_item layout as final fields and supplies static
 * factories that either inflate that layout or wrap a view that is already inflated. Every
 * overload ends in one of two ViewDataBinding calls that receive R.layout.style_item. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent(). The
 * object returned is the concrete binding for style_item, so its fields are already filled when a
 * factory returns.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Binding for R.layout.style_item. Each public field is a view with an id in that layout.
 */
public abstract class StyleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CardView cardsSub;

  @NonNull
  public final ImageButton premiumTheme;

  @NonNull
  public final ImageButton selected;

  /**
   * The views arrive already located in the inflated tree, and a subclass decides which found view
   * goes to which parameter, so nothing here checks that a field holds the view with its id.
   */
  protected StyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, CardView cardsSub, ImageButton premiumTheme, ImageButton selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.cardsSub = cardsSub;
    this.premiumTheme = premiumTheme;
    this.selected = selected;
  }

  /**
   * Uses the global default DataBindingComponent.
   */
  @NonNull
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters, following LayoutInflater's contract.
    return ViewDataBinding.<StyleItemBinding>inflateInternal(inflater, R.layout.style_item, root, attachToRoot, component);
  }

  /**
   * The result has no parent and is not attached.
   */
  @NonNull
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static StyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout parameters are applied to the new tree.
    return ViewDataBinding.<StyleItemBinding>inflateInternal(inflater, R.layout.style_item, null, false, component);
  }

  /**
   * view must be the root of an inflated style_item layout.
   */
  public static StyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static StyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built; the cast then narrows the
    // ViewDataBinding result to this type.
    return (StyleItemBinding)bind(component, view, R.layout.style_item);
  }
}
