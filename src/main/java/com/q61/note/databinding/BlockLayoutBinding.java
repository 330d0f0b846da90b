/*
 * Holds final references to the nineteen views of the block_layout layout. The library creates the
 * concrete subclass through the inflate and bind overloads and hands the views to the protected
 * constructor. The fields include a RecyclerView, itemRV, and a second group of views whose names
 * begin with cd. All of them are assigned once and never replaced.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class BlockLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockAmount;

  @NonNull
  public final ImageView blockBG;

  @NonNull
  public final CardView blockCard;

  @NonNull
  public final ConstraintLayout blockCon;

  @NonNull
  public final ImageButton blockDrag;

  @NonNull
  public final ImageView blockImage;

  @NonNull
  public final CardView blockImageCard;

  @NonNull
  public final ConstraintLayout blockInfoCon;

  @NonNull
  public final ImageButton blockMenu;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final ConstraintLayout blockbCon;

  @NonNull
  public final TextView cdD;

  @NonNull
  public final TextView cdDays;

  @NonNull
  public final ImageView cdImage;

  @NonNull
  public final ConstraintLayout cdOverlay;

  @NonNull
  public final TextView cdTitle;

  @NonNull
  public final ConstraintLayout countdownCon;

  @NonNull
  public final ImageButton dots;

  @NonNull
  public final RecyclerView itemRV;

  /**
   * Parameters are alphabetical, like the fields, and several types repeat: five TextViews, three
   * ImageViews, five ConstraintLayouts. A subclass must pass them in exactly this order, because a
   * swap among same-typed views compiles without error.
   */
  protected BlockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockAmount, ImageView blockBG, CardView blockCard, ConstraintLayout blockCon,
      ImageButton blockDrag, ImageView blockImage, CardView blockImageCard,
      ConstraintLayout blockInfoCon, ImageButton blockMenu, TextView blockTitle,
      ConstraintLayout blockbCon, TextView cdD, TextView cdDays, ImageView cdImage,
      ConstraintLayout cdOverlay, TextView cdTitle, ConstraintLayout countdownCon,
      ImageButton dots, RecyclerView itemRV) {
    // _localFieldCount goes to the base class; the subclass shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockAmount = blockAmount;
    this.blockBG = blockBG;
    this.blockCard = blockCard;
    this.blockCon = blockCon;
    this.blockDrag = blockDrag;
    this.blockImage = blockImage;
    this.blockImageCard = blockImageCard;
    this.blockInfoCon = blockInfoCon;
    this.blockMenu = blockMenu;
    this.blockTitle = blockTitle;
    this.blockbCon = blockbCon;
    this.cdD = cdD;
    this.cdDays = cdDays;
    this.cdImage = cdImage;
    this.cdOverlay = cdOverlay;
    this.cdTitle = cdTitle;
    this.countdownCon = countdownCon;
    this.dots = dots;
    this.itemRV = itemRV;
  }

  @NonNull
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root provides only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.block_layout; the type argument gives a typed result.
    return ViewDataBinding.<BlockLayoutBinding>inflateInternal(inflater, R.layout.block_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the card comes back unattached.
    return ViewDataBinding.<BlockLayoutBinding>inflateInternal(inflater, R.layout.block_layout, null, false, component);
  }

  /**
   * Expects the root view of a block_layout hierarchy.
   */
  public static BlockLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BlockLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds, and the cast relies on that.
    return (BlockLayoutBinding)bind(component, view, R.layout.block_layout);
  }
}
