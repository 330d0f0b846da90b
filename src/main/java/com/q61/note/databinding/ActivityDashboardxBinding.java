/*
 * Holds typed references to the views of the activity_dashboardx layout, so callers reach each
 * view through a field instead of looking it up by id. The static inflate and bind factories hand
 * the layout resource and a binding component to the ViewDataBinding base class, which produces a
 * concrete subclass. That subclass then calls the protected constructor, which stores each view
 * once in a final field. The overloads that take no component fetch DataBindingUtil's default
 * component and delegate to the deprecated variants. Every factory path therefore ends in either
 * inflateInternal or the base bind, always with the same layout id.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

/**
 * Abstract, so only a concrete subclass such as ActivityDashboardxBindingImpl is ever
 * instantiated. This type fixes the set of view fields and the factory methods, and holds no
 * binding logic of its own.
 */
public abstract class ActivityDashboardxBinding extends ViewDataBinding {

    /**
     * Every field below is final and is assigned exactly once, in the constructor. The NonNull
     * annotations tell callers to expect a view rather than null for as long as the binding
     * exists.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionCon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adPlaceholderDash;

    @NonNull
    public final com.google.android.gms.ads.AdView adViewDash;

    @NonNull
    public final ImageButton agenda;

    @NonNull
    public final androidx.cardview.widget.CardView agendaCard;

    @NonNull
    public final TextView agendaText;

    @NonNull
    public final androidx.cardview.widget.CardView allCard;

    @NonNull
    public final TextView allText;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageButton bgMain;

    /**
     * Declared as RecyclerView so an adapter and layout manager can be set on it directly. This
     * binding sets neither, and starRV and tagRV are handled the same way.
     */
    @NonNull
    public final RecyclerView blockRV;

    @NonNull
    public final android.widget.RelativeLayout blockRVCon;

    @NonNull
    public final ImageButton boardType;

    /**
     * Held as a plain View, so only base View methods are available on it without a further cast.
     */
    @NonNull
    public final View borderDash;

    @NonNull
    public final ImageButton clear;

    @NonNull
    public final ImageButton closeReview;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;

    /**
     * The layout's root view. The subclass fills it from slot 0 of the mapped array, the one slot
     * that sViewsWithIds never assigns to an id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dashMain;

    /**
     * The subclass casts slot 51 to android.widget.ScrollView, so the layout element must be that
     * class or a subclass of it.
     */
    @NonNull
    public final ScrollView dashScroll;

    @NonNull
    public final ImageButton dbMainMenu;

    @NonNull
    public final TextView feedback;

    @NonNull
    public final TextView getStarted;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton goAddAccount;

    @NonNull
    public final TextView goAddAccountText;

    @NonNull
    public final androidx.cardview.widget.CardView goAddAccountTextCard;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton goAddCountdown;

    @NonNull
    public final TextView goAddCountdownText;

    @NonNull
    public final androidx.cardview.widget.CardView goAddCountdownTextCard;

    @NonNull
    public final ImageButton goCal;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton goMain;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout goMore;

    @NonNull
    public final ImageButton goTools;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainAB;

    @NonNull
    public final TextView mainABText;

    @NonNull
    public final androidx.cardview.widget.CardView mainABTextCard;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainAD;

    @NonNull
    public final TextView mainADText;

    @NonNull
    public final androidx.cardview.widget.CardView mainADTextCard;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainAL;

    @NonNull
    public final TextView mainALText;

    @NonNull
    public final androidx.cardview.widget.CardView mainALTextCard;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mainAN;

    @NonNull
    public final TextView mainANText;

    @NonNull
    public final androidx.cardview.widget.CardView mainANTextCard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainBG;

    @NonNull
    public final TextView manageTags;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mmBG;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mmCard;

    @NonNull
    public final FrameLayout moreFrag;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final ImageView overlayPrem;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout phCon;

    @NonNull
    public final ImageView premiumIconHome;

    @NonNull
    public final androidx.cardview.widget.CardView premiumMainDB;

    @NonNull
    public final TextView premiumText1Home;

    @NonNull
    public final TextView review;

    @NonNull
    public final androidx.cardview.widget.CardView reviewCard;

    @NonNull
    public final androidx.cardview.widget.CardView reviewCon;

    @NonNull
    public final TextView reviewTitle;

