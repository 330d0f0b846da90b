/*
 * Holds typed, non-null references to seven views of the activity_local layout, plus static
 * factories that inflate that layout or bind an already inflated tree. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_local. A concrete subclass locates the views and hands them to the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so their result depends on whatever default component has
 * been registered.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class ActivityLocalBinding extends ViewDataBinding {
  @NonNull
  public final TextView addUp;

  @NonNull
  public final TextView backUp;

  @NonNull
  public final TextView backUpDesc;

  @NonNull
  public final TextView backUpTitle;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final LinearLayout mainConAcct;

  @NonNull
  public final ScrollView scrollViewVW;

  /**
   * Views arrive already located and cast by the subclass, and the constructor only stores them.
   * The parameter order follows the field names, not the layout. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ActivityLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addUp, TextView backUp, TextView backUpDesc, TextView backUpTitle,
      ConstraintLayout editContainer, LinearLayout mainConAcct, ScrollView scrollViewVW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUp = addUp;
    this.backUp = backUp;
    this.backUpDesc = backUpDesc;
    this.backUpTitle = backUpTitle;
    this.editContainer = editContainer;
    this.mainConAcct = mainConAcct;
    this.scrollViewVW = scrollViewVW;
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned unattached; with true it is added to root.
    return ViewDataBinding.<ActivityLocalBinding>inflateInternal(inflater, R.layout.activity_local, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated views get no parent layout
    // parameters and stay detached until the caller adds them.
    return ViewDataBinding.<ActivityLocalBinding>inflateInternal(inflater, R.layout.activity_local, null, false, component);
  }

  public static ActivityLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_local tree; the cast relies on the runtime
    // returning the binding created for that layout id.
    return (ActivityLocalBinding)bind(component, view, R.layout.activity_local);
  }
}
