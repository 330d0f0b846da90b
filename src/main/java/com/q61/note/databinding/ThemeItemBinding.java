/*
 * Exposes the theme_item layout's nine id-bearing views: the themeMainCon root card, the
 * themeTitle text, five colorNCard cards, ptCard and the premiumTheme button. Its static factories
 * either inflate R.layout.theme_item or wrap an inflated root, and all of them reach
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads with no component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete class those calls build
 * fills the fields through the protected constructor.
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

/**
 * Binding for R.layout.theme_item. Each public field is a view with an id in that layout.
 */
public abstract class ThemeItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView color1Card;

  @NonNull
  public final CardView color2Card;

  @NonNull
  public final CardView color3Card;

  @NonNull
  public final CardView color4Card;

  @NonNull
  public final CardView color5Card;

  @NonNull
  public final ImageButton premiumTheme;

  @NonNull
  public final CardView ptCard;

  @NonNull
  public final CardView themeMainCon;

  @NonNull
  public final TextView themeTitle;

  /**
   * Nine views arrive by position, and five of them share the CardView type, so swapping two card
   * arguments would still compile and put the wrong card in a field.
   */
  protected ThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView color1Card, CardView color2Card, CardView color3Card, CardView color4Card,
      CardView color5Card, ImageButton premiumTheme, CardView ptCard, CardView themeMainCon,
      TextView themeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color1Card = color1Card;
    this.color2Card = color2Card;
    this.color3Card = color3Card;
    this.color4Card = color4Card;
    this.color5Card = color5Card;
    this.premiumTheme = premiumTheme;
    this.ptCard = ptCard;
    this.themeMainCon = themeMainCon;
    this.themeTitle = themeTitle;
  }

  /**
   * Uses the global default DataBindingComponent.
   */
  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ThemeItemBinding>inflateInternal(inflater, R.layout.theme_item, root, attachToRoot, component);
  }

  /**
   * The result has no parent and is not attached.
   */
  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the tree comes back standalone.
    return ViewDataBinding.<ThemeItemBinding>inflateInternal(inflater, R.layout.theme_item, null, false, component);
  }

  /**
   * view must be the root of an inflated theme_item layout.
   */
  public static ThemeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ThemeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, and the cast narrows it to
    // ThemeItemBinding.
    return (ThemeItemBinding)bind(component, view, R.layout.theme_item);
  }
}
