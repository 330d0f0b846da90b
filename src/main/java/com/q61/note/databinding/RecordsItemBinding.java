/*
 * Declares the view references of R.layout.records_item: close, more and play buttons, a label, a
 * time text, a SeekBar and the containing card. It also has static factories that build a binding
 * by inflating that layout or by wrapping an inflated view. Overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the records_item id, and the resulting subclass
 * fills the fields through the protected constructor.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class RecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final CardView recordCon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView time;

  /**
   * Views come in alphabetical order of field name. close, more and play are all ImageButtons, and
   * label and time are both TextViews, so a subclass that swaps any of them still compiles but
   * wires the wrong view.
   */
  protected RecordsItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton close, @NonNull TextView label,
      @NonNull ImageButton more, @NonNull ImageButton play, @NonNull CardView recordCon,
      @NonNull SeekBar seekBar, @NonNull TextView time) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields it may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.label = label;
    this.more = more;
    this.play = play;
    this.recordCon = recordCon;
    this.seekBar = seekBar;
    this.time = time;
  }

  @NonNull
  public static RecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes root and attachToRoot on to inflation and returns the layout's
    // binding cast to this class.
    return ViewDataBinding.<RecordsItemBinding>inflateInternal(inflater, R.layout.records_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<RecordsItemBinding>inflateInternal(inflater, R.layout.records_item, null, false, component);
  }

  public static RecordsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing records_item view; the cast assumes the binding found for that layout id
    // is a RecordsItemBinding.
    return (RecordsItemBinding)bind(component, view, R.layout.records_item);
  }
}
