/*
 * Holds each view of the activity_edit_account layout that has an ID as a public final field, and
 * a subclass fills these fields through the protected constructor. Static factories either inflate
 * that layout or bind a copy of it that already exists. The inflate forms end in
 * ViewDataBinding.inflateInternal and the bind forms end in ViewDataBinding.bind, both with
 * R.layout.activity_edit_account. Forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the forms that take one, so both paths behave the same.
 * Besides plain widgets, the fields include RecyclerViews, an AdView from Google Mobile Ads and
 * FloatingActionButtons from Material Components.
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

public abstract class ActivityEditAccountBinding extends ViewDataBinding {
  /**
   * Field names are derived from the view IDs as they stand, which is why TitleAccountCon keeps
   * its capital first letter. Callers reach each view by exactly this name.
   */
  @NonNull
  public final ConstraintLayout TitleAccountCon;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final EditText accountNameNeg;

  @NonNull
  public final RelativeLayout accountNegRVCon;

  @NonNull
  public final RelativeLayout accountRVCon;

  @NonNull
  public final EditText accountValue;

  @NonNull
  public final EditText accountValueNeg;

  /**
   * This class never sets an adapter on the RecyclerViews; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView accountsNegRV;

  @NonNull
  public final RecyclerView accountsRV;

  @NonNull
  public final ConstraintLayout adPlaceholderDash;

  /**
   * adViewDash is typed as the Google Mobile Ads AdView, so this class needs that library to
   * compile, even if no ad is ever loaded.
   */
  @NonNull
  public final AdView adViewDash;

  @NonNull
  public final ConstraintLayout addAccountItem;

  @NonNull
  public final FloatingActionButton addColor;

  @NonNull
  public final ConstraintLayout addNegAccountItem;

  @NonNull
  public final LinearLayout anMainAA;

  @NonNull
  public final TextView anMainDate;

  @NonNull
  public final EditText anMainTitleAA;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageButton boldText;

  /**
   * borderBottom and borderDash are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderDash;

  @NonNull
  public final ConstraintLayout buttonCons;

  @NonNull
  public final ConstraintLayout checklistMainCon;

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
  public final TextView dollar2;

  @NonNull
  public final TextView dollarNeg2;

  @NonNull
  public final TextView doneTabText;

  @NonNull
  public final ImageButton eaTitleSubmit;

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
  public final CardView infoCard;

  @NonNull
  public final ImageButton italicText;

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
  public final ImageButton submitAccount;

  @NonNull
  public final ImageButton submitAccountNeg;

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
  public final TextView totalCount;

  @NonNull
  public final ConstraintLayout totalsCon;

  @NonNull
  public final ConstraintLayout ttSub;

  @NonNull
  public final ImageButton underlineText;

  /**
   * The parameters follow the name-sorted field order, and the capitalised TitleAccountCon sorts
   * before every lower-case name. A subclass must pass its views in exactly this sequence: if two
   * views of the same type are swapped, the code still compiles and the fields point at the wrong
   * views.
   */
  protected ActivityEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout TitleAccountCon, EditText accountName, EditText accountNameNeg,
      RelativeLayout accountNegRVCon, RelativeLayout accountRVCon, EditText accountValue,
      EditText accountValueNeg, RecyclerView accountsNegRV, RecyclerView accountsRV,
      ConstraintLayout adPlaceholderDash, AdView adViewDash, ConstraintLayout addAccountItem,
      FloatingActionButton addColor, ConstraintLayout addNegAccountItem, LinearLayout anMainAA,
      TextView anMainDate, EditText anMainTitleAA, ImageButton back, ImageView bgImage,
      ImageButton boldText, View borderBottom, View borderDash, ConstraintLayout buttonCons,
      ConstraintLayout checklistMainCon, ImageButton colorCancel, ConstraintLayout colorCon,
      RecyclerView colorRV, ImageButton colorText, FrameLayout customFrag, TextView doTabText,
      TextView dollar2, TextView dollarNeg2, TextView doneTabText, ImageButton eaTitleSubmit,
      ImageButton getInfo, ImageButton getInfoMain, TextView getInfoText, TextView getStartedAT,
      ImageButton highlightText, CardView infoCard, ImageButton italicText, LinearLayout main,
      ConstraintLayout mainCon, ImageView overlayPrem, ImageView phArrow, ConstraintLayout phCon,
      RelativeLayout relativeLayout, TextView save, ConstraintLayout saveText, ScrollView scrollMain,
      ImageButton scrollUp, ImageButton submitAccount, ImageButton submitAccountNeg,
      ConstraintLayout tabsCon, ImageButton tagIcon, FrameLayout tagScroll,
      FloatingActionButton textColor, CardView textTools, FloatingActionButton toolsButton,
      ConstraintLayout toolsCon, ConstraintLayout toolsSubCon, ConstraintLayout topBG,
      ConstraintLayout topCon, ImageButton topMenu, ConstraintLayout topTools, TextView totalCount,
      ConstraintLayout totalsCon, ConstraintLayout ttSub, ImageButton underlineText) {
    // The parent stores the root and the component, and uses _localFieldCount for its
    // observable-field tracking, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, so the binding keeps the same view
    // objects for its whole life.
    this.TitleAccountCon = TitleAccountCon;
    this.accountName = accountName;
    this.accountNameNeg = accountNameNeg;
    this.accountNegRVCon = accountNegRVCon;
    this.accountRVCon = accountRVCon;
    this.accountValue = accountValue;
    this.accountValueNeg = accountValueNeg;
    this.accountsNegRV = accountsNegRV;
    this.accountsRV = accountsRV;
    this.adPlaceholderDash = adPlaceholderDash;
    this.adViewDash = adViewDash;
    this.addAccountItem = addAccountItem;
    this.addColor = addColor;
    this.addNegAccountItem = addNegAccountItem;
    this.anMainAA = anMainAA;
    this.anMainDate = anMainDate;
    this.anMainTitleAA = anMainTitleAA;
    this.back = back;
    this.bgImage = bgImage;
    this.boldText = boldText;
    this.borderBottom = borderBottom;
    this.borderDash = borderDash;
    this.buttonCons = buttonCons;
    this.checklistMainCon = checklistMainCon;
    this.colorCancel = colorCancel;
    this.colorCon = colorCon;
    this.colorRV = colorRV;
    this.colorText = colorText;
    this.customFrag = customFrag;
    this.doTabText = doTabText;
    this.dollar2 = dollar2;
    this.dollarNeg2 = dollarNeg2;
    this.doneTabText = doneTabText;
    this.eaTitleSubmit = eaTitleSubmit;
    this.getInfo = getInfo;
    this.getInfoMain = getInfoMain;
    this.getInfoText = getInfoText;
    this.getStartedAT = getStartedAT;
    this.highlightText = highlightText;
    this.infoCard = infoCard;
    this.italicText = italicText;
    this.main = main;
    this.mainCon = mainCon;
    this.overlayPrem = overlayPrem;
    this.phArrow = phArrow;
    this.phCon = phCon;
    this.relativeLayout = relativeLayout;
    this.save = save;
    this.saveText = saveText;
    this.scrollMain = scrollMain;
    this.scrollUp = scrollUp;
    this.submitAccount = submitAccount;
    this.submitAccountNeg = submitAccountNeg;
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
    this.totalCount = totalCount;
    this.totalsCon = totalsCon;
    this.ttSub = ttSub;
    this.underlineText = underlineText;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates activity_edit_account with no parent and without attaching, using the default
    // component. With no parent, LayoutInflater drops the root's XML layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in the matching binding, and the type
    // argument gives the result this class's type. The component may be null.
    return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, R.layout.activity_edit_account, null, false, component);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Use this form inside a parent such as a list or a fragment container, because the parent
    // resolves the root's layout parameters. Pass false for attachToRoot when the parent adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is passed on to the binding. When attachToRoot is true,
    // the new views are added to root before this method returns.
    return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, R.layout.activity_edit_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere, such as by setContentView, whose root is this layout's
    // root. Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout ID, and the cast relies on
    // that ID belonging to this class.
    return (ActivityEditAccountBinding)bind(component, view, R.layout.activity_edit_account);
  }
}
