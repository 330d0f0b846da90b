/*
 * Declares the view references of the colors customization layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.custom_frag_colors. Both bind overloads wrap a view already inflated from that layout
 * and return it as this abstract type. The protected constructor is called from
 * CustomFragColorsBindingImpl with every view already cast, and it copies each argument into the
 * public final field of the same name.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class CustomFragColorsBinding extends ViewDataBinding {
  /**
   * Root of the layout; CustomFragColorsBindingImpl fills it from bindings[0], the slot
   * mapBindings reserves for the root view.
   */
  @NonNull
  public final ConstraintLayout bgMain;

  @NonNull
  public final RecyclerView ccRV;

  /**
   * dark, def and light are the three RadioButtons the Impl takes from slots 5, 3 and 4 of its id
   * table.
   */
  @NonNull
  public final RadioButton dark;

  @NonNull
  public final RadioButton def;

  @NonNull
  public final CardView goCustom;

  @NonNull
  public final ImageButton goCustomButton;

  @NonNull
  public final TextView goCustomText;

  @NonNull
  public final RadioButton light;

  @NonNull
  public final ConstraintLayout modeCon;

  /**
   * The t0 to t6 fields come in pairs, a TextView and the CardView around it, each pair stored by
   * the same naming pattern.
   */
  @NonNull
  public final TextView t0Tab;

  @NonNull
  public final CardView t0TabCard;

  @NonNull
  public final TextView t1Tab;

  @NonNull
  public final CardView t1TabCard;

  @NonNull
  public final TextView t2Tab;

  @NonNull
  public final CardView t2TabCard;

  @NonNull
  public final TextView t3Tab;

  @NonNull
  public final CardView t3TabCard;

  @NonNull
  public final TextView t4Tab;

  @NonNull
  public final CardView t4TabCard;

  @NonNull
  public final TextView t5Tab;

  @NonNull
  public final CardView t5TabCard;

  @NonNull
  public final TextView t6Tab;

  @NonNull
  public final CardView t6TabCard;

  @NonNull
  public final HorizontalScrollView themeCatScroll;

  @NonNull
  public final ScrollView themeMainCon;

  @NonNull
  public final TextView themeTitle;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks; the Impl passes 0.
   * Callers must supply views in exactly this parameter order.
   */
  protected CustomFragColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgMain, RecyclerView ccRV, RadioButton dark, RadioButton def,
      CardView goCustom, ImageButton goCustomButton, TextView goCustomText, RadioButton light,
      ConstraintLayout modeCon, TextView t0Tab, CardView t0TabCard, TextView t1Tab,
      CardView t1TabCard, TextView t2Tab, CardView t2TabCard, TextView t3Tab, CardView t3TabCard,
      TextView t4Tab, CardView t4TabCard, TextView t5Tab, CardView t5TabCard, TextView t6Tab,
      CardView t6TabCard, HorizontalScrollView themeCatScroll, ScrollView themeMainCon,
      TextView themeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMain = bgMain;
    this.ccRV = ccRV;
    this.dark = dark;
    this.def = def;
    this.goCustom = goCustom;
    this.goCustomButton = goCustomButton;
    this.goCustomText = goCustomText;
    this.light = light;
    this.modeCon = modeCon;
    this.t0Tab = t0Tab;
    this.t0TabCard = t0TabCard;
    this.t1Tab = t1Tab;
    this.t1TabCard = t1TabCard;
    this.t2Tab = t2Tab;
    this.t2TabCard = t2TabCard;
    this.t3Tab = t3Tab;
    this.t3TabCard = t3TabCard;
    this.t4Tab = t4Tab;
    this.t4TabCard = t4TabCard;
    this.t5Tab = t5Tab;
    this.t5TabCard = t5TabCard;
    this.t6Tab = t6Tab;
    this.t6TabCard = t6TabCard;
    this.themeCatScroll = themeCatScroll;
    this.themeMainCon = themeMainCon;
    this.themeTitle = themeTitle;
  }

  /**
   * A null root is allowed; with attachToRoot true the inflated hierarchy is added to root. The
   * component comes from DataBindingUtil.getDefaultComponent(), which is null unless one was set.
   */
  @NonNull
  public static CustomFragColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is passed straight to inflateInternal along with this layout id.
   */
  @Deprecated
  @NonNull
  public static CustomFragColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomFragColorsBinding>inflateInternal(inflater, R.layout.custom_frag_colors, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the top view gets no layout params from a parent.
   */
  @NonNull
  public static CustomFragColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFragColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomFragColorsBinding>inflateInternal(inflater, R.layout.custom_frag_colors, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, again with the default
   * component.
   */
  public static CustomFragColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFragColorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from custom_frag_colors.
    return (CustomFragColorsBinding)bind(component, view, R.layout.custom_frag_colors);
  }
}
