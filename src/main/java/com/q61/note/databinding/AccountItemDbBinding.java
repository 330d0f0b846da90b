/*
 * Binds the `account_item_db` layout, exposing two text views for name and value and a container
 * `con`. The `inflate` and `bind` overloads without a component use the default component and
 * forward to deprecated versions that take one, which call `ViewDataBinding` with
 * `R.layout.account_item_db`.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

@SuppressWarnings("unchecked")
public abstract class AccountItemDbBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountItemName;

  @NonNull
  public final TextView accountItemValue;

  @NonNull
  public final ConstraintLayout con;

  /**
   * Views are passed in by a subclass in the order name, value, container; all three must be
   * non-null, matching the field annotations.
   */
  protected AccountItemDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountItemName, TextView accountItemValue, ConstraintLayout con) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItemName = accountItemName;
    this.accountItemValue = accountItemValue;
    this.con = con;
  }

  /**
   * With `attachToRoot` true, the inflated tree is added to `root`, which then must not be null.
   */
  @NonNull
  public static AccountItemDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountItemDbBinding>inflateInternal(inflater, R.layout.account_item_db, root, attachToRoot, component);
  }

  @NonNull
  public static AccountItemDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static AccountItemDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountItemDbBinding>inflateInternal(inflater, R.layout.account_item_db, null, false, component);
  }

  @NonNull
  public static AccountItemDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class reject a view from a different layout before this cast.
   */
  @Deprecated
  public static AccountItemDbBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountItemDbBinding)bind(component, view, R.layout.account_item_db);
  }
}
