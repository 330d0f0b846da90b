/*
 * Declares the typed view holder for the edit-board screen, with one final field per identified
 * view. A subclass fills every field once through the constructor, passing the views it found in
 * the layout. The static inflate methods build the view tree from R.layout.activity_edit_board and
 * return the binding in one step. The bind methods instead attach a binding to a view tree that
 * already exists. Each short overload supplies the default data-binding component and delegates to
 * a longer one, so every path ends in inflateInternal or the library's bind.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.q61.note.R;

/**
 * The class is abstract because the slot-to-view wiring lives in a subclass such as
 * ActivityEditBoardBindingImpl, which maps ids to slots and passes each view up. The fields are
 * public and final, so callers read views directly instead of calling findViewById, and no field
 * can be replaced after construction.
 */
public abstract class ActivityEditBoardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every field is marked non-null, but the constructor stores whatever it is given without
   * checking. The mark therefore holds only if the subclass finds a view with the matching id in
   * the inflated layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout adPlaceholderDash;
  @NonNull
  public final com.google.android.gms.ads.AdView adViewDash;
  @NonNull
  public final android.widget.ImageButton addBoardItem;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addColor;
  @NonNull
  public final android.widget.LinearLayout anMainAB;
  @NonNull
  public final android.widget.TextView anMainDate;
  @NonNull
  public final android.widget.EditText anMainTitle;
  @NonNull
  public final android.widget.ImageButton back;
  @NonNull
  public final android.widget.ImageView bgImage;
  /**
   * boardsRV receives the RecyclerView that the subclass reads from slot 49, the slot its table
   * gives R.id.boardsRV.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView boardsRV;
  @NonNull
  public final android.widget.RelativeLayout boardsRVCon;
  @NonNull
  public final android.widget.ImageButton boldText;
  @NonNull
  public final android.view.View borderBottom;
  @NonNull
  public final android.view.View borderDash;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonCons;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout checklistMainCon;
  @NonNull
  public final android.widget.ImageButton colorCancel;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout colorCon;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colorRV;
  @NonNull
  public final android.widget.ImageButton colorText;
  @NonNull
  public final android.widget.FrameLayout customFrag;
  @NonNull
  public final android.widget.ImageButton getInfo;
  @NonNull
  public final android.widget.ImageButton getInfoMain;
  @NonNull
  public final android.widget.TextView getInfoText;
  @NonNull
  public final android.widget.TextView getStartedAT;
  @NonNull
  public final android.widget.ImageButton highlightText;
  @NonNull
  public final androidx.cardview.widget.CardView infoCard;
  @NonNull
  public final android.widget.ImageButton italicText;
  /**
   * main is the root LinearLayout. The subclass fills it from slot 0, the one slot its id table
   * does not list, and clears its tag after construction.
   */
  @NonNull
  public final android.widget.LinearLayout main;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainCon;
  @NonNull
  public final android.widget.ImageView overlayPrem;
  @NonNull
  public final android.widget.ImageView phArrow;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout phCon;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.RelativeLayout relativeLayout;
  @NonNull
  public final android.widget.TextView save;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout saveText;
  @NonNull
  public final android.widget.ScrollView scrollMain;
  @NonNull
  public final android.widget.ImageButton scrollUp;
  @NonNull
  public final android.widget.ImageButton tagIcon;
  @NonNull
  public final android.widget.FrameLayout tagScroll;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton textColor;
  @NonNull
  public final androidx.cardview.widget.CardView textTools;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton toolsButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolsCon;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolsSubCon;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topBG;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topCon;
  @NonNull
  public final android.widget.ImageButton topMenu;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topTools;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ttSub;
  @NonNull
  public final android.widget.ImageButton underlineText;
  /**
   * Parameters follow the fields in the same order, and the subclass must pass views in exactly
   * this order. Views are matched to fields only by position, so two swapped arguments of the same
   * type compile and bind the wrong view. _localFieldCount tells the parent how many observable
   * fields the binding tracks.
   */
  protected ActivityEditBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout adPlaceholderDash,
      com.google.android.gms.ads.AdView adViewDash, android.widget.ImageButton addBoardItem,
      com.google.android.material.floatingactionbutton.FloatingActionButton addColor,
      android.widget.LinearLayout anMainAB, android.widget.TextView anMainDate,
      android.widget.EditText anMainTitle, android.widget.ImageButton back,
      android.widget.ImageView bgImage, androidx.recyclerview.widget.RecyclerView boardsRV,
      android.widget.RelativeLayout boardsRVCon, android.widget.ImageButton boldText,
      android.view.View borderBottom, android.view.View borderDash,
      androidx.constraintlayout.widget.ConstraintLayout buttonCons,
      androidx.constraintlayout.widget.ConstraintLayout checklistMainCon,
      android.widget.ImageButton colorCancel, androidx.constraintlayout.widget.ConstraintLayout colorCon,
      androidx.recyclerview.widget.RecyclerView colorRV, android.widget.ImageButton colorText,
      android.widget.FrameLayout customFrag, android.widget.ImageButton getInfo,
      android.widget.ImageButton getInfoMain, android.widget.TextView getInfoText,
      android.widget.TextView getStartedAT, android.widget.ImageButton highlightText,
      androidx.cardview.widget.CardView infoCard, android.widget.ImageButton italicText,
      android.widget.LinearLayout main, androidx.constraintlayout.widget.ConstraintLayout mainCon,
      android.widget.ImageView overlayPrem, android.widget.ImageView phArrow,
      androidx.constraintlayout.widget.ConstraintLayout phCon, android.widget.ProgressBar progressBar,
      android.widget.RelativeLayout relativeLayout, android.widget.TextView save,
      androidx.constraintlayout.widget.ConstraintLayout saveText, android.widget.ScrollView scrollMain,
      android.widget.ImageButton scrollUp, android.widget.ImageButton tagIcon,
      android.widget.FrameLayout tagScroll,
      com.google.android.material.floatingactionbutton.FloatingActionButton textColor,
      androidx.cardview.widget.CardView textTools,
      com.google.android.material.floatingactionbutton.FloatingActionButton toolsButton,
      androidx.constraintlayout.widget.ConstraintLayout toolsCon,
      androidx.constraintlayout.widget.ConstraintLayout toolsSubCon,
      androidx.constraintlayout.widget.ConstraintLayout topBG,
      androidx.constraintlayout.widget.ConstraintLayout topCon, android.widget.ImageButton topMenu,
      androidx.constraintlayout.widget.ConstraintLayout topTools,
      androidx.constraintlayout.widget.ConstraintLayout ttSub,
      android.widget.ImageButton underlineText) {
    // The parent constructor runs first, as Java requires, so the view fields are still unassigned
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlaceholderDash = adPlaceholderDash;
    this.adViewDash = adViewDash;
    this.addBoardItem = addBoardItem;
    this.addColor = addColor;
    this.anMainAB = anMainAB;
    this.anMainDate = anMainDate;
    this.anMainTitle = anMainTitle;
    this.back = back;
    this.bgImage = bgImage;
    this.boardsRV = boardsRV;
    this.boardsRVCon = boardsRVCon;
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
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.save = save;
    this.saveText = saveText;
    this.scrollMain = scrollMain;
    this.scrollUp = scrollUp;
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
  }
  /**
   * Inflates without a parent. The default component is supplied, and the two-argument form then
   * passes a null root and attachToRoot false. The returned views are therefore not added
   * anywhere, and the caller must attach the binding's root view itself.
   */
  @NonNull
  public static ActivityEditBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With
   * attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityEditBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit component. inflateInternal inflates R.layout.activity_edit_board and returns
   * the binding the library creates for that layout, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityEditBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityEditBoardBinding>inflateInternal(inflater, R.layout.activity_edit_board, root, attachToRoot, component);
  }
  /**
   * Behaves like the four-argument form called with a null root and attachToRoot false, but with a
   * caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityEditBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityEditBoardBinding>inflateInternal(inflater, R.layout.activity_edit_board, null, false, component);
  }
  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityEditBoardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must come from R.layout.activity_edit_board, because that layout id selects which
   * binding the library builds before the cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityEditBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditBoardBinding)bind(component, view, R.layout.activity_edit_board);
  }
}
