/*
 * Holds typed references to the eighteen views of the activity_intro_custom layout and offers
 * static factories that inflate that layout or attach to a view that is already inflated. The
 * views include two RecyclerViews, a FloatingActionButton, a FrameLayout, a CardView and three
 * ImageViews. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed
 * by R.layout.activity_intro_custom. The concrete subclass passes the found views to the protected
 * constructor, which only assigns them. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

public abstract class ActivityIntroCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView cCustomDesc;

  @NonNull
  public final RecyclerView ccRV;

  @NonNull
  public final TextView cfonttitle;

  @NonNull
  public final TextView cthemeTitle;

  @NonNull
  public final FloatingActionButton dpGo;

  @NonNull
  public final RelativeLayout fontCon;

  @NonNull
  public final RecyclerView fontRV;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final ConstraintLayout premMainCon;

  @NonNull
  public final ConstraintLayout premOfferCon;

  @NonNull
  public final ConstraintLayout premSubCon;

  @NonNull
  public final TextView premTitle1;

  @NonNull
  public final ImageView prembg;

  @NonNull
  public final ImageView prembg2;

  @NonNull
  public final ImageView prembgoverlay;

  @NonNull
  public final FrameLayout premiumFrag;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final RelativeLayout themeCon;

  /**
   * Parameters follow the field declaration order. Views of the same type, such as prembg, prembg2
   * and prembgoverlay or the three ConstraintLayouts, would still compile if passed in the wrong
   * order, so the subclass must keep this order exactly.
   */
  protected ActivityIntroCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cCustomDesc, RecyclerView ccRV, TextView cfonttitle, TextView cthemeTitle,
      FloatingActionButton dpGo, RelativeLayout fontCon, RecyclerView fontRV, CardView infoCard,
      ConstraintLayout premMainCon, ConstraintLayout premOfferCon, ConstraintLayout premSubCon,
      TextView premTitle1, ImageView prembg, ImageView prembg2, ImageView prembgoverlay,
      FrameLayout premiumFrag, TextView textView11, RelativeLayout themeCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cCustomDesc = cCustomDesc;
    this.ccRV = ccRV;
    this.cfonttitle = cfonttitle;
    this.cthemeTitle = cthemeTitle;
    this.dpGo = dpGo;
    this.fontCon = fontCon;
    this.fontRV = fontRV;
    this.infoCard = infoCard;
    this.premMainCon = premMainCon;
    this.premOfferCon = premOfferCon;
    this.premSubCon = premSubCon;
    this.premTitle1 = premTitle1;
    this.prembg = prembg;
    this.prembg2 = prembg2;
    this.prembgoverlay = prembgoverlay;
    this.premiumFrag = premiumFrag;
    this.textView11 = textView11;
    this.themeCon = themeCon;
  }

  @NonNull
  public static ActivityIntroCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The library's generic
    // result is returned as ActivityIntroCustomBinding with no further check here.
    return ViewDataBinding.<ActivityIntroCustomBinding>inflateInternal(inflater, R.layout.activity_intro_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot() into a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, which leaves the inflated view detached.
    return ViewDataBinding.<ActivityIntroCustomBinding>inflateInternal(inflater, R.layout.activity_intro_custom, null, false, component);
  }

  public static ActivityIntroCustomBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_intro_custom. A view bound to another layout's
    // binding class would fail the cast.
    return (ActivityIntroCustomBinding)bind(component, view, R.layout.activity_intro_custom);
  }
}
