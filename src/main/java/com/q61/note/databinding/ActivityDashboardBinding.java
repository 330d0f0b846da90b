/*
 * Declares a typed holder for the dashboard layout's views, together with static entry points that
 * inflate or bind that layout. Each public final field keeps one view and is set once by the
 * protected constructor. The constructor's parameters come in the same name order as the fields.
 * The inflate and bind overloads that take no component fetch the default one from
 * DataBindingUtil, and every overload passes R.layout.activity_dashboard.
 * ActivityDashboardBindingImpl, shown below, supplies the constructor arguments by casting slots
 * of the array that mapBindings fills.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Abstract, so the views are supplied by a subclass such as ActivityDashboardBindingImpl, which
 * takes them from the inflated tree.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  /**
   * Every field is fixed at construction and read directly; this one is filled from slot 43 of the
   * Impl array, mapped from R.id.actionCon.
   */
  public final ConstraintLayout actionCon;

  /**
   * Filled from slot 13, mapped from R.id.adPlaceholderDash.
   */
  public final ConstraintLayout adPlaceholderDash;

  /**
   * Comes from R.id.adView_Dash at slot 12, and the underscore is dropped from the field name. The
   * view under that ID must really be an AdView, or the cast in Impl throws ClassCastException.
   */
  public final AdView adViewDash;

  public final ImageButton agenda;

  public final CardView agendaCard;

  public final TextView agendaText;

  public final CardView allCard;

  public final TextView allText;

  public final ImageView bg;

  public final ImageButton bgMain;

  /**
   * Comes from slot 74, the highest slot, which is why Impl sizes its array at 75.
   */
  public final RecyclerView blockRV;

  public final RelativeLayout blockRVCon;

  public final ImageButton boardType;

  public final View borderDash;

  public final ImageButton clear;

  public final ImageButton closeReview;

  public final ConstraintLayout constraintLayout6;

  public final TextView countdownTag;

  /**
   * Unlike every other field, this one comes from slot 0, the root of the layout, which has no
   * entry in Impl's ID map; Impl clears its tag after construction.
   */
  public final ConstraintLayout dashMain;

  public final ScrollView dashScroll;

  public final ImageButton dbMainMenu;

  public final TextView feedback;

  public final TextView getStarted;

  public final FloatingActionButton goAddAccount;

  public final TextView goAddAccountText;

  public final FloatingActionButton goAddCountdown;

  public final TextView goAddCountdownText;

  public final ImageButton goCal;

  public final FloatingActionButton goMain;

  public final ConstraintLayout goMore;

  public final ImageButton goTools;

  public final ImageView imageView2;

  public final ImageView imageView6;

  public final ImageView logo;

  public final FloatingActionButton mainAB;

  public final TextView mainABText;

  public final FloatingActionButton mainAD;

  public final TextView mainADText;

  public final FloatingActionButton mainAL;

  public final TextView mainALText;

  public final FloatingActionButton mainAN;

  public final TextView mainANText;

  public final ConstraintLayout mainBG;

  public final TextView manageTags;

  public final ConstraintLayout mmBG;

  public final ConstraintLayout mmCard;

  public final FrameLayout moreFrag;

  public final TextView moreText;

  /**
   * Comes from R.id.overlay_prem at slot 14; the snake-case ID becomes camel case in the field
   * name.
   */
  public final ImageView overlayPrem;

  public final ConstraintLayout phCon;

  public final TextView premiumDesc;

  /**
   * Comes from R.id.premiumIcon_Home at slot 22, with the underscore dropped.
   */
  public final ImageView premiumIconHome;

  public final CardView premiumMainDB;

  /**
   * Comes from R.id.premiumText1_Home at slot 19.
   */
  public final TextView premiumText1Home;

  public final TextView review;

  public final CardView reviewCard;

  public final CardView reviewCon;

  public final TextView reviewTitle;

  public final TextView reviewTitle2;

  public final ImageButton scrollUp;

  public final ConstraintLayout searchCon;

  /**
   * Comes from slot 71; it is typed as AutoCompleteTextView, so the layout must keep that class at
   * R.id.searchName.
   */
  public final AutoCompleteTextView searchName;

  public final ImageButton singleType;

  public final RecyclerView starRV;

  public final RelativeLayout starRVCon;

  public final ImageButton starTitle;

  public final TextView starTitle2;

  public final ImageButton submitSearch;

  public final ImageButton tagIcon;

  /**
   * Comes from slot 64, one of three RecyclerView fields together with blockRV (slot 74) and
   * starRV (slot 54).
   */
  public final RecyclerView tagRV;

  public final RelativeLayout tagRVCon;

  public final HorizontalScrollView tagScroll;

  public final FrameLayout todayRVCon;

  public final ConstraintLayout toolsSubCon;

  public final ConstraintLayout viewTypeCon;

  /**
   * Callers pass views by position, as Impl does, so they must keep this order. Swapping two
   * arguments of the same type still compiles but binds each field to the wrong view.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionCon, ConstraintLayout adPlaceholderDash, AdView adViewDash,
      ImageButton agenda, CardView agendaCard, TextView agendaText, CardView allCard,
      TextView allText, ImageView bg, ImageButton bgMain, RecyclerView blockRV,
      RelativeLayout blockRVCon, ImageButton boardType, View borderDash, ImageButton clear,
      ImageButton closeReview, ConstraintLayout constraintLayout6, TextView countdownTag,
      ConstraintLayout dashMain, ScrollView dashScroll, ImageButton dbMainMenu, TextView feedback,
      TextView getStarted, FloatingActionButton goAddAccount, TextView goAddAccountText,
      FloatingActionButton goAddCountdown, TextView goAddCountdownText, ImageButton goCal,
      FloatingActionButton goMain, ConstraintLayout goMore, ImageButton goTools, ImageView imageView2,
      ImageView imageView6, ImageView logo, FloatingActionButton mainAB, TextView mainABText,
      FloatingActionButton mainAD, TextView mainADText, FloatingActionButton mainAL,
      TextView mainALText, FloatingActionButton mainAN, TextView mainANText, ConstraintLayout mainBG,
      TextView manageTags, ConstraintLayout mmBG, ConstraintLayout mmCard, FrameLayout moreFrag,
      TextView moreText, ImageView overlayPrem, ConstraintLayout phCon, TextView premiumDesc,
      ImageView premiumIconHome, CardView premiumMainDB, TextView premiumText1Home, TextView review,
      CardView reviewCard, CardView reviewCon, TextView reviewTitle, TextView reviewTitle2,
      ImageButton scrollUp, ConstraintLayout searchCon, AutoCompleteTextView searchName,
      ImageButton singleType, RecyclerView starRV, RelativeLayout starRVCon, ImageButton starTitle,
      TextView starTitle2, ImageButton submitSearch, ImageButton tagIcon, RecyclerView tagRV,
      RelativeLayout tagRVCon, HorizontalScrollView tagScroll, FrameLayout todayRVCon,
      ConstraintLayout toolsSubCon, ConstraintLayout viewTypeCon) {
    // The superclass must be set up first; it receives the component, the root and the count of
    // observable local fields, which Impl gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is a plain reference copy, and no argument is checked for null.
    this.actionCon = actionCon;
    this.adPlaceholderDash = adPlaceholderDash;
    this.adViewDash = adViewDash;
    this.agenda = agenda;
    this.agendaCard = agendaCard;
    this.agendaText = agendaText;
    this.allCard = allCard;
    this.allText = allText;
    this.bg = bg;
    this.bgMain = bgMain;
    this.blockRV = blockRV;
    this.blockRVCon = blockRVCon;
    this.boardType = boardType;
    this.borderDash = borderDash;
    this.clear = clear;
    this.closeReview = closeReview;
    this.constraintLayout6 = constraintLayout6;
    this.countdownTag = countdownTag;
    this.dashMain = dashMain;
    this.dashScroll = dashScroll;
    this.dbMainMenu = dbMainMenu;
    this.feedback = feedback;
    this.getStarted = getStarted;
    this.goAddAccount = goAddAccount;
    this.goAddAccountText = goAddAccountText;
    this.goAddCountdown = goAddCountdown;
    this.goAddCountdownText = goAddCountdownText;
    this.goCal = goCal;
    this.goMain = goMain;
    this.goMore = goMore;
    this.goTools = goTools;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.logo = logo;
    this.mainAB = mainAB;
    this.mainABText = mainABText;
    this.mainAD = mainAD;
    this.mainADText = mainADText;
    this.mainAL = mainAL;
    this.mainALText = mainALText;
    this.mainAN = mainAN;
    this.mainANText = mainANText;
    this.mainBG = mainBG;
    this.manageTags = manageTags;
    this.mmBG = mmBG;
    this.mmCard = mmCard;
    this.moreFrag = moreFrag;
    this.moreText = moreText;
    this.overlayPrem = overlayPrem;
    this.phCon = phCon;
    this.premiumDesc = premiumDesc;
    this.premiumIconHome = premiumIconHome;
    this.premiumMainDB = premiumMainDB;
    this.premiumText1Home = premiumText1Home;
    this.review = review;
    this.reviewCard = reviewCard;
    this.reviewCon = reviewCon;
    this.reviewTitle = reviewTitle;
    this.reviewTitle2 = reviewTitle2;
    this.scrollUp = scrollUp;
    this.searchCon = searchCon;
    this.searchName = searchName;
    this.singleType = singleType;
    this.starRV = starRV;
    this.starRVCon = starRVCon;
    this.starTitle = starTitle;
    this.starTitle2 = starTitle2;
    this.submitSearch = submitSearch;
    this.tagIcon = tagIcon;
    this.tagRV = tagRV;
    this.tagRVCon = tagRVCon;
    this.tagScroll = tagScroll;
    this.todayRVCon = todayRVCon;
    this.toolsSubCon = toolsSubCon;
    this.viewTypeCon = viewTypeCon;
  }

  /**
   * Delegates with the default component and returns a root view with no parent attached.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, adding only the default component.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; all inflate paths end here or in the next method, and both pass
   * R.layout.activity_dashboard as the layout.
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned root view
    // into a hierarchy itself.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is called with R.layout.activity_dashboard, and its result
    // is cast to this type.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
