/*
 * Binds the `activity_add_today` screen, exposing every identified view as a public final field
 * and one bindable variable, a `BlockDataViewModel`, under the name `bvmToday`. A subclass finds
 * the views and passes them to the constructor, then implements `setBvmToday` to store the view
 * model and trigger rebinding. The static `inflate` and `bind` overloads all resolve to
 * `ViewDataBinding` with `R.layout.activity_add_today`, using the default component unless one is
 * supplied.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;
import com.q61.note.db.BlockDataViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAddTodayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adPlaceholderDash;

  /**
   * An ad view kept apart from its placeholder container `adPlaceholderDash`, so either one can be
   * shown or hidden on its own.
   */
  @NonNull
  public final AdView adViewDash;

  @NonNull
  public final ConstraintLayout addAccountItem;

  @NonNull
  public final ConstraintLayout allCon;

  @NonNull
  public final LinearLayout anMainCL;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView bgImage;

  /**
   * Typed as plain `View` because only visibility and layout are used, not widget behaviour; the
   * same holds for `borderDash`.
   */
  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderDash;

  @NonNull
  public final ConstraintLayout buttonCons;

  @NonNull
  public final ImageButton changeDate;

  /**
   * Two lists share the screen: this one for completed checklist entries, `checklistRV` for the
   * others, each in its own `RelativeLayout` container.
   */
  @NonNull
  public final RecyclerView checklistCompletedRV;

  @NonNull
  public final RelativeLayout checklistCompletedRVCon;

  @NonNull
  public final ConstraintLayout checklistMainCon;

  @NonNull
  public final EditText checklistName;

  @NonNull
  public final RecyclerView checklistRV;

  @NonNull
  public final RelativeLayout checklistRVCon;

  @NonNull
  public final ConstraintLayout completedChecklistCon;

  /**
   * Empty container into which other content can be placed at runtime, as is `recordsCon`.
   */
  @NonNull
  public final FrameLayout customFrag;

  @NonNull
  public final TextView doTabText;

  @NonNull
  public final TextView doneTabText;

  @NonNull
  public final ImageButton getInfo;

  @NonNull
  public final ImageButton getInfoMain;

  @NonNull
  public final TextView getInfoText;

  @NonNull
  public final TextView getStartedAT;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final ImageButton itemPicker;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final ImageView overlayPrem;

  @NonNull
  public final ImageView phArrow;

  @NonNull
  public final ConstraintLayout phCon;

  /**
   * One of three floating buttons, with `textColor` and `toolsButton`, each held in its own field
   * so they can be handled separately.
   */
  @NonNull
  public final FloatingActionButton record;

  @NonNull
  public final FrameLayout recordsCon;

  @NonNull
  public final TextView save;

  @NonNull
  public final ConstraintLayout saveText;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final ImageButton scrollUp;

  /**
   * `Space` views take up room only; holding them lets code change their size or visibility.
   */
  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final ImageButton submitChecklist;

  @NonNull
  public final ConstraintLayout tabsCon;

  @NonNull
  public final FloatingActionButton textColor;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final FloatingActionButton toolsButton;

  @NonNull
  public final ConstraintLayout toolsCon;

  @NonNull
  public final ConstraintLayout toolsSubCon;

  @NonNull
  public final ConstraintLayout topBG;

  @NonNull
  public final ConstraintLayout topCon;

  @NonNull
  public final ImageButton topMenu;

  @NonNull
  public final ConstraintLayout topTools;

  @NonNull
  public final TextView vnTab;

  /**
   * Null until the subclass's `setBvmToday` runs; protected so only this hierarchy writes it,
   * while others read it through `getBvmToday`.
   */
  @Bindable
  protected BlockDataViewModel mBvmToday;

  /**
   * Parameters follow field names alphabetically, and many share a type such as
   * `ConstraintLayout`, so swapping two of them would still compile but bind the wrong views; the
   * subclass must pass them in this exact order.
   */
  protected ActivityAddTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adPlaceholderDash, AdView adViewDash, ConstraintLayout addAccountItem,
      ConstraintLayout allCon, LinearLayout anMainCL, ImageButton back, ImageView bgImage,
      View borderBottom, View borderDash, ConstraintLayout buttonCons, ImageButton changeDate,
      RecyclerView checklistCompletedRV, RelativeLayout checklistCompletedRVCon,
      ConstraintLayout checklistMainCon, EditText checklistName, RecyclerView checklistRV,
      RelativeLayout checklistRVCon, ConstraintLayout completedChecklistCon,
      FrameLayout customFrag, TextView doTabText, TextView doneTabText, ImageButton getInfo,
      ImageButton getInfoMain, TextView getInfoText, TextView getStartedAT, CardView infoCard,
      ImageButton itemPicker, LinearLayout main, ConstraintLayout mainCon, ImageView overlayPrem,
      ImageView phArrow, ConstraintLayout phCon, FloatingActionButton record,
      FrameLayout recordsCon, TextView save, ConstraintLayout saveText, ScrollView scrollMain,
      ImageButton scrollUp, Space space2, Space space3, ImageButton submitChecklist,
      ConstraintLayout tabsCon, FloatingActionButton textColor, TextView todayDate,
      FloatingActionButton toolsButton, ConstraintLayout toolsCon, ConstraintLayout toolsSubCon,
      ConstraintLayout topBG, ConstraintLayout topCon, ImageButton topMenu,
      ConstraintLayout topTools, TextView vnTab) {
    // The base class must be set up before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlaceholderDash = adPlaceholderDash;
    this.adViewDash = adViewDash;
    this.addAccountItem = addAccountItem;
    this.allCon = allCon;
    this.anMainCL = anMainCL;
    this.back = back;
    this.bgImage = bgImage;
    this.borderBottom = borderBottom;
    this.borderDash = borderDash;
    this.buttonCons = buttonCons;
    this.changeDate = changeDate;
    this.checklistCompletedRV = checklistCompletedRV;
    this.checklistCompletedRVCon = checklistCompletedRVCon;
    this.checklistMainCon = checklistMainCon;
    this.checklistName = checklistName;
    this.checklistRV = checklistRV;
    this.checklistRVCon = checklistRVCon;
    this.completedChecklistCon = completedChecklistCon;
    this.customFrag = customFrag;
    this.doTabText = doTabText;
    this.doneTabText = doneTabText;
    this.getInfo = getInfo;
    this.getInfoMain = getInfoMain;
    this.getInfoText = getInfoText;
    this.getStartedAT = getStartedAT;
    this.infoCard = infoCard;
    this.itemPicker = itemPicker;
    this.main = main;
    this.mainCon = mainCon;
    this.overlayPrem = overlayPrem;
    this.phArrow = phArrow;
    this.phCon = phCon;
    this.record = record;
    this.recordsCon = recordsCon;
    this.save = save;
    this.saveText = saveText;
    this.scrollMain = scrollMain;
    this.scrollUp = scrollUp;
    this.space2 = space2;
    this.space3 = space3;
    this.submitChecklist = submitChecklist;
    this.tabsCon = tabsCon;
    this.textColor = textColor;
    this.todayDate = todayDate;
    this.toolsButton = toolsButton;
    this.toolsCon = toolsCon;
    this.toolsSubCon = toolsSubCon;
    this.topBG = topBG;
    this.topCon = topCon;
    this.topMenu = topMenu;
    this.topTools = topTools;
    this.vnTab = vnTab;
  }

  /**
   * Abstract so the subclass can store the value, set its dirty flag and request a rebind in one
   * step.
   */
  public abstract void setBvmToday(@Nullable BlockDataViewModel bvmToday);

  /**
   * Returns whatever was last set, or null if `setBvmToday` was never called.
   */
  @Nullable
  public BlockDataViewModel getBvmToday() {
    return mBvmToday;
  }

  /**
   * Pass `attachToRoot` false when a container such as a list adds the view itself, to avoid
   * adding it twice.
   */
  @NonNull
  public static ActivityAddTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTodayBinding>inflateInternal(inflater, R.layout.activity_add_today, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so root layout parameters from the XML are not applied until the view is
   * placed in a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAddTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTodayBinding>inflateInternal(inflater, R.layout.activity_add_today, null, false, component);
  }

  @NonNull
  public static ActivityAddTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree that is already inflated; the cast holds only for a root inflated from
   * `activity_add_today`.
   */
  @Deprecated
  public static ActivityAddTodayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTodayBinding)bind(component, view, R.layout.activity_add_today);
  }
}
