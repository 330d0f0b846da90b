/*
 * Holds direct references to the views of the block_color layout, so callers reach them without
 * looking anything up by id. Callers get an instance in one of two ways: the inflate overloads,
 * which inflate the layout, or bind, which wraps a view that is already inflated. Both paths go
 * through the data binding library, which builds the concrete subclass and passes every view into
 * the protected constructor. Each view field is final and is set once there, so the references
 * stay fixed for the life of the binding.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class BlockColorBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, and the constructor parameters follow the same order.
   * Many parameters share a type, so a subclass that swaps two ImageButton arguments still
   * compiles and quietly points two fields at the wrong buttons.
   */
  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton bodyArrow;

  @NonNull
  public final RelativeLayout bodyColorCon;

  @NonNull
  public final RecyclerView bodyColorRV;

  @NonNull
  public final ImageButton center;

  @NonNull
  public final ConstraintLayout checkTypeCon;

  @NonNull
  public final ConstraintLayout colorCon;

  @NonNull
  public final ImageButton decrease;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final ImageButton increase;

  @NonNull
  public final ImageButton left;

  @NonNull
  public final CardView main;

  @NonNull
  public final ImageButton right;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout textAdjustCon;

  @NonNull
  public final ConstraintLayout textAlignCon;

  @NonNull
  public final ConstraintLayout textSizeCon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton titleArrow;

  @NonNull
  public final RelativeLayout titleColorCon;

  @NonNull
  public final RecyclerView titleColorRV;

  @NonNull
  public final ImageButton typeBullet;

  @NonNull
  public final ImageButton typeCheck;

  @NonNull
  public final ImageButton typeCheckOff;

  @NonNull
  public final ImageButton typeNumber;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields. The subclass
   * shown here passes 0.
   */
  protected BlockColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, ImageButton bodyArrow, RelativeLayout bodyColorCon, RecyclerView bodyColorRV,
      ImageButton center, ConstraintLayout checkTypeCon, ConstraintLayout colorCon,
      ImageButton decrease, ImageButton done, ImageButton increase, ImageButton left,
      CardView main, ImageButton right, TextView text, ConstraintLayout textAdjustCon,
      ConstraintLayout textAlignCon, ConstraintLayout textSizeCon, TextView title,
      ImageButton titleArrow, RelativeLayout titleColorCon, RecyclerView titleColorRV,
      ImageButton typeBullet, ImageButton typeCheck, ImageButton typeCheckOff,
      ImageButton typeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.bodyArrow = bodyArrow;
    this.bodyColorCon = bodyColorCon;
    this.bodyColorRV = bodyColorRV;
    this.center = center;
    this.checkTypeCon = checkTypeCon;
    this.colorCon = colorCon;
    this.decrease = decrease;
    this.done = done;
    this.increase = increase;
    this.left = left;
    this.main = main;
    this.right = right;
    this.text = text;
    this.textAdjustCon = textAdjustCon;
    this.textAlignCon = textAlignCon;
    this.textSizeCon = textSizeCon;
    this.title = title;
    this.titleArrow = titleArrow;
    this.titleColorCon = titleColorCon;
    this.titleColorRV = titleColorRV;
    this.typeBullet = typeBullet;
    this.typeCheck = typeCheck;
    this.typeCheckOff = typeCheckOff;
    this.typeNumber = typeNumber;
  }

  /**
   * Behaves like the four-argument form with the library's default component. When attachToRoot is
   * false, LayoutInflater uses root only for layout parameters and leaves the returned view
   * unattached.
   */
  @NonNull
  public static BlockColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BlockColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type of inflateInternal, so callers get a
    // BlockColorBinding without casting. The layout id tells the library which binding class to
    // build.
    return ViewDataBinding.<BlockColorBinding>inflateInternal(inflater, R.layout.block_color, root, attachToRoot, component);
  }

  @NonNull
  public static BlockColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all; the call chain ends in a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BlockColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated card has no parent layout parameters until a caller adds it to
    // a container.
    return ViewDataBinding.<BlockColorBinding>inflateInternal(inflater, R.layout.block_color, null, false, component);
  }

  /**
   * Expects a view that is the root of a block_color hierarchy and uses the default component.
   */
  public static BlockColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BlockColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed alongside, since the library picks the binding class
    // from that id.
    return (BlockColorBinding)bind(component, view, R.layout.block_color);
  }
}
