/*
 * Binds the views of the board_item_ab2 layout (an image button, an image, a card and a text view)
 * to typed fields of an abstract ViewDataBinding. A caller gets an instance by inflating that
 * layout with one of the static inflate methods, or by wrapping a view already inflated from it
 * with bind. Both paths go through ViewDataBinding with this layout id, and a subclass passes the
 * located views to the constructor.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class BoardItemAb2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton blockDrag;

  @NonNull
  public final ImageView boardImage;

  @NonNull
  public final CardView cards;

  @NonNull
  public final TextView title;

  /**
   * Takes views a subclass has already found and keeps them for the binding's whole life; the
   * component, root and local field count go to ViewDataBinding unchanged.
   */
  protected BoardItemAb2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton blockDrag, ImageView boardImage, CardView cards, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDrag = blockDrag;
    this.boardImage = boardImage;
    this.cards = cards;
    this.title = title;
  }

  @NonNull
  public static BoardItemAb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards, so this overload differs from the
    // deprecated one only in who supplies the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardItemAb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoardItemAb2Binding>inflateInternal(inflater, R.layout.board_item_ab2, root, attachToRoot, component);
  }

  @NonNull
  public static BoardItemAb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardItemAb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and without attaching, so the returned card gets no container
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<BoardItemAb2Binding>inflateInternal(inflater, R.layout.board_item_ab2, null, false, component);
  }

  public static BoardItemAb2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardItemAb2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for board_item_ab2 from the given view.
    return (BoardItemAb2Binding)bind(component, view, R.layout.board_item_ab2);
  }
}