    @NonNull
    public final ImageButton scrollUp;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchCon;

    /**
     * Declared as AutoCompleteTextView, so its setAdapter and threshold methods are callable on
     * the field without a cast.
     */
    @NonNull
    public final AutoCompleteTextView searchName;

    @NonNull
    public final ImageButton singleType;

    @NonNull
    public final RecyclerView starRV;

    @NonNull
    public final android.widget.RelativeLayout starRVCon;

    @NonNull
    public final ImageButton starTitle;

    @NonNull
    public final TextView starTitle2;

    @NonNull
    public final ImageButton submitSearch;

    @NonNull
    public final ImageButton tagIcon;

    @NonNull
    public final RecyclerView tagRV;

    @NonNull
    public final android.widget.RelativeLayout tagRVCon;

    /**
     * HorizontalScrollView container. Like every field here, it is only stored, never configured
     * by the binding.
     */
    @NonNull
    public final android.widget.HorizontalScrollView tagScroll;

    @NonNull
    public final FrameLayout todayRVCon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolsSubCon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewTypeCon;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of views in the
     * layout or of the id table. Several neighbours share a type; there are seven
     * FloatingActionButton parameters, for instance. Swapping two arguments of the same type
     * therefore still compiles but wires the wrong view to a field. _localFieldCount is the number
     * of observable fields the base class should track, and the subclass passes 0.
     */
    protected ActivityDashboardxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout actionCon,
        androidx.constraintlayout.widget.ConstraintLayout adPlaceholderDash,
        com.google.android.gms.ads.AdView adViewDash, ImageButton agenda,
        androidx.cardview.widget.CardView agendaCard, TextView agendaText,
        androidx.cardview.widget.CardView allCard, TextView allText, ImageView bg,
        ImageButton bgMain, RecyclerView blockRV, android.widget.RelativeLayout blockRVCon,
        ImageButton boardType, View borderDash, ImageButton clear, ImageButton closeReview,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout6,
        androidx.constraintlayout.widget.ConstraintLayout dashMain, ScrollView dashScroll,
        ImageButton dbMainMenu, TextView feedback, TextView getStarted,
        com.google.android.material.floatingactionbutton.FloatingActionButton goAddAccount,
        TextView goAddAccountText, androidx.cardview.widget.CardView goAddAccountTextCard,
        com.google.android.material.floatingactionbutton.FloatingActionButton goAddCountdown,
        TextView goAddCountdownText, androidx.cardview.widget.CardView goAddCountdownTextCard,
        ImageButton goCal,
        com.google.android.material.floatingactionbutton.FloatingActionButton goMain,
        androidx.constraintlayout.widget.ConstraintLayout goMore, ImageButton goTools,
        ImageView logo,
        com.google.android.material.floatingactionbutton.FloatingActionButton mainAB,
        TextView mainABText, androidx.cardview.widget.CardView mainABTextCard,
        com.google.android.material.floatingactionbutton.FloatingActionButton mainAD,
        TextView mainADText, androidx.cardview.widget.CardView mainADTextCard,
        com.google.android.material.floatingactionbutton.FloatingActionButton mainAL,
        TextView mainALText, androidx.cardview.widget.CardView mainALTextCard,
        com.google.android.material.floatingactionbutton.FloatingActionButton mainAN,
        TextView mainANText, androidx.cardview.widget.CardView mainANTextCard,
        androidx.constraintlayout.widget.ConstraintLayout mainBG, TextView manageTags,
        androidx.constraintlayout.widget.ConstraintLayout mmBG,
        androidx.constraintlayout.widget.ConstraintLayout mmCard, FrameLayout moreFrag,
        TextView moreText, ImageView overlayPrem,
        androidx.constraintlayout.widget.ConstraintLayout phCon, ImageView premiumIconHome,
        androidx.cardview.widget.CardView premiumMainDB, TextView premiumText1Home,
        TextView review, androidx.cardview.widget.CardView reviewCard,
        androidx.cardview.widget.CardView reviewCon, TextView reviewTitle, ImageButton scrollUp,
        androidx.constraintlayout.widget.ConstraintLayout searchCon, AutoCompleteTextView searchName,
        ImageButton singleType, RecyclerView starRV, android.widget.RelativeLayout starRVCon,
        ImageButton starTitle, TextView starTitle2, ImageButton submitSearch, ImageButton tagIcon,
        RecyclerView tagRV, android.widget.RelativeLayout tagRVCon,
        android.widget.HorizontalScrollView tagScroll, FrameLayout todayRVCon,
        androidx.constraintlayout.widget.ConstraintLayout toolsSubCon,
        androidx.constraintlayout.widget.ConstraintLayout viewTypeCon) {
      // The base constructor has to run first; it receives the component, the root view and the
      // observable-field count.
      super(_bindingComponent, _root, _localFieldCount);
      // Each assignment is a plain copy with no null check. An argument is stored exactly as
      // passed, so correctness rests on the subclass supplying the right view in the right
      // position.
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
      this.dashMain = dashMain;
      this.dashScroll = dashScroll;
      this.dbMainMenu = dbMainMenu;
      this.feedback = feedback;
      this.getStarted = getStarted;
      this.goAddAccount = goAddAccount;
      this.goAddAccountText = goAddAccountText;
      this.goAddAccountTextCard = goAddAccountTextCard;
      this.goAddCountdown = goAddCountdown;
      this.goAddCountdownText = goAddCountdownText;
      this.goAddCountdownTextCard = goAddCountdownTextCard;
      this.goCal = goCal;
      this.goMain = goMain;
      this.goMore = goMore;
      this.goTools = goTools;
      this.logo = logo;
      this.mainAB = mainAB;
      this.mainABText = mainABText;
      this.mainABTextCard = mainABTextCard;
      this.mainAD = mainAD;
      this.mainADText = mainADText;
      this.mainADTextCard = mainADTextCard;
      this.mainAL = mainAL;
      this.mainALText = mainALText;
      this.mainALTextCard = mainALTextCard;
      this.mainAN = mainAN;
      this.mainANText = mainANText;
      this.mainANTextCard = mainANTextCard;
      this.mainBG = mainBG;
      this.manageTags = manageTags;
      this.mmBG = mmBG;
      this.mmCard = mmCard;
      this.moreFrag = moreFrag;
      this.moreText = moreText;
      this.overlayPrem = overlayPrem;
      this.phCon = phCon;
      this.premiumIconHome = premiumIconHome;
      this.premiumMainDB = premiumMainDB;
      this.premiumText1Home = premiumText1Home;
      this.review = review;
      this.reviewCard = reviewCard;
      this.reviewCon = reviewCon;
      this.reviewTitle = reviewTitle;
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
   * Inflates the layout against the given parent. With attachToRoot false the parent only supplies
   * layout parameters; with true the inflated tree is also added to that parent.
   */
  @NonNull
      public static ActivityDashboardxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          // Uses the process-wide default binding component, which stays null unless the app has
          // installed one through DataBindingUtil.setDefaultComponent.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
      /**
       * Deprecated overload that lets the caller pick the component explicitly. The non-deprecated
       * three-argument overload routes through here.
       */
      @NonNull
      @Deprecated
      public static ActivityDashboardxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this type without a cast.
        // Because the layout id is fixed here, these factories can only ever produce a binding for
        // activity_dashboardx.
        return ViewDataBinding.<ActivityDashboardxBinding>inflateInternal(inflater, R.layout.activity_dashboardx, root, attachToRoot, component);
      }
      /**
       * Parentless inflation, equivalent to passing root null and attachToRoot false. The caller
       * must attach getRoot() itself, for example with setContentView.
       */
      @NonNull
      public static ActivityDashboardxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
      @Deprecated
      public static ActivityDashboardxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent, LayoutInflater creates no layout params from the root element's
      // layout_ attributes; they take effect only once the view is added to a container.
      return ViewDataBinding.<ActivityDashboardxBinding>inflateInternal(inflater, R.layout.activity_dashboardx, null, false, component);
      }
      /**
       * Wraps a view tree that was already inflated from activity_dashboardx, for example through
       * setContentView with the layout id, instead of inflating a new one.
       */
      public static ActivityDashboardxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
      }
      @Deprecated
      public static ActivityDashboardxBinding bind(@NonNull View view, @Nullable Object component) {
      // The base bind picks a ViewDataBinding by layout id, and the result is narrowed to this
      // type. A view tree from another layout does not yield this type.
      return (ActivityDashboardxBinding)bind(component, view, R.layout.activity_dashboardx);
      }
      }
