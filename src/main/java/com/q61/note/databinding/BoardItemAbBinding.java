/*
 * Holds typed references to the image and card views of the board_item_ab layout as an abstract
 * ViewDataBinding. The static inflate methods create the view tree from that layout, optionally
 * under a parent, while bind wraps a tree that already exists. Both go through ViewDataBinding
 * with the board_item_ab layout id, and a subclass supplies the two views to the constructor.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class BoardItemAbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boardImage;

  @NonNull
  public final CardView cards;

  /**
   * Both views arrive already found and are never reassigned; the component, root and local field
   * count pass to the superclass unchanged.
   */
  protected BoardItemAbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView boardImage, CardView cards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardImage = boardImage;
    this.cards = cards;
  }

  @NonNull
  public static BoardItemAbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so the overloads differ only in the
    // component they pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardItemAbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoardItemAbBinding>inflateInternal(inflater, R.layout.board_item_ab, root, attachToRoot, component);
  }

  @NonNull
  public static BoardItemAbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardItemAbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a container itself.
    return ViewDataBinding.<BoardItemAbBinding>inflateInternal(inflater, R.layout.board_item_ab, null, false, component);
  }

  public static BoardItemAbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardItemAbBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding builds for board_item_ab from the given view.
    return (BoardItemAbBinding)bind(component, view, R.layout.board_item_ab);
  }
}
