/*
 * Gives typed access to the image display layout's main card and its RecyclerView, and creates the
 * binding by inflating R.layout.image_display_frag or by wrapping a view inflated from it. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which call into ViewDataBinding.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class ImageDisplayFragBinding extends ViewDataBinding {

  /**
   * The two views are stored as given; _localFieldCount tells the base class how many observable
   * fields the subclass will track.
   */
  protected ImageDisplayFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView anMainImageCard, RecyclerView imageRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anMainImageCard = anMainImageCard;
    this.imageRV = imageRV;
  }

  @NonNull
  public final CardView anMainImageCard;

  @NonNull
  public final RecyclerView imageRV;

  @NonNull
  public static ImageDisplayFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDisplayFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; either way, root's layout params
    // are applied to it.
    return ViewDataBinding.<ImageDisplayFragBinding>inflateInternal(inflater, R.layout.image_display_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ImageDisplayFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDisplayFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<ImageDisplayFragBinding>inflateInternal(inflater, R.layout.image_display_frag, null, false, component);
  }

  public static ImageDisplayFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDisplayFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an image_display_frag layout.
    return (ImageDisplayFragBinding)bind(component, view, R.layout.image_display_frag);
  }
}
