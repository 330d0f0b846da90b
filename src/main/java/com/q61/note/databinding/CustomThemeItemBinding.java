/*
 * Gives typed, final references to the views of the custom_theme_item layout, so callers can use
 * them without looking views up by id. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated. In
 * both cases the data binding library creates the concrete subclass, which passes every view into
 * the protected constructor. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * The class is abstract: instances come only from the static inflate and bind methods, which let
 * the library choose the implementation registered for R.layout.custom_theme_item.
 */
public abstract class CustomThemeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout c12Con;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout color1;

  @NonNull
  public final CardView color1Card;

  @NonNull
  public final ConstraintLayout color2;

  @NonNull
  public final CardView color2Card;

  @NonNull
  public final ConstraintLayout color3;

  @NonNull
  public final CardView color3Card;

  @NonNull
  public final ConstraintLayout color4;

  @NonNull
  public final CardView color4Card;

  @NonNull
  public final ConstraintLayout color5;

  @NonNull
  public final CardView color5Card;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageButton premiumTheme;

  @NonNull
  public final CardView ptCard;

  @NonNull
  public final CardView themeMainCon;

  @NonNull
  public final CardView themeSubCon;

  @NonNull
  public final TextView themeTitle;

  /**
   * Every view field is final and is set only here, so a subclass must supply all seventeen views
   * when it is constructed. _localFieldCount goes to ViewDataBinding as the number of observable
   * fields it will track.
   */
  protected CustomThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout c12Con, CardView cardView4, ConstraintLayout color1, CardView color1Card,
      ConstraintLayout color2, CardView color2Card, ConstraintLayout color3, CardView color3Card,
      ConstraintLayout color4, CardView color4Card, ConstraintLayout color5, CardView color5Card,
      ConstraintLayout constraintLayout3, ImageButton premiumTheme, CardView ptCard,
      CardView themeMainCon, CardView themeSubCon, TextView themeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c12Con = c12Con;
    this.cardView4 = cardView4;
    this.color1 = color1;
    this.color1Card = color1Card;
    this.color2 = color2;
    this.color2Card = color2Card;
    this.color3 = color3;
    this.color3Card = color3Card;
    this.color4 = color4;
    this.color4Card = color4Card;
    this.color5 = color5;
    this.color5Card = color5Card;
    this.constraintLayout3 = constraintLayout3;
    this.premiumTheme = premiumTheme;
    this.ptCard = ptCard;
    this.themeMainCon = themeMainCon;
    this.themeSubCon = themeSubCon;
    this.themeTitle = themeTitle;
  }

  @NonNull
  public static CustomThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static CustomThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds. The explicit type argument makes the
    // result unchecked, so the id must map to a CustomThemeItemBinding subclass or the caller gets
    // a ClassCastException.
    return ViewDataBinding.<CustomThemeItemBinding>inflateInternal(inflater, R.layout.custom_theme_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static CustomThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root. LayoutInflater then has no
    // parent to build the XML root's layout params against.
    return ViewDataBinding.<CustomThemeItemBinding>inflateInternal(inflater, R.layout.custom_theme_item, null, false, component);
  }

  public static CustomThemeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static CustomThemeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a custom_theme_item layout, because
    // ViewDataBinding.bind resolves the binding class from the layout id given here.
    return (CustomThemeItemBinding)bind(component, view, R.layout.custom_theme_item);
  }
}
