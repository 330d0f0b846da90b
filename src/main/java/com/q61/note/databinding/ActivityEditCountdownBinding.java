/*
 * Holds typed, final references to the views of the activity_edit_countdown layout. Callers create
 * it through the static inflate and bind methods. These choose a binding component, the caller's
 * or the library default, and let ViewDataBinding inflate or look up the layout by its id. The
 * concrete subclass that results passes each located view to the protected constructor, which
 * stores them once. The class keeps no other state and does not change the views.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

/**
 * Abstract so that instances come only from inflate or bind, through a subclass that has found
 * every view first.
 */
public abstract class ActivityEditCountdownBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, so the layout must provide a view for each; a field
   * with no matching view leaves the subclass nothing to pass in.
   */
  @NonNull
  public final ConstraintLayout adPlaceholderDash;

  @NonNull
  public final AdView adViewDash;

  @NonNull
  public final FloatingActionButton addImage;

  @NonNull
  public final LinearLayout anMain;

  @NonNull
  public final ImageView anMainImage;

  @NonNull
  public final CardView anMainImageCard;

  @NonNull
  public final EditText anMainTitle;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderDash;

  @NonNull
  public final ConstraintLayout buttonCons;

  @NonNull
  public final ConstraintLayout cdOverlay;

  @NonNull
  public final ConstraintLayout checklistMainCon;

  @NonNull
  public final FrameLayout customFrag;

  @NonNull
  public final ImageButton datePicker;

  @NonNull
  public final ConstraintLayout datePickerCon;

  @NonNull
  public final TextView datePickerText;

  @NonNull
  public final ImageButton getInfo;

  @NonNull
  public final ImageButton getInfoMain;

  @NonNull
  public final TextView getInfoText;

  @NonNull
  public final CardView infoCard;

  /**
   * Typed as LinearLayout; the inflate and bind methods do not say which view is the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView overlayPrem;

  @NonNull
  public final ConstraintLayout phCon;

  @NonNull
  public final TextView save;

  @NonNull
  public final ConstraintLayout saveText;

  @NonNull
  public final ImageButton tagIcon;

  @NonNull
  public final FrameLayout tagScroll;

  @NonNull
  public final FloatingActionButton textColor;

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

  /**
   * Arguments bind by position, and several share a type such as ConstraintLayout or ImageButton;
   * a subclass that swaps two of the same type still compiles but wires the wrong views.
   */
  protected ActivityEditCountdownBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout adPlaceholderDash, @NonNull AdView adViewDash,
      @NonNull FloatingActionButton addImage, @NonNull LinearLayout anMain,
      @NonNull ImageView anMainImage, @NonNull CardView anMainImageCard,
      @NonNull EditText anMainTitle, @NonNull ImageButton back, @NonNull ImageView bgImage,
      @NonNull View borderBottom, @NonNull View borderDash, @NonNull ConstraintLayout buttonCons,
      @NonNull ConstraintLayout cdOverlay, @NonNull ConstraintLayout checklistMainCon,
      @NonNull FrameLayout customFrag, @NonNull ImageButton datePicker,
      @NonNull ConstraintLayout datePickerCon, @NonNull TextView datePickerText,
      @NonNull ImageButton getInfo, @NonNull ImageButton getInfoMain, @NonNull TextView getInfoText,
      @NonNull CardView infoCard, @NonNull LinearLayout main, @NonNull ImageView overlayPrem,
      @NonNull ConstraintLayout phCon, @NonNull TextView save, @NonNull ConstraintLayout saveText,
      @NonNull ImageButton tagIcon, @NonNull FrameLayout tagScroll,
      @NonNull FloatingActionButton textColor, @NonNull FloatingActionButton toolsButton,
      @NonNull ConstraintLayout toolsCon, @NonNull ConstraintLayout toolsSubCon,
      @NonNull ConstraintLayout topBG, @NonNull ConstraintLayout topCon,
      @NonNull ImageButton topMenu, @NonNull ConstraintLayout topTools) {
    // The super call must come first and records the component, the root and the number of
    // observed local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments store the given references as they are; nothing is copied or validated here.
    this.adPlaceholderDash = adPlaceholderDash;
    this.adViewDash = adViewDash;
    this.addImage = addImage;
    this.anMain = anMain;
    this.anMainImage = anMainImage;
    this.anMainImageCard = anMainImageCard;
    this.anMainTitle = anMainTitle;
    this.back = back;
    this.bgImage = bgImage;
    this.borderBottom = borderBottom;
    this.borderDash = borderDash;
    this.buttonCons = buttonCons;
    this.cdOverlay = cdOverlay;
    this.checklistMainCon = checklistMainCon;
    this.customFrag = customFrag;
    this.datePicker = datePicker;
    this.datePickerCon = datePickerCon;
    this.datePickerText = datePickerText;
    this.getInfo = getInfo;
    this.getInfoMain = getInfoMain;
    this.getInfoText = getInfoText;
    this.infoCard = infoCard;
    this.main = main;
    this.overlayPrem = overlayPrem;
    this.phCon = phCon;
    this.save = save;
    this.saveText = saveText;
    this.tagIcon = tagIcon;
    this.tagScroll = tagScroll;
    this.textColor = textColor;
    this.toolsButton = toolsButton;
    this.toolsCon = toolsCon;
    this.toolsSubCon = toolsSubCon;
    this.topBG = topBG;
    this.topCon = topCon;
    this.topMenu = topMenu;
    this.topTools = topTools;
  }

  /**
   * Uses the default binding component, which is null unless the app has set one, and defers to
   * the overload below.
   */
  @NonNull
  public static ActivityEditCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the countdown layout under the given parent, attaching it only if
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityEditCountdownBinding>inflateInternal(inflater, R.layout.activity_edit_countdown, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent; delegates with the default component.
   */
  @NonNull
  public static ActivityEditCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached, without layout params from any
    // parent.
    return ViewDataBinding.<ActivityEditCountdownBinding>inflateInternal(inflater, R.layout.activity_edit_countdown, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityEditCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding by this layout's id; the cast holds only for a view
    // inflated from activity_edit_countdown.
    return (ActivityEditCountdownBinding)bind(component, view, R.layout.activity_edit_countdown);
  }
}
