/*
 * Holds typed references to the views of the activity_categories layout, and offers static
 * factories that either inflate that layout or attach to a view that was already inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload passes R.layout.activity_categories to
 * ViewDataBinding. The fields are final and set once, in the protected constructor, which a
 * concrete subclass calls with views it has already found in the inflated tree.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class ActivityCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addAccountItem;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ConstraintLayout catMainCon;

  @NonNull
  public final RecyclerView catRV;

  @NonNull
  public final TextView catTitle;

  @NonNull
  public final EditText categoryName;

  @NonNull
  public final ImageButton submitCat;

  /**
   * Parameters are positional, so a subclass must pass the views in exactly this order. Swapping
   * two views of the same type, such as catMainCon and addAccountItem, would compile but leave
   * each field pointing at the other view.
   */
  protected ActivityCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addAccountItem, ImageButton back, ConstraintLayout catMainCon,
      RecyclerView catRV, TextView catTitle, EditText categoryName, ImageButton submitCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountItem = addAccountItem;
    this.back = back;
    this.catMainCon = catMainCon;
    this.catRV = catRV;
    this.catTitle = catTitle;
    this.categoryName = categoryName;
    this.submitCat = submitCat;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root, as
    // LayoutInflater does. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding cast to this class. The layout
    // id is what ties the inflated tree to this binding type.
    return ViewDataBinding.<ActivityCategoriesBinding>inflateInternal(inflater, R.layout.activity_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the caller must add
    // binding.getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityCategoriesBinding>inflateInternal(inflater, R.layout.activity_categories, null, false, component);
  }

  public static ActivityCategoriesBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere and only the typed view references are
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind recognises the view as the root of
    // activity_categories.
    return (ActivityCategoriesBinding)bind(component, view, R.layout.activity_categories);
  }
}
