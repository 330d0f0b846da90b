/*
 * Gives typed references to the five views of the block_color_item layout. The library builds them
 * through the inflate and bind overloads and stores them once in the constructor. The fields are
 * final, so they keep pointing at the same views.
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

public abstract class BlockColorItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageButton premiumTheme;

  @NonNull
  public final ImageButton selected;

  @NonNull
  public final CardView themeMainCon;

  /**
   * The parameter order matches the field order. The two ImageButton parameters, premiumTheme and
   * selected, sit next to each other, so a swap would still compile.
   */
  protected BlockColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout7, TextView number, ImageButton premiumTheme,
      ImageButton selected, CardView themeMainCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.number = number;
    this.premiumTheme = premiumTheme;
    this.selected = selected;
    this.themeMainCon = themeMainCon;
  }

  @NonNull
  public static BlockColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. When attachToRoot is false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BlockColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockColorItemBinding>inflateInternal(inflater, R.layout.block_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BlockColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the card is returned detached and has no parent
    // layout parameters.
    return ViewDataBinding.<BlockColorItemBinding>inflateInternal(inflater, R.layout.block_color_item, null, false, component);
  }

  /**
   * Expects the root view of a block_color_item hierarchy.
   */
  public static BlockColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BlockColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is tied to R.layout.block_color_item, which picks the binding class.
    return (BlockColorItemBinding)bind(component, view, R.layout.block_color_item);
  }
}
