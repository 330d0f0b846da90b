/*
 * Gives typed access to the views of the block_recurring layout. It has one public final field per
 * identified view, all filled once by the constructor, and static factories that either inflate
 * that layout or bind a view already inflated from it. The concrete subclass supplies the views in
 * the constructor's parameter order, and callers then read fields such as mon, monCard or set
 * directly instead of searching the hierarchy. The overloads without a component argument forward
 * to their deprecated twins with the default binding component, so each path ends in
 * inflateInternal or bind with R.layout.block_recurring.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Abstract so that only the generated subclass, which knows where each view sits in the inflated
 * tree, builds it; the fields are assigned once and never change.
 */
public abstract class BlockRecurringBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ConstraintLayout cancelCon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout dateCon;

  @NonNull
  public final ConstraintLayout deleteCon;

  @NonNull
  public final ImageButton deleteIcon;

  @NonNull
  public final TextView fri;

  @NonNull
  public final CardView friCard;

  /**
   * main is the root of the layout: the subclass passes bindings[0], the slot mapBindings reserves
   * for the root view.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final TextView mon;

  @NonNull
  public final CardView monCard;

  @NonNull
  public final ConstraintLayout reminder;

  @NonNull
  public final ConstraintLayout reminderCon;

  @NonNull
  public final ImageButton reminderIcon;

  /**
   * reminderTitle is a CheckBox rather than a TextView, so callers can read and change its checked
   * state through this field.
   */
  @NonNull
  public final CheckBox reminderTitle;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView sat;

  @NonNull
  public final CardView satCard;

  @NonNull
  public final ConstraintLayout saveCon;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageButton set;

  @NonNull
  public final TextView sun;

  @NonNull
  public final CardView sunCard;

  @NonNull
  public final TextView thu;

  @NonNull
  public final CardView thuCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeCon;

  @NonNull
  public final ImageButton timeIcon;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleReminder;

  @NonNull
  public final TextView tue;

  @NonNull
  public final CardView tueCard;

  @NonNull
  public final TextView wed;

  @NonNull
  public final CardView wedCard;

  /**
   * _localFieldCount counts observable fields the binding tracks, and the subclass passes 0. The
   * view parameters follow alphabetical field order, so a new view has to go in at the same
   * position here, in the subclass's super call and in the assignments below.
   */
  protected BlockRecurringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancel, ConstraintLayout cancelCon, TextView cancelText, ConstraintLayout dateCon,
      ConstraintLayout deleteCon, ImageButton deleteIcon, TextView fri, CardView friCard,
      CardView main, TextView mon, CardView monCard, ConstraintLayout reminder,
      ConstraintLayout reminderCon, ImageButton reminderIcon, CheckBox reminderTitle,
      TextView remove, TextView sat, CardView satCard, ConstraintLayout saveCon, TextView saveText,
      ImageButton set, TextView sun, CardView sunCard, TextView thu, CardView thuCard, TextView time,
      ConstraintLayout timeCon, ImageButton timeIcon, TextView timeTitle, TextView titleReminder,
      TextView tue, CardView tueCard, TextView wed, CardView wedCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancelCon = cancelCon;
    this.cancelText = cancelText;
    this.dateCon = dateCon;
    this.deleteCon = deleteCon;
    this.deleteIcon = deleteIcon;
    this.fri = fri;
    this.friCard = friCard;
    this.main = main;
    this.mon = mon;
    this.monCard = monCard;
    this.reminder = reminder;
    this.reminderCon = reminderCon;
    this.reminderIcon = reminderIcon;
    this.reminderTitle = reminderTitle;
    this.remove = remove;
    this.sat = sat;
    this.satCard = satCard;
    this.saveCon = saveCon;
    this.saveText = saveText;
    this.set = set;
    this.sun = sun;
    this.sunCard = sunCard;
    this.thu = thu;
    this.thuCard = thuCard;
    this.time = time;
    this.timeCon = timeCon;
    this.timeIcon = timeIcon;
    this.timeTitle = timeTitle;
    this.titleReminder = titleReminder;
    this.tue = tue;
    this.tueCard = tueCard;
    this.wed = wed;
    this.wedCard = wedCard;
  }

  /**
   * Inflates block_recurring with the default component. With attachToRoot true the new tree is
   * added to root; otherwise root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static BlockRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.block_recurring and returns the binding the framework
   * created for it, typed through the generic argument.
   */
  @Deprecated
  @NonNull
  public static BlockRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockRecurringBinding>inflateInternal(inflater, R.layout.block_recurring, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout parameters from the XML are not resolved against any
   * container until the caller attaches the view.
   */
  @NonNull
  public static BlockRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the inflated view is never added to a parent
   * here.
   */
  @Deprecated
  @NonNull
  public static BlockRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockRecurringBinding>inflateInternal(inflater, R.layout.block_recurring, null, false, component);
  }

  /**
   * For a view that was already inflated from block_recurring, this uses the default component.
   */
  public static BlockRecurringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding.bind which binding class to create for the view, and the
   * result is cast back to this type.
   */
  @Deprecated
  public static BlockRecurringBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockRecurringBinding)bind(component, view, R.layout.block_recurring);
  }
}
