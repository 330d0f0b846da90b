/*
 * Keeps typed references to the note item's container and its text view, and builds them either by
 * inflating R.layout.item_note_db or by binding a view inflated from it. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * go through ViewDataBinding's inflateInternal and bind.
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

public abstract class ItemNoteDbBinding extends ViewDataBinding {

  /**
   * The base class takes the component, root and observable-field count; cards and note are stored
   * as given.
   */
  protected ItemNoteDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cards, TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.note = note;
  }

  @NonNull
  public final ConstraintLayout cards;

  @NonNull
  public final TextView note;

  @NonNull
  public static ItemNoteDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to root only if attachToRoot is true.
    return ViewDataBinding.<ItemNoteDbBinding>inflateInternal(inflater, R.layout.item_note_db, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root is placed by the caller.
    return ViewDataBinding.<ItemNoteDbBinding>inflateInternal(inflater, R.layout.item_note_db, null, false, component);
  }

  public static ItemNoteDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_note_db layout.
    return (ItemNoteDbBinding)bind(component, view, R.layout.item_note_db);
  }
}
