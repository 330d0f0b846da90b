/*
 * Gives typed access to the views of block_today_layout: two CardView and ConstraintLayout pairs,
 * a title TextView, a dots ImageButton and the itemRV RecyclerView. A subclass fills the final
 * fields once. Callers create an instance through the inflate factories or attach one to an
 * existing view through bind, and every route resolves R.layout.block_today_layout with the
 * default or a given component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

/**
 * Constructed only by the generated subclass, which supplies views found by id.
 */
public abstract class BlockTodayLayoutBinding extends ViewDataBinding {
  /**
   * blockCard is the root view, bindings[0] in the subclass.
   */
  @NonNull
  public final CardView blockCard;

  @NonNull
  public final ConstraintLayout blockCon;

  @NonNull
  public final ConstraintLayout blockInfoCon;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final CardView blockbCard;

  @NonNull
  public final ConstraintLayout blockbCon;

  @NonNull
  public final ImageButton dots;

  /**
   * This binding sets neither an adapter nor a layout manager on itemRV, so callers must supply
   * both.
   */
  @NonNull
  public final RecyclerView itemRV;

  /**
   * Parameters run in alphabetical field order; the subclass passes 0 observable fields.
   */
  protected BlockTodayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView blockCard, ConstraintLayout blockCon, ConstraintLayout blockInfoCon,
      TextView blockTitle, CardView blockbCard, ConstraintLayout blockbCon, ImageButton dots,
      RecyclerView itemRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCard = blockCard;
    this.blockCon = blockCon;
    this.blockInfoCon = blockInfoCon;
    this.blockTitle = blockTitle;
    this.blockbCard = blockbCard;
    this.blockbCon = blockbCon;
    this.dots = dots;
    this.itemRV = itemRV;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static BlockTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockTodayLayoutBinding>inflateInternal(inflater, R.layout.block_today_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, via the two-argument overload.
   */
  @NonNull
  public static BlockTodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockTodayLayoutBinding>inflateInternal(inflater, R.layout.block_today_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from block_today_layout, using the default component.
   */
  public static BlockTodayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTodayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockTodayLayoutBinding)bind(component, view, R.layout.block_today_layout);
  }
}
