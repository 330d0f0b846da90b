/*
 * Declares the thirteen view references of the R.layout.recorder_fragment binding. These are a
 * card, four ConstraintLayout containers, cancel and save buttons with their labels, a title
 * EditText, a time TextView and a floating action button. It also provides static factories that
 * inflate the layout or wrap an existing view. Overloads without a component argument insert
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with the recorder_fragment id. The resulting subclass
 * fills every final field once through the protected constructor.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

public abstract class RecorderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ConstraintLayout cancelCon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CardView main;

  @NonNull
  public final ConstraintLayout recordCon;

  @NonNull
  public final ConstraintLayout recordMainCon;

  @NonNull
  public final EditText recordTitle;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final ConstraintLayout saveCon;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final FloatingActionButton start;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The thirteen views follow _localFieldCount in alphabetical order of field name. A subclass
   * must pass them in exactly this order: several share a type (four TextViews, four
   * ConstraintLayouts, two ImageButtons), so a swap would still compile but wire the wrong view.
   */
  protected RecorderFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton cancel, @NonNull ConstraintLayout cancelCon,
      @NonNull TextView cancelText, @NonNull CardView main, @NonNull ConstraintLayout recordCon,
      @NonNull ConstraintLayout recordMainCon, @NonNull EditText recordTitle,
      @NonNull ImageButton save, @NonNull ConstraintLayout saveCon, @NonNull TextView saveText,
      @NonNull FloatingActionButton start, @NonNull TextView time, @NonNull TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancelCon = cancelCon;
    this.cancelText = cancelText;
    this.main = main;
    this.recordCon = recordCon;
    this.recordMainCon = recordMainCon;
    this.recordTitle = recordTitle;
    this.save = save;
    this.saveCon = saveCon;
    this.saveText = saveText;
    this.start = start;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static RecorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on to inflation, and the type argument casts the returned
    // binding to this class.
    return ViewDataBinding.<RecorderFragmentBinding>inflateInternal(inflater, R.layout.recorder_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecorderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached hierarchy for the caller to place.
    return ViewDataBinding.<RecorderFragmentBinding>inflateInternal(inflater, R.layout.recorder_fragment, null, false, component);
  }

  public static RecorderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecorderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated recorder_fragment view instead of creating one.
    return (RecorderFragmentBinding)bind(component, view, R.layout.recorder_fragment);
  }
}
