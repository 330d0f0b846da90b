/*
 * Declares typed fields for the six views of the step_agenda_complete layout, plus the static ways
 * to obtain a binding for it through the data-binding library. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the matching overload that takes one. That
 * overload names R.layout.step_agenda_complete for inflation or binding. The class is abstract, so
 * callers receive whatever concrete subclass the library constructs, already holding the looked-up
 * views.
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

public abstract class StepAgendaCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cards;

  @NonNull
  public final ImageButton checkBox;

  @NonNull
  public final ConstraintLayout checkBoxConVWS;

  @NonNull
  public final TextView numberBox;

  @NonNull
  public final ImageButton remove;

  @NonNull
  public final EditText stepsText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked. The six
   * views are stored as given.
   */
  protected StepAgendaCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cards, ImageButton checkBox, ConstraintLayout checkBoxConVWS, TextView numberBox,
      ImageButton remove, EditText stepsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.checkBox = checkBox;
    this.checkBoxConVWS = checkBoxConVWS;
    this.numberBox = numberBox;
    this.remove = remove;
    this.stepsText = stepsText;
  }

  @NonNull
  public static StepAgendaCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StepAgendaCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params, and root may be null.
    return ViewDataBinding.<StepAgendaCompleteBinding>inflateInternal(inflater, R.layout.step_agenda_complete, root, attachToRoot, component);
  }

  @NonNull
  public static StepAgendaCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StepAgendaCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached. The returned binding's root must be placed in a
    // container by the caller.
    return ViewDataBinding.<StepAgendaCompleteBinding>inflateInternal(inflater, R.layout.step_agenda_complete, null, false, component);
  }

  public static StepAgendaCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StepAgendaCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for R.layout.step_agenda_complete.
    return (StepAgendaCompleteBinding)bind(component, view, R.layout.step_agenda_complete);
  }
}
