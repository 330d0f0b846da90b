/*
 * Declares typed fields for the eight views of the step layout and the static entry points for
 * binding it through the data-binding library. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, which passes
 * R.layout.step to the library. The class is abstract: the library constructs the concrete
 * instance and passes the looked-up views to the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class StepBinding extends ViewDataBinding {
  @NonNull
  public final CardView cards;

  @NonNull
  public final ImageButton checkBox;

  @NonNull
  public final ConstraintLayout checkBoxConVWS;

  @NonNull
  public final ImageButton confirmCL;

  @NonNull
  public final ImageButton drag3;

  @NonNull
  public final TextView numberBox;

  @NonNull
  public final ImageButton remove;

  @NonNull
  public final EditText stepsText;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields tracked. Each
   * view is stored unchanged in its final field.
   */
  protected StepBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cards,
      ImageButton checkBox, ConstraintLayout checkBoxConVWS, ImageButton confirmCL,
      ImageButton drag3, TextView numberBox, ImageButton remove, EditText stepsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.checkBox = checkBox;
    this.checkBoxConVWS = checkBoxConVWS;
    this.confirmCL = confirmCL;
    this.drag3 = drag3;
    this.numberBox = numberBox;
    this.remove = remove;
    this.stepsText = stepsText;
  }

  @NonNull
  public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root when it is given. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<StepBinding>inflateInternal(inflater, R.layout.step, root, attachToRoot, component);
  }

  @NonNull
  public static StepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Neither a parent nor attachment is used. The caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<StepBinding>inflateInternal(inflater, R.layout.step, null, false, component);
  }

  public static StepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for R.layout.step is a StepBinding.
    return (StepBinding)bind(component, view, R.layout.step);
  }
}
