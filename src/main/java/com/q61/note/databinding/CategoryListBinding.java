/*
 * Exposes the card, editable text and two image buttons of the category_list layout as fields of
 * an abstract ViewDataBinding. Instances come from inflating that layout with the static inflate
 * methods, or from bind on a view already inflated from it; all of these go through
 * ViewDataBinding with the category_list id. A subclass finds the four views and passes them to
 * the constructor.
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

public abstract class CategoryListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cards;

  @NonNull
  public final EditText catText;

  @NonNull
  public final ImageButton confirmCat;

  @NonNull
  public final ImageButton deleteCat;

  /**
   * confirmCat and deleteCat have the same ImageButton type, so a subclass must pass them in
   * exactly this order; swapping the two arguments would still compile.
   */
  protected CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cards, EditText catText, ImageButton confirmCat, ImageButton deleteCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.catText = catText;
    this.confirmCat = confirmCat;
    this.deleteCat = deleteCat;
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the deprecated overload takes the component
    // explicitly and otherwise behaves the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListBinding>inflateInternal(inflater, R.layout.category_list, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated card gets no parent layout params and
    // is left unattached.
    return ViewDataBinding.<CategoryListBinding>inflateInternal(inflater, R.layout.category_list, null, false, component);
  }

  public static CategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for category_list and this view.
    return (CategoryListBinding)bind(component, view, R.layout.category_list);
  }
}
