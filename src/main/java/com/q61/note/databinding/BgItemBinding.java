/*
 * Declares six final view fields for the bg_item data-binding layout, filled by a concrete
 * subclass. The inflate and bind overloads come in pairs. The ones without a component use
 * DataBindingUtil.getDefaultComponent and delegate to deprecated forms that take one. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.bg_item, and the object built for that
 * layout id is cast to this type.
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

public abstract class BgItemBinding extends ViewDataBinding {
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
   * Views arrive in the order of the parameter names, not the order of the layout, so any subclass
   * must pass them in exactly this sequence.
   */
  protected BgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static BgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params, and attachToRoot decides whether it is also
    // added to root.
    return ViewDataBinding.<BgItemBinding>inflateInternal(inflater, R.layout.bg_item, root, attachToRoot, component);
  }

  @NonNull
  public static BgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflated tree is returned standing alone.
    return ViewDataBinding.<BgItemBinding>inflateInternal(inflater, R.layout.bg_item, null, false, component);
  }

  @NonNull
  public static BgItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for the R.layout.bg_item id.
    return (BgItemBinding)bind(component, view, R.layout.bg_item);
  }
}
