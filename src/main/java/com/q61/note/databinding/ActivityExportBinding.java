/*
 * Holds typed references to the eight views of the activity_export layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.activity_export. The concrete subclass hands the found views to the protected
 * constructor, which only stores them in the final fields. Overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityExportBinding extends ViewDataBinding {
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
  public final TextView pdf;

  @NonNull
  public final ScrollView scrollViewVW;

  /**
   * Parameters follow the field declaration order. A subclass must pass the views in exactly this
   * order, because five of them are TextViews and swapping two would still compile.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addUp, TextView backUp, TextView backUpDesc, TextView backUpTitle,
      ConstraintLayout editContainer, LinearLayout mainConAcct, TextView pdf,
      ScrollView scrollViewVW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUp = addUp;
    this.backUp = backUp;
    this.backUpDesc = backUpDesc;
    this.backUpTitle = backUpTitle;
    this.editContainer = editContainer;
    this.mainConAcct = mainConAcct;
    this.pdf = pdf;
    this.scrollViewVW = scrollViewVW;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a custom binding component use this overload, which supplies the default
    // component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The library's generic
    // result is returned as ActivityExportBinding with no further check here.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, null, false, component);
  }

  public static ActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_export. A view bound to another layout's binding
    // class would fail the cast.
    return (ActivityExportBinding)bind(component, view, R.layout.activity_export);
  }
}
