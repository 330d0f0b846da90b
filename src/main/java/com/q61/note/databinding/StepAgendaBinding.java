/*
 * Declares typed view fields for the step_agenda layout and the static entry points that create a
 * binding for it through the data-binding library. Each inflate or bind overload without a
 * component fills in DataBindingUtil.getDefaultComponent(). It then forwards to the overload that
 * takes one, which passes R.layout.step_agenda to the library. The class is abstract: the library
 * builds the concrete instance, whose constructor receives the eight views already found.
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

public abstract class StepAgendaBinding extends ViewDataBinding {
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
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments are stored as given.
   */
  protected StepAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cards, ImageButton checkBox, ConstraintLayout checkBoxConVWS,
      ImageButton confirmCL, ImageButton drag3, TextView numberBox, ImageButton remove,
      EditText stepsText) {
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
  public static StepAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StepAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the new view gets root's layout params and
    // is attached only when attachToRoot is true.
    return ViewDataBinding.<StepAgendaBinding>inflateInternal(inflater, R.layout.step_agenda, root, attachToRoot, component);
  }

  @NonNull
  public static StepAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StepAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<StepAgendaBinding>inflateInternal(inflater, R.layout.step_agenda, null, false, component);
  }

  public static StepAgendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StepAgendaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for R.layout.step_agenda is a StepAgendaBinding.
    return (StepAgendaBinding)bind(component, view, R.layout.step_agenda);
  }
}
