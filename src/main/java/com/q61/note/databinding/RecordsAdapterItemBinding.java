/*
 * Declares the label, the more and play controls and the enclosing card of
 * R.layout.records_adapter_item. It also has static factories that inflate that layout or bind an
 * existing view. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the
 * records_adapter_item id, and the subclass built there supplies the views through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class RecordsAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final CardView recordCon;

  /**
   * Order matters for more and play, which are both ImageButtons: a swap would compile and wire
   * each field to the other button.
   */
  protected RecordsAdapterItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView label, @NonNull ImageButton more,
      @NonNull ImageButton play, @NonNull CardView recordCon) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields it may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.more = more;
    this.play = play;
    this.recordCon = recordCon;
  }

  @NonNull
  public static RecordsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row layout params from that parent
    // without adding it, and leaves adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordsAdapterItemBinding>inflateInternal(inflater, R.layout.records_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row is inflated without layout params from any container.
    return ViewDataBinding.<RecordsAdapterItemBinding>inflateInternal(inflater, R.layout.records_adapter_item, null, false, component);
  }

  public static RecordsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under the records_adapter_item layout id to this class.
    return (RecordsAdapterItemBinding)bind(component, view, R.layout.records_adapter_item);
  }
}
