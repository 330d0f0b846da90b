/*
 * Exposes thirty views of the custom_frag_backgrounds layout as final fields of an abstract
 * ViewDataBinding. They include images, constraint layouts, a RecyclerView, a vertical and a
 * horizontal scroll view, image buttons and texts, plus nine tab text views each paired with a
 * card. The static inflate methods create the tree from that layout, optionally under a parent,
 * and bind wraps a tree that already exists; both go through ViewDataBinding with this layout id.
 * A subclass finds every view and passes them all to the constructor in one call.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public abstract class CustomFragBackgroundsBinding extends ViewDataBinding {
  /**
   * Fields are declared in the same order in which the constructor takes them, which is
   * alphabetical by name.
   */
  @NonNull
  public final ImageView accProfile;

  @NonNull
  public final ConstraintLayout bgCard;

  @NonNull
  public final ConstraintLayout bgCats;

  @NonNull
  public final ImageView bgoverlay;

  @NonNull
  public final RecyclerView ccRV;

  @NonNull
  public final TextView customizeTitle;

  @NonNull
  public final CardView goAdd;

  @NonNull
  public final ImageButton goAddImage;

  @NonNull
  public final TextView goAddText;

  @NonNull
  public final ImageButton noBG;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Each tab is a TextView field followed by a CardView field whose name adds Card, running t00,
   * t0, then t1 through t7.
   */
  @NonNull
  public final TextView t00Tab;

  @NonNull
  public final CardView t00TabCard;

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
  public final TextView t7Tab;

  @NonNull
  public final CardView t7TabCard;

  @NonNull
  public final HorizontalScrollView themeCatScroll;

  /**
   * Thirty views arrive by position, and many share a type: the nine tab TextViews and the nine
   * tab CardViews would compile in any order, so a caller must follow the parameter list exactly
   * or fields end up holding the wrong views.
   */
  protected CustomFragBackgroundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accProfile, ConstraintLayout bgCard,
      ConstraintLayout bgCats, ImageView bgoverlay, RecyclerView ccRV, TextView customizeTitle,
      CardView goAdd, ImageButton goAddImage, TextView goAddText, ImageButton noBG,
      ScrollView scrollView2, TextView t00Tab, CardView t00TabCard, TextView t0Tab,
      CardView t0TabCard, TextView t1Tab, CardView t1TabCard, TextView t2Tab,
      CardView t2TabCard, TextView t3Tab, CardView t3TabCard, TextView t4Tab,
      CardView t4TabCard, TextView t5Tab, CardView t5TabCard, TextView t6Tab,
      CardView t6TabCard, TextView t7Tab, CardView t7TabCard,
      HorizontalScrollView themeCatScroll) {
    // Only the component, root and local field count go to ViewDataBinding; this class keeps the
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.accProfile = accProfile;
    this.bgCard = bgCard;
    this.bgCats = bgCats;
    this.bgoverlay = bgoverlay;
    this.ccRV = ccRV;
    this.customizeTitle = customizeTitle;
    this.goAdd = goAdd;
    this.goAddImage = goAddImage;
    this.goAddText = goAddText;
    this.noBG = noBG;
    this.scrollView2 = scrollView2;
    this.t00Tab = t00Tab;
    this.t00TabCard = t00TabCard;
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
    this.t7Tab = t7Tab;
    this.t7TabCard = t7TabCard;
    this.themeCatScroll = themeCatScroll;
  }

  @NonNull
  public static CustomFragBackgroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload, which differs only
    // in taking the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFragBackgroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates custom_frag_backgrounds under root, attaching only when
    // attachToRoot is true, and returns its binding typed as this class.
    return ViewDataBinding.<CustomFragBackgroundsBinding>inflateInternal(inflater, R.layout.custom_frag_backgrounds, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFragBackgroundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFragBackgroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the returned tree has no parent layout params until the
    // caller adds it.
    return ViewDataBinding.<CustomFragBackgroundsBinding>inflateInternal(inflater, R.layout.custom_frag_backgrounds, null, false, component);
  }

  public static CustomFragBackgroundsBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFragBackgroundsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for custom_frag_backgrounds from the given
    // view.
    return (CustomFragBackgroundsBinding)bind(component, view, R.layout.custom_frag_backgrounds);
  }
}
