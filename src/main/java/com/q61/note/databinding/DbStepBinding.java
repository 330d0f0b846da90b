/*
 * Gives typed, final references to the seven views of the db_step layout: buttons, text views, a
 * card and a constraint layout. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated root. The
 * library creates the concrete subclass, which fills the fields through the protected constructor.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class DbStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bulletBox2;

  @NonNull
  public final CardView cards;

  @NonNull
  public final ImageButton checkBox;

  @NonNull
  public final ConstraintLayout checkBoxConVWS;

  @NonNull
  public final TextView numberBox2;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final ImageButton uncheckBox;

  /**
   * Every field is final and assigned only here, so a subclass must pass all seven views.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected DbStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bulletBox2, CardView cards, ImageButton checkBox,
      ConstraintLayout checkBoxConVWS, TextView numberBox2, TextView stepsText,
      ImageButton uncheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletBox2 = bulletBox2;
    this.cards = cards;
    this.checkBox = checkBox;
    this.checkBoxConVWS = checkBoxConVWS;
    this.numberBox2 = numberBox2;
    this.stepsText = stepsText;
    this.uncheckBox = uncheckBox;
  }

  @NonNull
  public static DbStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static DbStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.db_step selects the binding class. The explicit type argument leaves the cast
    // unchecked at this point.
    return ViewDataBinding.<DbStepBinding>inflateInternal(inflater, R.layout.db_step, root, attachToRoot, component);
  }

  @NonNull
  public static DbStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static DbStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any parent.
    return ViewDataBinding.<DbStepBinding>inflateInternal(inflater, R.layout.db_step, null, false, component);
  }

  public static DbStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static DbStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a db_step layout.
    return (DbStepBinding)bind(component, view, R.layout.db_step);
  }
}
