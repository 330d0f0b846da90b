/*
 * Declares the typed handle for the frag_subtag layout: five final view fields, a constructor that
 * only stores them, and static factories that inflate R.layout.frag_subtag or wrap a view already
 * inflated from it. The no-component overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call the ViewDataBinding helpers.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class FragSubtagBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addTag;

  @NonNull
  public final CardView addTagCon;

  @NonNull
  public final RecyclerView tagRV;

  @NonNull
  public final RelativeLayout tagRVCon;

  @NonNull
  public final HorizontalScrollView tagScroll;

  /**
   * Views arrive already cast, in the order addTag, addTagCon, tagRV, tagRVCon, tagScroll; a
   * subclass must pass them in exactly that order.
   */
  protected FragSubtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addTag, CardView addTagCon, RecyclerView tagRV, RelativeLayout tagRVCon,
      HorizontalScrollView tagScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTag = addTag;
    this.addTagCon = addTagCon;
    this.tagRV = tagRV;
    this.tagRVCon = tagRVCon;
    this.tagScroll = tagScroll;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * views are added to it.
   */
  @NonNull
  public static FragSubtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSubtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSubtagBinding>inflateInternal(inflater, R.layout.frag_subtag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FragSubtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSubtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSubtagBinding>inflateInternal(inflater, R.layout.frag_subtag, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_subtag rather than inflating a new one.
   */
  public static FragSubtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSubtagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSubtagBinding)bind(component, view, R.layout.frag_subtag);
  }
}
