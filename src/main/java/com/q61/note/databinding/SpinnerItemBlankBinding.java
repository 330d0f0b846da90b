/*
 * View binding for the spinner_item_blank layout, whose root is itself a TextView, so there are no
 * child lookups. bind casts the root once and stores it twice, as rootView and as spinnerSelected.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.q61.note.R;

public final class SpinnerItemBlankBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerSelected;

  private SpinnerItemBlankBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerSelected) {
    this.rootView = rootView;
    this.spinnerSelected = spinnerSelected;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.spinner_item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBlankBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast. Casting null
    // succeeds, so without this check a null view would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView spinnerSelected = (TextView) rootView;

    return new SpinnerItemBlankBinding((TextView) rootView, spinnerSelected);
  }
}
