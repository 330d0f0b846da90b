/*
 * Exposes typed references to the four views of the gd_item layout, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the ones that take it. Those call
 * inflateInternal or bind with R.layout.gd_item, and the concrete binding object comes back cast
 * to this type.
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

public abstract class GdItemBinding extends ViewDataBinding {

  /**
   * _localFieldCount is how many observable fields the concrete subclass tracks; the view
   * arguments go straight into the public final fields.
   */
  protected GdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gdItemCon, TextView gdItemDetails, TextView gdItemName,
      ImageButton removeGDItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdItemCon = gdItemCon;
    this.gdItemDetails = gdItemDetails;
    this.gdItemName = gdItemName;
    this.removeGDItem = removeGDItem;
  }

  @NonNull
  public final ConstraintLayout gdItemCon;

  @NonNull
  public final TextView gdItemDetails;

  @NonNull
  public final TextView gdItemName;

  @NonNull
  public final ImageButton removeGDItem;

  @NonNull
  public static GdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view even when attachToRoot is false; with
    // true, the view is also added to root.
    return ViewDataBinding.<GdItemBinding>inflateInternal(inflater, R.layout.gd_item, root, attachToRoot, component);
  }

  @NonNull
  public static GdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the view gets no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<GdItemBinding>inflateInternal(inflater, R.layout.gd_item, null, false, component);
  }

  public static GdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a gd_item layout.
    return (GdItemBinding)bind(component, view, R.layout.gd_item);
  }
}
