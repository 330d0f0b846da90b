/*
 * Holds the tag_list layout's root CardView and its catText TextView, and offers static factories
 * that inflate R.layout.tag_list or bind a view already inflated from it. All overloads converge
 * on ViewDataBinding.inflateInternal or bind with that layout id; those without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Binding for R.layout.tag_list. Each public field is a view with an id in that layout.
 */
public abstract class TagListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardsSub;

  @NonNull
  public final TextView catText;

  /**
   * cardsSub and catText are the views the subclass found in the inflated tree, passed in the
   * order its constructor chose.
   */
  protected TagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardsSub, TextView catText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsSub = cardsSub;
    this.catText = catText;
  }

  /**
   * Uses the global default DataBindingComponent.
   */
  @NonNull
  public static TagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static TagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only consulted for layout parameters unless attachToRoot is true, in which case the
    // tree is also added to it.
    return ViewDataBinding.<TagListBinding>inflateInternal(inflater, R.layout.tag_list, root, attachToRoot, component);
  }

  /**
   * The result has no parent and is not attached.
   */
  @NonNull
  public static TagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static TagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached.
    return ViewDataBinding.<TagListBinding>inflateInternal(inflater, R.layout.tag_list, null, false, component);
  }

  /**
   * view must be the root of an inflated tag_list layout.
   */
  public static TagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static TagListBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.tag_list tells bind which binding to construct; the cast narrows the result.
    return (TagListBinding)bind(component, view, R.layout.tag_list);
  }
}
