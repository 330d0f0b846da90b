/*
 * Holds typed references to the twenty views of the activity_googledrive layout and offers static
 * factories that inflate that layout or attach to a view that is already inflated. The views
 * include a RecyclerView, an ImageView, a CardView, a ProgressBar, three ConstraintLayouts and
 * many TextViews. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * keyed by R.layout.activity_googledrive. The concrete subclass passes the found views to the
 * protected constructor, which only stores them. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ActivityGoogledriveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout account;

  @NonNull
  public final TextView addUp;

  @NonNull
  public final TextView addUp2;

  @NonNull
  public final TextView backUp;

  @NonNull
  public final TextView backUpDesc;

  @NonNull
  public final TextView backUpTitle;

  @NonNull
  public final RecyclerView checklistCompletedRV;

  @NonNull
  public final RelativeLayout checklistCompletedRVCon;

  @NonNull
  public final TextView counterGD;

  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final TextView gEmail;

  @NonNull
  public final TextView gName;

  @NonNull
  public final ImageView gProfile;

  @NonNull
  public final ConstraintLayout loaderBU;

  @NonNull
  public final ProgressBar loaderBUBar;

  @NonNull
  public final TextView loaderBUText;

  @NonNull
  public final TextView loaderBUWarn;

  @NonNull
  public final LinearLayout mainConAcct;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final ScrollView scrollViewVW;

  /**
   * Parameters follow the field declaration order, and a subclass must pass views in exactly that
   * order. Eleven of them are TextViews and three are ConstraintLayouts, so two swapped arguments
   * of the same type would compile and silently point fields at the wrong views.
   */
  protected ActivityGoogledriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout account, TextView addUp, TextView addUp2, TextView backUp,
      TextView backUpDesc, TextView backUpTitle, RecyclerView checklistCompletedRV,
      RelativeLayout checklistCompletedRVCon, TextView counterGD, ConstraintLayout editContainer,
      TextView gEmail, TextView gName, ImageView gProfile, ConstraintLayout loaderBU,
      ProgressBar loaderBUBar, TextView loaderBUText, TextView loaderBUWarn,
      LinearLayout mainConAcct, CardView profileCard, ScrollView scrollViewVW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.addUp = addUp;
    this.addUp2 = addUp2;
    this.backUp = backUp;
    this.backUpDesc = backUpDesc;
    this.backUpTitle = backUpTitle;
    this.checklistCompletedRV = checklistCompletedRV;
    this.checklistCompletedRVCon = checklistCompletedRVCon;
    this.counterGD = counterGD;
    this.editContainer = editContainer;
    this.gEmail = gEmail;
    this.gName = gName;
    this.gProfile = gProfile;
    this.loaderBU = loaderBU;
    this.loaderBUBar = loaderBUBar;
    this.loaderBUText = loaderBUText;
    this.loaderBUWarn = loaderBUWarn;
    this.mainConAcct = mainConAcct;
    this.profileCard = profileCard;
    this.scrollViewVW = scrollViewVW;
  }

  @NonNull
  public static ActivityGoogledriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogledriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The library's generic
    // result is returned as ActivityGoogledriveBinding with no further check here.
    return ViewDataBinding.<ActivityGoogledriveBinding>inflateInternal(inflater, R.layout.activity_googledrive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogledriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component: no parent is given, so the caller must add
    // getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogledriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result's root view is not attached anywhere.
    return ViewDataBinding.<ActivityGoogledriveBinding>inflateInternal(inflater, R.layout.activity_googledrive, null, false, component);
  }

  public static ActivityGoogledriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogledriveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_googledrive. A view bound to another layout's
    // binding class would fail the cast.
    return (ActivityGoogledriveBinding)bind(component, view, R.layout.activity_googledrive);
  }
}
