/*
 * Declares fifteen public view fields for the block_bg data-binding layout, covering containers, a
 * RecyclerView, two image buttons, seven text tabs and a horizontal scroll view. A concrete
 * subclass supplies them through the protected constructor. The inflate and bind overloads without
 * a component use DataBindingUtil.getDefaultComponent and pass through to deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.block_bg. The
 * root view of the layout is not one of these fields.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class BlockBgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgCats;

  @NonNull
  public final ConstraintLayout bgCon;

  @NonNull
  public final RecyclerView ccRV;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final ImageButton noBG;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * The seven TextView fields t00Tab through t5Tab are separate views; the order in which the
   * subclass maps them differs from their name order.
   */
  @NonNull
  public final TextView t00Tab;

  @NonNull
  public final TextView t0Tab;

  @NonNull
  public final TextView t1Tab;

  @NonNull
  public final TextView t2Tab;

  @NonNull
  public final TextView t3Tab;

  @NonNull
  public final TextView t4Tab;

  @NonNull
  public final TextView t5Tab;

  @NonNull
  public final ConstraintLayout tabCon;

  @NonNull
  public final HorizontalScrollView themeCatScroll;

  /**
   * The fifteen views arrive in the order of their names, so any subclass must pass its mapped
   * views in exactly this sequence.
   */
  protected BlockBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgCats, ConstraintLayout bgCon, RecyclerView ccRV, ImageButton done,
      ImageButton noBG, RelativeLayout relativeLayout2, TextView t00Tab, TextView t0Tab,
      TextView t1Tab, TextView t2Tab, TextView t3Tab, TextView t4Tab, TextView t5Tab,
      ConstraintLayout tabCon, HorizontalScrollView themeCatScroll) {
    // _localFieldCount goes to ViewDataBinding to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCats = bgCats;
    this.bgCon = bgCon;
    this.ccRV = ccRV;
    this.done = done;
    this.noBG = noBG;
    this.relativeLayout2 = relativeLayout2;
    this.t00Tab = t00Tab;
    this.t0Tab = t0Tab;
    this.t1Tab = t1Tab;
    this.t2Tab = t2Tab;
    this.t3Tab = t3Tab;
    this.t4Tab = t4Tab;
    this.t5Tab = t5Tab;
    this.tabCon = tabCon;
    this.themeCatScroll = themeCatScroll;
  }

  @NonNull
  public static BlockBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<BlockBgBinding>inflateInternal(inflater, R.layout.block_bg, root, attachToRoot, component);
  }

  @NonNull
  public static BlockBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the tree is returned standing alone.
    return ViewDataBinding.<BlockBgBinding>inflateInternal(inflater, R.layout.block_bg, null, false, component);
  }

  @NonNull
  public static BlockBgBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what ViewDataBinding.bind returns for the R.layout.block_bg id.
    return (BlockBgBinding)bind(component, view, R.layout.block_bg);
  }
}
