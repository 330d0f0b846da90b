/*
 * Holds typed, non-null references to the 51 views of the activity_more layout, plus static
 * factories that inflate that layout or bind an existing view tree. The fields are set only
 * through the protected constructor, which a concrete subclass calls after finding each view.
 * ActivityMoreBindingImpl does this by slot number. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_more. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  /**
   * Filled from slot 32 of ActivityMoreBindingImpl's bindings array, the slot its id map gives
   * R.id.bCon.
   */
  @NonNull
  public final ConstraintLayout bCon;

  /**
   * Slot 1, the first entry in ActivityMoreBindingImpl's id map.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final CardView bgImageCard;

  @NonNull
  public final ImageView bgImageS;

  @NonNull
  public final ConstraintLayout brCon;

  @NonNull
  public final ImageButton brIcon;

  @NonNull
  public final TextView brTitle;

  @NonNull
  public final ConstraintLayout cCon;

  @NonNull
  public final ConstraintLayout catCon;

  @NonNull
  public final ConstraintLayout categoryCon;

  @NonNull
  public final ImageButton categoryIcon;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * ct1 to ct4 come from slots 42 to 45, while ct5 comes from slot 41, so slot numbers do not
   * follow the digit in the name.
   */
  @NonNull
  public final CardView ct1;

  @NonNull
  public final CardView ct2;

  @NonNull
  public final CardView ct3;

  @NonNull
  public final CardView ct4;

  @NonNull
  public final CardView ct5;

  @NonNull
  public final ConstraintLayout customizeCon;

  @NonNull
  public final ImageButton customizeIcon;

  @NonNull
  public final TextView customizeTitle;

  @NonNull
  public final ConstraintLayout dCon;

  @NonNull
  public final ConstraintLayout dataCon;

  @NonNull
  public final ImageButton dataIcon;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final ConstraintLayout iCon;

  @NonNull
  public final ConstraintLayout infoCon;

  @NonNull
  public final ImageButton infoIcon;

  @NonNull
  public final TextView infoTitle;

  /**
   * Only this field has no id-map entry in ActivityMoreBindingImpl; it takes slot 0, and that
   * class clears its tag.
   */
  @NonNull
  public final ConstraintLayout moreMain;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final ConstraintLayout pCon;

  /**
   * Field names drop the underscore of the resource id: this one is filled from
   * R.id.premiumIcon_Home, slot 22.
   */
  @NonNull
  public final ImageView premiumIconHome;

  @NonNull
  public final CardView premiumMainM;

  /**
   * Likewise filled from R.id.premiumText1_Home, slot 21.
   */
  @NonNull
  public final TextView premiumText1Home;

  @NonNull
  public final ImageButton premiumTick;

  @NonNull
  public final ConstraintLayout privacyCon;

  @NonNull
  public final ImageButton privacyIcon;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final ConstraintLayout rCon;

  @NonNull
  public final ConstraintLayout reviewCon;

  @NonNull
  public final ImageButton reviewIcon;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final ConstraintLayout sCon;

  @NonNull
  public final ConstraintLayout supportCon;

  @NonNull
  public final ImageButton supportIcon;

  @NonNull
  public final TextView supportTitle;

  @NonNull
  public final ConstraintLayout tCon;

  @NonNull
  public final ConstraintLayout termsCon;

  @NonNull
  public final ImageButton termsIcon;

  @NonNull
  public final TextView termsTitle;

  /**
   * Parameters are sorted by field name rather than by slot, so a subclass must put each cast slot
   * in the matching position. Two same-typed arguments swapped would still compile but bind the
   * wrong view.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bCon, ImageButton back, CardView bgImageCard, ImageView bgImageS,
      ConstraintLayout brCon, ImageButton brIcon, TextView brTitle, ConstraintLayout cCon,
      ConstraintLayout catCon, ConstraintLayout categoryCon, ImageButton categoryIcon,
      TextView categoryTitle, ConstraintLayout constraintLayout4, CardView ct1, CardView ct2,
      CardView ct3, CardView ct4, CardView ct5, ConstraintLayout customizeCon,
      ImageButton customizeIcon, TextView customizeTitle, ConstraintLayout dCon,
      ConstraintLayout dataCon, ImageButton dataIcon, TextView dataTitle, ConstraintLayout iCon,
      ConstraintLayout infoCon, ImageButton infoIcon, TextView infoTitle,
      ConstraintLayout moreMain, TextView moreTitle, ConstraintLayout pCon,
      ImageView premiumIconHome, CardView premiumMainM, TextView premiumText1Home,
      ImageButton premiumTick, ConstraintLayout privacyCon, ImageButton privacyIcon,
      TextView privacyTitle, ConstraintLayout rCon, ConstraintLayout reviewCon,
      ImageButton reviewIcon, TextView reviewTitle, ConstraintLayout sCon,
      ConstraintLayout supportCon, ImageButton supportIcon, TextView supportTitle,
      ConstraintLayout tCon, ConstraintLayout termsCon, ImageButton termsIcon, TextView termsTitle) {
    // _localFieldCount is the number of observable fields the binding watches;
    // ActivityMoreBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bCon = bCon;
    this.back = back;
    this.bgImageCard = bgImageCard;
    this.bgImageS = bgImageS;
    this.brCon = brCon;
    this.brIcon = brIcon;
    this.brTitle = brTitle;
    this.cCon = cCon;
    this.catCon = catCon;
    this.categoryCon = categoryCon;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
    this.constraintLayout4 = constraintLayout4;
    this.ct1 = ct1;
    this.ct2 = ct2;
    this.ct3 = ct3;
    this.ct4 = ct4;
    this.ct5 = ct5;
    this.customizeCon = customizeCon;
    this.customizeIcon = customizeIcon;
    this.customizeTitle = customizeTitle;
    this.dCon = dCon;
    this.dataCon = dataCon;
    this.dataIcon = dataIcon;
    this.dataTitle = dataTitle;
    this.iCon = iCon;
    this.infoCon = infoCon;
    this.infoIcon = infoIcon;
    this.infoTitle = infoTitle;
    this.moreMain = moreMain;
    this.moreTitle = moreTitle;
    this.pCon = pCon;
    this.premiumIconHome = premiumIconHome;
    this.premiumMainM = premiumMainM;
    this.premiumText1Home = premiumText1Home;
    this.premiumTick = premiumTick;
    this.privacyCon = privacyCon;
    this.privacyIcon = privacyIcon;
    this.privacyTitle = privacyTitle;
    this.rCon = rCon;
    this.reviewCon = reviewCon;
    this.reviewIcon = reviewIcon;
    this.reviewTitle = reviewTitle;
    this.sCon = sCon;
    this.supportCon = supportCon;
    this.supportIcon = supportIcon;
    this.supportTitle = supportTitle;
    this.tCon = tCon;
    this.termsCon = termsCon;
    this.termsIcon = termsIcon;
    this.termsTitle = termsTitle;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned unattached; with true it is added to root.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated views get no parent layout parameters and stay detached
    // until the caller adds them.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_more tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding created for R.layout.activity_more.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
