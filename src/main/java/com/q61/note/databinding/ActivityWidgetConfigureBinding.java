/*
 * Holds typed, non-null references to the twenty views of the activity_widget_configure layout,
 * plus the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_widget_configure. Every bind overload
 * ends in ViewDataBinding.bind with the same layout ID. The concrete instance therefore comes from
 * the data binding library's lookup for that layout and is not constructed in this class.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The fields
 * are final, so a holder sees the same view objects for the binding's whole lifetime.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

/**
 * Abstract because finding the views is left to a subclass, which casts each one and hands it to
 * the protected constructor.
 */
public abstract class ActivityWidgetConfigureBinding extends ViewDataBinding {
  /**
   * Each field is set exactly once by the constructor and is typed to the exact widget class the
   * subclass casts to. Changing a view's type in the layout needs matching changes here and in
   * that cast.
   */
  @NonNull
  public final ImageButton agenda;

  @NonNull
  public final CardView agendaCard;

  @NonNull
  public final TextView agendaText;

  @NonNull
  public final CardView allCard;

  @NonNull
  public final TextView allText;

  @NonNull
  public final RecyclerView blockRV;

  @NonNull
  public final RelativeLayout blockRVCon;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final TextView configTitle;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ScrollView dashScroll;

  @NonNull
  public final TextView manageTags;

  @NonNull
  public final ImageButton scrollUp;

  @NonNull
  public final ConstraintLayout searchCon;

  @NonNull
  public final AutoCompleteTextView searchName;

  @NonNull
  public final ImageButton submitSearch;

  @NonNull
  public final ImageButton tagIcon;

  @NonNull
  public final RecyclerView tagRV;

  @NonNull
  public final RelativeLayout tagRVCon;

  @NonNull
  public final HorizontalScrollView tagScroll;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * in alphabetical name order, which is the order a subclass must follow when passing them.
   */
  protected ActivityWidgetConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton agenda, CardView agendaCard, TextView agendaText, CardView allCard,
      TextView allText, RecyclerView blockRV, RelativeLayout blockRVCon, ImageButton clear,
      TextView configTitle, ConstraintLayout constraintLayout6, ScrollView dashScroll,
      TextView manageTags, ImageButton scrollUp, ConstraintLayout searchCon,
      AutoCompleteTextView searchName, ImageButton submitSearch, ImageButton tagIcon,
      RecyclerView tagRV, RelativeLayout tagRVCon, HorizontalScrollView tagScroll) {
    // The parent constructor must run first, since the final view fields can only be assigned
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.agenda = agenda;
    this.agendaCard = agendaCard;
    this.agendaText = agendaText;
    this.allCard = allCard;
    this.allText = allText;
    this.blockRV = blockRV;
    this.blockRVCon = blockRVCon;
    this.clear = clear;
    this.configTitle = configTitle;
    this.constraintLayout6 = constraintLayout6;
    this.dashScroll = dashScroll;
    this.manageTags = manageTags;
    this.scrollUp = scrollUp;
    this.searchCon = searchCon;
    this.searchName = searchName;
    this.submitSearch = submitSearch;
    this.tagIcon = tagIcon;
    this.tagRV = tagRV;
    this.tagRVCon = tagRVCon;
    this.tagScroll = tagScroll;
  }

  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root's layout params,
    // so the caller must supply params when adding the view later.
    return ViewDataBinding.<ActivityWidgetConfigureBinding>inflateInternal(inflater, R.layout.activity_widget_configure, null, false, component);
  }

  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the no-parent form but lets the caller choose the parent and whether to attach,
    // still using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityWidgetConfigureBinding>inflateInternal(inflater, R.layout.activity_widget_configure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWidgetConfigureBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example from setContentView, this finds the views
    // instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetConfigureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed on activity_widget_configure, the layout this
    // class describes.
    return (ActivityWidgetConfigureBinding)bind(component, view, R.layout.activity_widget_configure);
  }
}
