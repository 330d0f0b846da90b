/*
 * Holds the six view references of the fonts customization layout and gives the ways to get a
 * binding for it. Each inflate overload routes to ViewDataBinding.inflateInternal with
 * R.layout.custom_frag_fonts. Each bind overload attaches to an existing view of that layout. The
 * protected constructor, called from CustomFragFontsBindingImpl, stores each view argument in its
 * matching field.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class CustomFragFontsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accProfile;

  /**
   * The root ConstraintLayout; the Impl passes bindings[0] for it.
   */
  @NonNull
  public final ConstraintLayout bgCard;

  @NonNull
  public final ImageView bgoverlay;

  @NonNull
  public final TextView customizeTitle;

  @NonNull
  public final RecyclerView fontsRV;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Views must arrive in this parameter order; the Impl passes 0 as _localFieldCount.
   */
  protected CustomFragFontsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accProfile, ConstraintLayout bgCard, ImageView bgoverlay, TextView customizeTitle,
      RecyclerView fontsRV, ScrollView scrollView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accProfile = accProfile;
    this.bgCard = bgCard;
    this.bgoverlay = bgoverlay;
    this.customizeTitle = customizeTitle;
    this.fontsRV = fontsRV;
    this.scrollView2 = scrollView2;
  }

  /**
   * root may be null; attachToRoot true adds the result to root. The default component is null
   * unless one was set.
   */
  @NonNull
  public static CustomFragFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFragFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomFragFontsBinding>inflateInternal(inflater, R.layout.custom_frag_fonts, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach.
   */
  @NonNull
  public static CustomFragFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFragFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomFragFontsBinding>inflateInternal(inflater, R.layout.custom_frag_fonts, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static CustomFragFontsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFragFontsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to custom_frag_fonts.
    return (CustomFragFontsBinding)bind(component, view, R.layout.custom_frag_fonts);
  }
}
