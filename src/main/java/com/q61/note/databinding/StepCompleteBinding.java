/*
 * Declares the typed view fields for the step_complete layout and the static entry points that
 * produce a binding for it. The inflate overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass the fixed layout id to
 * ViewDataBinding.inflateInternal. The bind overloads follow the same pattern for a view that is
 * already inflated. The fields are final and assigned once, in the constructor, which
 * StepCompleteBindingImpl calls after it has found each view by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Binding for R.layout.step_complete. Each public field is a view with an id in that layout.
 */
public abstract class StepCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cards;

  @NonNull
  public final ImageButton checkBox;

  @NonNull
  public final TextView numberBox;

  @NonNull
  public final ImageButton remove;

  @NonNull
  public final EditText stepsText;

  /**
   * The view parameters are in field-name order, and callers must match that order. checkBox and
   * remove are both ImageButtons, so passing them swapped would raise no cast error.
   */
  protected StepCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cards, ImageButton checkBox, TextView numberBox, ImageButton remove,
      EditText stepsText) {
    // _localFieldCount goes straight to ViewDataBinding; StepCompleteBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.checkBox = checkBox;
    this.numberBox = numberBox;
    this.remove = remove;
    this.stepsText = stepsText;
  }

  /**
   * Uses the global default DataBindingComponent.
   */
  @NonNull
  public static StepCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static StepCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so all of them inflate step_complete and return the result
    // typed as StepCompleteBinding.
    return ViewDataBinding.<StepCompleteBinding>inflateInternal(inflater, R.layout.step_complete, root, attachToRoot, component);
  }

  /**
   * The result has no parent and is not attached.
   */
  @NonNull
  public static StepCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which fixes the parent as null and attachToRoot as false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static StepCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false is what makes the result detached.
    return ViewDataBinding.<StepCompleteBinding>inflateInternal(inflater, R.layout.step_complete, null, false, component);
  }

  /**
   * view must be the root of an inflated step_complete layout.
   */
  public static StepCompleteBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static StepCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the documented precondition that view is the root of a step_complete
    // layout.
    return (StepCompleteBinding)bind(component, view, R.layout.step_complete);
  }
}
