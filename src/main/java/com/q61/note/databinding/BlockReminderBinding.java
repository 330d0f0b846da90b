/*
 * Gives typed access to the views of the block_reminder layout through public final fields filled
 * once by the constructor. Besides the containers, texts and buttons, the layout exposes daily and
 * weekly as RadioButtons and date and time as TextViews. Callers obtain an instance either by
 * inflating the layout or by binding an existing view from it. The overloads without a component
 * forward to their deprecated twins with the default component, and those call inflateInternal or
 * bind with R.layout.block_reminder.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Only the generated subclass constructs this, passing the views it found in the inflated tree.
 */
public abstract class BlockReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ConstraintLayout cancelCon;

  @NonNull
  public final TextView cancelText;

  /**
   * daily and weekly are the only RadioButton fields. Each is exposed on its own, so any exclusive
   * choice between them rests on the layout or the caller.
   */
  @NonNull
  public final RadioButton daily;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout dateCon;

  @NonNull
  public final ImageButton dateIcon;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ConstraintLayout deleteCon;

  @NonNull
  public final ImageButton deleteIcon;

  /**
   * main is the root view, taken from bindings[0] by the subclass.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final ConstraintLayout reminderCon;

  @NonNull
  public final TextView remove;

  @NonNull
  public final ConstraintLayout repeatCon;

  @NonNull
  public final ImageButton repeatIcon;

  @NonNull
  public final TextView repeatTitle;

  @NonNull
  public final ConstraintLayout saveCon;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageButton set;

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
  public final RadioButton weekly;

  /**
   * Parameters follow alphabetical field order from cancel to weekly. The subclass passes 0
   * observable fields. A new view needs the same slot here, in the subclass call and in the
   * assignments.
   */
  protected BlockReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancel, ConstraintLayout cancelCon, TextView cancelText, RadioButton daily,
      TextView date, ConstraintLayout dateCon, ImageButton dateIcon, TextView dateTitle,
      ConstraintLayout deleteCon, ImageButton deleteIcon, CardView main,
      ConstraintLayout reminderCon, TextView remove, ConstraintLayout repeatCon,
      ImageButton repeatIcon, TextView repeatTitle, ConstraintLayout saveCon, TextView saveText,
      ImageButton set, TextView time, ConstraintLayout timeCon, ImageButton timeIcon,
      TextView timeTitle, TextView titleReminder, RadioButton weekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancelCon = cancelCon;
    this.cancelText = cancelText;
    this.daily = daily;
    this.date = date;
    this.dateCon = dateCon;
    this.dateIcon = dateIcon;
    this.dateTitle = dateTitle;
    this.deleteCon = deleteCon;
    this.deleteIcon = deleteIcon;
    this.main = main;
    this.reminderCon = reminderCon;
    this.remove = remove;
    this.repeatCon = repeatCon;
    this.repeatIcon = repeatIcon;
    this.repeatTitle = repeatTitle;
    this.saveCon = saveCon;
    this.saveText = saveText;
    this.set = set;
    this.time = time;
    this.timeCon = timeCon;
    this.timeIcon = timeIcon;
    this.timeTitle = timeTitle;
    this.titleReminder = titleReminder;
    this.weekly = weekly;
  }

  /**
   * Inflates block_reminder with the default component. When attachToRoot is true, the tree is
   * added to root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static BlockReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.block_reminder and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static BlockReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockReminderBinding>inflateInternal(inflater, R.layout.block_reminder, root, attachToRoot, component);
  }

  /**
   * The one-argument form inflates with no parent.
   */
  @NonNull
  public static BlockReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and attachToRoot false leave the view detached, and the caller adds getRoot()
   * where needed.
   */
  @Deprecated
  @NonNull
  public static BlockReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockReminderBinding>inflateInternal(inflater, R.layout.block_reminder, null, false, component);
  }

  /**
   * Wraps a view already inflated from block_reminder, using the default component.
   */
  public static BlockReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class for the view, and the result is cast to this type.
   */
  @Deprecated
  public static BlockReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockReminderBinding)bind(component, view, R.layout.block_reminder);
  }
}
