/*
 * Declares the typed fields cards, font and premiumTheme for the font_item layout on top of the
 * data binding base class ViewDataBinding. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.font_item, and the data
 * binding framework picks the concrete binding instance returned. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(); the ones that accept a component are
 * marked deprecated.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class FontItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cards;

  @NonNull
  public final TextView font;

  @NonNull
  public final ImageButton premiumTheme;

  /**
   * Protected, so instances are built through the framework's inflate and bind paths;
   * _localFieldCount is handed to the base class unchanged.
   */
  protected FontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cards, TextView font, ImageButton premiumTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.font = font;
    this.premiumTheme = premiumTheme;
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and then follows the same path as the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes in this package, attaching to root is left to
    // inflateInternal, which receives attachToRoot directly.
    return ViewDataBinding.<FontItemBinding>inflateInternal(inflater, R.layout.font_item, root, attachToRoot, component);
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes a null parent and no attaching, so the root gets no LayoutParams from a container.
    return ViewDataBinding.<FontItemBinding>inflateInternal(inflater, R.layout.font_item, null, false, component);
  }

  public static FontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FontItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the framework's general ViewDataBinding result to this type for callers.
    return (FontItemBinding)bind(component, view, R.layout.font_item);
  }
}
