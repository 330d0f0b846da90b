/*
 * Declares the typed view fields for the note editing layout and the static entry points that
 * inflate or bind that layout through the data binding library. Callers use inflate to build a new
 * view tree for layout activity_edit_note, or bind to wrap a tree that is already inflated; both
 * routes end in ViewDataBinding helpers that return the binding for that layout. A subclass
 * supplies the views through the protected constructor, which stores each one in a final field, so
 * once the binding exists every field points at a fixed view for the binding's lifetime.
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

public abstract class ActivityEditNoteBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout adPlaceholderDash;

  @NonNull
  public final AdView adViewDash;

  @NonNull
  public final FloatingActionButton addColor;

  @NonNull
  public final FloatingActionButton addImage;

  @NonNull
  public final ConstraintLayout anMain;

  @NonNull
  public final TextView anMainDate;

  @NonNull
  public final EditText anMainDesc;

  @NonNull
  public final FrameLayout anMainImageCard;

  @NonNull
  public final EditText anMainTitle;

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

  /**
   * ActivityEditNoteBindingImpl passes bindings[0], the root view of the layout, into this field.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ConstraintLayout noteMainCon;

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

  /**
   * Takes the views in the same order as the fields are declared; a subclass must pass them in
   * exactly this order, and because many neighbouring parameters share a type, a swapped pair
   * still compiles but wires the wrong view into a field.
   */
  protected ActivityEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adPlaceholderDash, AdView adViewDash, FloatingActionButton addColor,
      FloatingActionButton addImage, ConstraintLayout anMain, TextView anMainDate, EditText anMainDesc,
      FrameLayout anMainImageCard, EditText anMainTitle, ImageButton back, ImageView bgImage,
      ImageButton boldText, View borderBottom, View borderDash, ConstraintLayout buttonCons,
      ImageButton colorCancel, ConstraintLayout colorCon, RecyclerView colorRV, ImageButton colorText,
      FrameLayout customFrag, ImageButton getInfo, ImageButton getInfoMain, TextView getInfoText,
      TextView getStartedAT, ImageButton highlightText, ImageButton italicText, LinearLayout main,
      ConstraintLayout noteMainCon, ImageView overlayPrem, ImageView phArrow, ConstraintLayout phCon,
      ProgressBar progressBar, FloatingActionButton record, FrameLayout recordsCon,
      RelativeLayout relativeLayout, TextView save, ConstraintLayout saveText, ScrollView scrollMain,
      ImageButton scrollUp, ImageButton tagIcon, FrameLayout tagScroll, FloatingActionButton textColor,
      CardView textTools, FloatingActionButton toolsButton, ConstraintLayout toolsCon,
      ConstraintLayout toolsSubCon, ConstraintLayout topBG, ConstraintLayout topCon,
      ImageButton topMenu, ConstraintLayout topTools, ConstraintLayout ttSub,
      ImageButton underlineText) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ActivityEditNoteBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlaceholderDash = adPlaceholderDash;
    this.adViewDash = adViewDash;
    this.addColor = addColor;
    this.addImage = addImage;
    this.anMain = anMain;
    this.anMainDate = anMainDate;
    this.anMainDesc = anMainDesc;
    this.anMainImageCard = anMainImageCard;
    this.anMainTitle = anMainTitle;
    this.back = back;
    this.bgImage = bgImage;
    this.boldText = boldText;
    this.borderBottom = borderBottom;
    this.borderDash = borderDash;
    this.buttonCons = buttonCons;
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
    this.italicText = italicText;
    this.main = main;
    this.noteMainCon = noteMainCon;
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
   * Inflates a fresh view tree with the default DataBindingComponent; attachToRoot decides whether
   * the new tree is added to root, while a non-null root still supplies layout parameters through
   * LayoutInflater.
   */
  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so every inflate path goes through inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument is passed straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout activity_edit_note and returns its binding already typed as
    // ActivityEditNoteBinding through the explicit type argument.
    return ViewDataBinding.<ActivityEditNoteBinding>inflateInternal(inflater, R.layout.activity_edit_note, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is attached nowhere and gets no layout parameters
   * from a parent until the caller adds it.
   */
  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityEditNoteBinding>inflateInternal(inflater, R.layout.activity_edit_note, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated activity_edit_note layout, using the default
   * component.
   */
  public static ActivityEditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding's static bind for this layout id; the cast is
    // needed because that helper returns a general ViewDataBinding.
    return (ActivityEditNoteBinding)bind(component, view, R.layout.activity_edit_note);
  }
}
