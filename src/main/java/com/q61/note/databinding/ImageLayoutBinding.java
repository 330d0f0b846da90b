/*
 * Wraps the image_layout views, an ImageView inside or beside a CardView, in a binding with one
 * public final field per view. Callers get an instance either by inflating R.layout.image_layout
 * through inflateInternal or by binding a view inflated from it. The shorter overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class ImageLayoutBinding extends ViewDataBinding {

  /**
   * The base class receives the component, root and local field count; the two views are only kept
   * as fields.
   */
  protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boardImage, CardView cards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardImage = boardImage;
    this.cards = cards;
  }

  @NonNull
  public final ImageView boardImage;

  @NonNull
  public final CardView cards;

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params; with true, the view is also
    // added to root.
    return ViewDataBinding.<ImageLayoutBinding>inflateInternal(inflater, R.layout.image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ImageLayoutBinding>inflateInternal(inflater, R.layout.image_layout, null, false, component);
  }

  public static ImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an image_layout layout for this cast to hold.
    return (ImageLayoutBinding)bind(component, view, R.layout.image_layout);
  }
}
