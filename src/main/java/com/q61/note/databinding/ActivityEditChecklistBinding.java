/*
 * Holds typed, final references to the views of the activity_edit_checklist layout, so callers
 * reach them without looking views up by id. The static inflate and bind methods are the entry
 * points. Each one resolves a binding component, either supplied or the data binding library's
 * default, and hands the layout id to ViewDataBinding, which builds the concrete binding. That
 * concrete binding (ActivityEditChecklistBindingImpl below) finds each view and passes it into the
 * protected constructor here, which stores it once. Nothing here changes a view after
 * construction; all behaviour lives in the subclass and the library.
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

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

/**
 * Abstract so that only a subclass that has already located every view can be created; callers get
 * instances through inflate or bind rather than new.
 */
public abstract class ActivityEditChecklistBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so the layout must contain a view for each one;
   * removing a view from the XML while keeping its field leaves the subclass nothing to pass in.
   */
  @NonNull
  public final ConstraintLayout adPlaceholderDash;

  @NonNull
  public final AdView adViewDash;

  @NonNull
  public final ConstraintLayout addAccountItem;

  @NonNull
  public final FloatingActionButton addColor;

  @NonNull
  public final FloatingActionButton addImage;

  @NonNull
  public final ConstraintLayout allCon;

  @NonNull
  public final LinearLayout anMainCL;

  @NonNull
  public final TextView anMainDate;

  @NonNull
  public final FrameLayout anMainImageCardCL;

  @NonNull
  public final EditText anMainTitleCL;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageButton boldText;

  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderDash;

  @NonNull
  public final ConstraintLayout buttonCons;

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
  public final ImageButton colorCancel;

  @NonNull
  public final ConstraintLayout colorCon;

  @NonNull
  public final RecyclerView colorRV;

  @NonNull
  public final ImageButton colorText;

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
  public final ImageButton highlightText;

  @NonNull
  public final ImageButton italicText;

  @NonNull
  public final ImageButton itemPicker;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its bindings array, the
   * slot reserved for the root.
   */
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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton record;

  @NonNull
  public final FrameLayout recordsCon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final ConstraintLayout saveText;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final ImageButton scrollUp;

  @NonNull
  public final ImageButton submitChecklist;

  @NonNull
  public final ConstraintLayout tabsCon;

  @NonNull
  public final ImageButton tagIcon;

  @NonNull
  public final FrameLayout tagScroll;

  @NonNull
  public final FloatingActionButton textColor;

  @NonNull
  public final CardView textTools;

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
  public final ConstraintLayout ttSub;

  @NonNull
  public final ImageButton underlineText;

  @NonNull
  public final TextView vnTab;

  /**
   * Parameters are positional and many share a type (a long run of ConstraintLayout and
   * ImageButton arguments), so the subclass must pass them in exactly this order; swapping two of
   * the same type still compiles but wires each field to the other view.
   */
  protected ActivityEditChecklistBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout adPlaceholderDash, @NonNull AdView adViewDash,
      @NonNull ConstraintLayout addAccountItem, @NonNull FloatingActionButton addColor,
      @NonNull FloatingActionButton addImage, @NonNull ConstraintLayout allCon,
      @NonNull LinearLayout anMainCL, @NonNull TextView anMainDate,
      @NonNull FrameLayout anMainImageCardCL, @NonNull EditText anMainTitleCL,
      @NonNull ImageButton back, @NonNull ImageView bgImage, @NonNull ImageButton boldText,
      @NonNull View borderBottom, @NonNull View borderDash, @NonNull ConstraintLayout buttonCons,
      @NonNull RecyclerView checklistCompletedRV, @NonNull RelativeLayout checklistCompletedRVCon,
      @NonNull ConstraintLayout checklistMainCon, @NonNull EditText checklistName,
      @NonNull RecyclerView checklistRV, @NonNull RelativeLayout checklistRVCon,
      @NonNull ImageButton colorCancel, @NonNull ConstraintLayout colorCon,
      @NonNull RecyclerView colorRV, @NonNull ImageButton colorText,
      @NonNull FrameLayout customFrag, @NonNull TextView doTabText, @NonNull TextView doneTabText,
      @NonNull ImageButton getInfo, @NonNull ImageButton getInfoMain, @NonNull TextView getInfoText,
      @NonNull TextView getStartedAT, @NonNull ImageButton highlightText,
      @NonNull ImageButton italicText, @NonNull ImageButton itemPicker, @NonNull LinearLayout main,
      @NonNull ConstraintLayout mainCon, @NonNull ImageView overlayPrem,
      @NonNull ImageView phArrow, @NonNull ConstraintLayout phCon,
      @NonNull ProgressBar progressBar, @NonNull FloatingActionButton record,
      @NonNull FrameLayout recordsCon, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView save, @NonNull ConstraintLayout saveText, @NonNull ScrollView scrollMain,
      @NonNull ImageButton scrollUp, @NonNull ImageButton submitChecklist,
      @NonNull ConstraintLayout tabsCon, @NonNull ImageButton tagIcon,
      @NonNull FrameLayout tagScroll, @NonNull FloatingActionButton textColor,
      @NonNull CardView textTools, @NonNull FloatingActionButton toolsButton,
      @NonNull ConstraintLayout toolsCon, @NonNull ConstraintLayout toolsSubCon,
      @NonNull ConstraintLayout topBG, @NonNull ConstraintLayout topCon,
      @NonNull ImageButton topMenu, @NonNull ConstraintLayout topTools, @NonNull ConstraintLayout ttSub,
      @NonNull ImageButton underlineText, @NonNull TextView vnTab) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding
    // before any field is set, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored unchanged; no view is copied, checked or modified here.
    this.adPlaceholderDash = adPlaceholderDash;
    this.adViewDash = adViewDash;
    this.addAccountItem = addAccountItem;
    this.addColor = addColor;
    this.addImage = addImage;
    this.allCon = allCon;
    this.anMainCL = anMainCL;
    this.anMainDate = anMainDate;
    this.anMainImageCardCL = anMainImageCardCL;
    this.anMainTitleCL = anMainTitleCL;
    this.back = back;
    this.bgImage = bgImage;
    this.boldText = boldText;
    this.borderBottom = borderBottom;
    this.borderDash = borderDash;
    this.buttonCons = buttonCons;
    this.checklistCompletedRV = checklistCompletedRV;
    this.checklistCompletedRVCon = checklistCompletedRVCon;
    this.checklistMainCon = checklistMainCon;
    this.checklistName = checklistName;
    this.checklistRV = checklistRV;
    this.checklistRVCon = checklistRVCon;
    this.colorCancel = colorCancel;
    this.colorCon = colorCon;
    this.colorRV = colorRV;
    this.colorText = colorText;
    this.customFrag = customFrag;
    this.doTabText = doTabText;
    this.doneTabText = doneTabText;
    this.getInfo = getInfo;
    this.getInfoMain = getInfoMain;
    this.getInfoText = getInfoText;
    this.getStartedAT = getStartedAT;
    this.highlightText = highlightText;
    this.italicText = italicText;
    this.itemPicker = itemPicker;
    this.main = main;
    this.mainCon = mainCon;
    this.overlayPrem = overlayPrem;
    this.phArrow = phArrow;
    this.phCon = phCon;
    this.progressBar = progressBar;
    this.record = record;
    this.recordsCon = recordsCon;
    this.relativeLayout = relativeLayout;
    this.save = save;
    this.saveText = saveText;
    this.scrollMain = scrollMain;
    this.scrollUp = scrollUp;
    this.submitChecklist = submitChecklist;
    this.tabsCon = tabsCon;
    this.tagIcon = tagIcon;
    this.tagScroll = tagScroll;
    this.textColor = textColor;
    this.textTools = textTools;
    this.toolsButton = toolsButton;
    this.toolsCon = toolsCon;
    this.toolsSubCon = toolsSubCon;
    this.topBG = topBG;
    this.topCon = topCon;
    this.topMenu = topMenu;
    this.topTools = topTools;
    this.ttSub = ttSub;
    this.underlineText = underlineText;
    this.vnTab = vnTab;
  }

  /**
   * Convenience form that uses the library's default binding component, which is null unless the
   * app has set one.
   */
  @NonNull
  public static ActivityEditChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the work; this one only fills in the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but the other inflate overloads still route through it.
   */
  @NonNull
  @Deprecated
  public static ActivityEditChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by its id under the given parent and returns the
    // matching binding, typed here by the explicit type argument.
    return ViewDataBinding.<ActivityEditChecklistBinding>inflateInternal(inflater, R.layout.activity_edit_checklist, root, attachToRoot, component);
  }

  /**
   * Single-argument form for when no parent is known yet, for example when the result becomes an
   * activity's content view.
   */
  @NonNull
  public static ActivityEditChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityEditChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned detached and no
    // parent layout params are generated for it; the caller attaches it later.
    return ViewDataBinding.<ActivityEditChecklistBinding>inflateInternal(inflater, R.layout.activity_edit_checklist, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component.
   */
  public static ActivityEditChecklistBinding bind(@NonNull View view) {
    // Delegates so the lookup and cast happen in one place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component.
   */
  @Deprecated
  public static ActivityEditChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for the view using this layout's id; the cast
    // assumes the view was inflated from activity_edit_checklist.
    return (ActivityEditChecklistBinding)bind(component, view, R.layout.activity_edit_checklist);
  }
}
