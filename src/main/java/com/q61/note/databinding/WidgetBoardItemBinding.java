/*
 * Declares the three views of the board item layout for a binding that can carry variables. Its
 * static entry points inflate or bind that layout through the shared ViewDataBinding machinery.
 * The overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil's default component. As a result, all inflation goes through inflateInternal,
 * and all binding goes through bind with the layout id.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class WidgetBoardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boardImage;

  @NonNull
  public final RelativeLayout cards;

  @NonNull
  public final TextView title;

  protected WidgetBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boardImage, RelativeLayout cards, TextView title) {
    // _localFieldCount sets how many observable fields the parent tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardImage = boardImage;
    this.cards = cards;
    this.title = title;
  }

  @NonNull
  public static WidgetBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a concrete subclass chosen for widget_board_item. attachToRoot is passed through, so
    // the inflater attaches the view itself rather than this method.
    return ViewDataBinding.<WidgetBoardItemBinding>inflateInternal(inflater, R.layout.widget_board_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetBoardItemBinding>inflateInternal(inflater, R.layout.widget_board_item, null, false, component);
  }

  public static WidgetBoardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBoardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetBoardItemBinding)bind(component, view, R.layout.widget_board_item);
  }
}
