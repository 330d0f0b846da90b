/*
 * Exposes the five views of a category list row (card, editable text, confirm, delete and drag
 * buttons) as public final fields. Instances come from inflating R.layout.main_category_list or
 * from binding a view inflated from it. Each overload without a component supplies
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which calls
 * ViewDataBinding.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class MainCategoryListBinding extends ViewDataBinding {

  /**
   * The constructor stores the five views unchanged; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected MainCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cards, EditText catText, ImageButton confirmCat, ImageButton deleteCat,
      ImageButton dragTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.catText = catText;
    this.confirmCat = confirmCat;
    this.deleteCat = deleteCat;
    this.dragTag = dragTag;
  }

  @NonNull
  public final CardView cards;

  @NonNull
  public final EditText catText;

  @NonNull
  public final ImageButton confirmCat;

  @NonNull
  public final ImageButton deleteCat;

  @NonNull
  public final ImageButton dragTag;

  @NonNull
  public static MainCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new row; attachToRoot true also adds the row to root.
    return ViewDataBinding.<MainCategoryListBinding>inflateInternal(inflater, R.layout.main_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the row is returned detached for the caller to place, for
    // example an adapter adding it to its list.
    return ViewDataBinding.<MainCategoryListBinding>inflateInternal(inflater, R.layout.main_category_list, null, false, component);
  }

  public static MainCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view that is the root of a main_category_list layout.
    return (MainCategoryListBinding)bind(component, view, R.layout.main_category_list);
  }
}
