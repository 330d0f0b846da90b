/*
 * Declares the six public view fields for the bg_item_block data-binding layout; the subclass
 * supplies the views through the protected constructor. The overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.bg_item_block. The library
 * chooses the object by that layout id, and it is cast back to this type.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class BgItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CardView cardsSub;

  @NonNull
  public final ConstraintLayout customCon;

  @NonNull
  public final ImageButton premiumTheme;

  @NonNull
  public final ImageButton selected;

  /**
   * Views are taken in the order of their names, so the subclass must pass its mapped views in
   * this same order.
   */
  protected BgItemBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton add, ImageView bgImage, CardView cardsSub, ConstraintLayout customCon,
      ImageButton premiumTheme, ImageButton selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.bgImage = bgImage;
    this.cardsSub = cardsSub;
    this.customCon = customCon;
    this.premiumTheme = premiumTheme;
    this.selected = selected;
  }

  @NonNull
  public static BgItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<BgItemBlockBinding>inflateInternal(inflater, R.layout.bg_item_block, root, attachToRoot, component);
  }

  @NonNull
  public static BgItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<BgItemBlockBinding>inflateInternal(inflater, R.layout.bg_item_block, null, false, component);
  }

  @NonNull
  public static BgItemBlockBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgItemBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for R.layout.bg_item_block to this type.
    return (BgItemBlockBinding)bind(component, view, R.layout.bg_item_block);
  }
}
