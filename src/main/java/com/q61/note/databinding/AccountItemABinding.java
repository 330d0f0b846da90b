/*
 * Binds the `account_item_a` layout and exposes its views as fields: two edit texts for name and
 * value, a card container, a text view and a remove button. Each `inflate` and `bind` overload
 * without a component argument passes `DataBindingUtil.getDefaultComponent()` to its deprecated
 * twin, which calls `ViewDataBinding`. The concrete view lookup lives in a subclass.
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

import com.q61.note.R;

@SuppressWarnings("unchecked")
public abstract class AccountItemABinding extends ViewDataBinding {
  @NonNull
  public final EditText accountItemName;

  @NonNull
  public final EditText accountItemValue;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView dollar;

  @NonNull
  public final ImageButton removeAccountItem;

  /**
   * Receives views already located by the subclass; `_localFieldCount` is how many observable
   * fields the base class tracks.
   */
  protected AccountItemABinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountItemName, EditText accountItemValue, ConstraintLayout card, TextView dollar,
      ImageButton removeAccountItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItemName = accountItemName;
    this.accountItemValue = accountItemValue;
    this.card = card;
    this.dollar = dollar;
    this.removeAccountItem = removeAccountItem;
  }

  /**
   * When `attachToRoot` is false, `root` only supplies layout parameters and the returned views
   * are not added to it.
   */
  @NonNull
  public static AccountItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountItemABinding>inflateInternal(inflater, R.layout.account_item_a, root, attachToRoot, component);
  }

  @NonNull
  public static AccountItemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static AccountItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountItemABinding>inflateInternal(inflater, R.layout.account_item_a, null, false, component);
  }

  @NonNull
  public static AccountItemABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if `view` is the root of an `account_item_a` layout; the layout id is
   * passed so the base class can check this.
   */
  @Deprecated
  public static AccountItemABinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountItemABinding)bind(component, view, R.layout.account_item_a);
  }
}
