/*
 * Declares the view fields of the pp_layout binding and the static entry points that create one. A
 * binding is made either by inflating R.layout.pp_layout or by wrapping a view that is already
 * inflated. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with that
 * layout id, and the subclass instance built there supplies the four views through the protected
 * constructor.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class PpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addPPItem;

  @NonNull
  public final ConstraintLayout ppItemCon;

  @NonNull
  public final TextView ppItemName;

  @NonNull
  public final ImageButton removePPItem;

  /**
   * Subclasses must pass the views in this order: add button, container, name text, remove button;
   * the two ImageButtons share a type, so swapping them would still compile.
   */
  protected PpLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton addPPItem, @NonNull ConstraintLayout ppItemCon,
      @NonNull TextView ppItemName, @NonNull ImageButton removePPItem) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPPItem = addPPItem;
    this.ppItemCon = ppItemCon;
    this.ppItemName = ppItemName;
    this.removePPItem = removePPItem;
  }

  @NonNull
  public static PpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on to inflation, and the type argument casts the returned
    // binding to PpLayoutBinding.
    return ViewDataBinding.<PpLayoutBinding>inflateInternal(inflater, R.layout.pp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached, with no layout params from a
    // container.
    return ViewDataBinding.<PpLayoutBinding>inflateInternal(inflater, R.layout.pp_layout, null, false, component);
  }

  public static PpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view under the pp_layout layout id instead of creating a new one.
    return (PpLayoutBinding)bind(component, view, R.layout.pp_layout);
  }
}
