/*
 * Holds typed, non-null references to the forty views of the activity_widget_customize layout,
 * plus the static inflate and bind entry points for it. The inflate overloads inflate
 * R.layout.activity_widget_customize through ViewDataBinding.inflateInternal. The bind overloads
 * look up an existing binding for a view by the same layout ID. In both cases the library chooses
 * the concrete subclass, which locates the views and passes them to the protected constructor in
 * alphabetical field order. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and the ones that take one are deprecated.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

/**
 * Abstract: a subclass finds the views and passes them in, and this class only stores them in
 * public final fields.
 */
public abstract class ActivityWidgetCustomizeBinding extends ViewDataBinding {
  /**
   * Every field below is assigned once in the constructor and typed to the widget class the
   * subclass casts to. Renaming or retyping a view in the layout needs matching edits in the
   * field, the constructor parameter and that cast.
   */
  @NonNull
  public final ImageButton addListWidget;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ConstraintLayout bgCats;

  @NonNull
  public final RelativeLayout bgOverlay;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageButton bodyArrow;

  @NonNull
  public final RelativeLayout bodyColorCon;

  @NonNull
  public final RecyclerView bodyColorRV;

  @NonNull
  public final ConstraintLayout colorCon;

  @NonNull
  public final ImageButton custom;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final ConstraintLayout customizeCard;

  /**
   * customizeMainCon is the layout's root LinearLayout: the subclass fills it from slot 0, so it
   * is the same object as the binding's root view.
   */
  @NonNull
  public final LinearLayout customizeMainCon;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final TextView note;

  /**
   * The only SeekBar in the layout; this class sets neither its range nor a listener on it.
   */
  @NonNull
  public final SeekBar opacity;

  @NonNull
  public final TextView opacityText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout seekCon;

  @NonNull
  public final ConstraintLayout styleCon;

  @NonNull
  public final RecyclerView styleRV;

  /**
   * t0Tab through t5Tab are six separate TextView fields, not an array, so code that treats them
   * as a group must name each one.
   */
  @NonNull
  public final TextView t0Tab;

  @NonNull
  public final TextView t1Tab;

  @NonNull
  public final TextView t2Tab;

  @NonNull
  public final TextView t3Tab;

  @NonNull
  public final TextView t4Tab;

  @NonNull
  public final TextView t5Tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton titleArrow;

  @NonNull
  public final RelativeLayout titleColorCon;

  @NonNull
  public final RecyclerView titleColorRV;

  @NonNull
  public final ConstraintLayout topCon;

  @NonNull
  public final TextView ts;

  /**
   * widgetBG, widgetListImage and widgetStyle are the layout's three ImageViews.
   */
  @NonNull
  public final ImageView widgetBG;

  @NonNull
  public final RelativeLayout widgetCon;

  @NonNull
  public final ImageView widgetListImage;

  @NonNull
  public final LinearLayout widgetR;

  @NonNull
  public final ImageView widgetStyle;

  @NonNull
  public final RelativeLayout widgetSubCon;

  @NonNull
  public final TextView widgetTitle;

  @NonNull
  public final RelativeLayout widgetTitleCon;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding will track. The forty
   * views follow it in alphabetical name order, and a subclass must pass them in exactly this
   * order or the views will be assigned to the wrong fields.
   */
  protected ActivityWidgetCustomizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addListWidget, ImageButton back,
      ConstraintLayout bgCats, RelativeLayout bgOverlay, TextView body, ImageButton bodyArrow,
      RelativeLayout bodyColorCon, RecyclerView bodyColorRV, ConstraintLayout colorCon,
      ImageButton custom, TextView customTitle, ConstraintLayout customizeCard,
      LinearLayout customizeMainCon, RelativeLayout line, TextView note, SeekBar opacity,
      TextView opacityText, RecyclerView rv, ConstraintLayout seekCon, ConstraintLayout styleCon,
      RecyclerView styleRV, TextView t0Tab, TextView t1Tab, TextView t2Tab, TextView t3Tab,
      TextView t4Tab, TextView t5Tab, TextView title, ImageButton titleArrow,
      RelativeLayout titleColorCon, RecyclerView titleColorRV, ConstraintLayout topCon,
      TextView ts, ImageView widgetBG, RelativeLayout widgetCon, ImageView widgetListImage,
      LinearLayout widgetR, ImageView widgetStyle, RelativeLayout widgetSubCon,
      TextView widgetTitle, RelativeLayout widgetTitleCon) {
    // The parent constructor runs before any field is assigned, as Java requires before the final
    // fields can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addListWidget = addListWidget;
    this.back = back;
    this.bgCats = bgCats;
    this.bgOverlay = bgOverlay;
    this.body = body;
    this.bodyArrow = bodyArrow;
    this.bodyColorCon = bodyColorCon;
    this.bodyColorRV = bodyColorRV;
    this.colorCon = colorCon;
    this.custom = custom;
    this.customTitle = customTitle;
    this.customizeCard = customizeCard;
    this.customizeMainCon = customizeMainCon;
    this.line = line;
    this.note = note;
    this.opacity = opacity;
    this.opacityText = opacityText;
    this.rv = rv;
    this.seekCon = seekCon;
    this.styleCon = styleCon;
    this.styleRV = styleRV;
    this.t0Tab = t0Tab;
    this.t1Tab = t1Tab;
    this.t2Tab = t2Tab;
    this.t3Tab = t3Tab;
    this.t4Tab = t4Tab;
    this.t5Tab = t5Tab;
    this.title = title;
    this.titleArrow = titleArrow;
    this.titleColorCon = titleColorCon;
    this.titleColorRV = titleColorRV;
    this.topCon = topCon;
    this.ts = ts;
    this.widgetBG = widgetBG;
    this.widgetCon = widgetCon;
    this.widgetListImage = widgetListImage;
    this.widgetR = widgetR;
    this.widgetStyle = widgetStyle;
    this.widgetSubCon = widgetSubCon;
    this.widgetTitle = widgetTitle;
    this.widgetTitleCon = widgetTitleCon;
  }

  @NonNull
  public static ActivityWidgetCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means LayoutInflater does not apply the root's layout
    // params; the caller supplies them when the view is added.
    return ViewDataBinding.<ActivityWidgetCustomizeBinding>inflateInternal(inflater, R.layout.activity_widget_customize, null, false, component);
  }

  @NonNull
  public static ActivityWidgetCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach, still using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityWidgetCustomizeBinding>inflateInternal(inflater, R.layout.activity_widget_customize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetCustomizeBinding bind(@NonNull View view) {
    // Used for a view that is already inflated, such as an activity's content view, instead of
    // inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetCustomizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed on activity_widget_customize.
    return (ActivityWidgetCustomizeBinding)bind(component, view, R.layout.activity_widget_customize);
  }
}
