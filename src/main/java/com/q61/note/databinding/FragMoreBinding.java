/*
 * Declares the typed handle for the frag_more layout: sixty-five public final view fields, a
 * protected constructor that only stores them, and static factories that either inflate
 * R.layout.frag_more or wrap a view already inflated from it. Every factory ends in the
 * ViewDataBinding helpers, which find the views and pass them, already cast, to that constructor.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one, so both paths share one route. Nothing here changes
 * the views; callers read the fields after a factory returns.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bCon;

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
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * ct1 to ct5 are five CardViews of the same type, so mixing up their order in a constructor call
   * still compiles and only shows up as the wrong card being bound.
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
  public final ConstraintLayout eCon;

  @NonNull
  public final ConstraintLayout epCon;

  @NonNull
  public final ConstraintLayout exCon;

  @NonNull
  public final ImageButton exIcon;

  @NonNull
  public final TextView exTitle;

  @NonNull
  public final ConstraintLayout expCon;

  @NonNull
  public final ImageButton expIcon;

  @NonNull
  public final TextView expTitle;

  @NonNull
  public final ConstraintLayout iCon;

  @NonNull
  public final ConstraintLayout infoCon;

  @NonNull
  public final ImageButton infoIcon;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final FrameLayout langFrame;

  @NonNull
  public final TextView langTitle;

  @NonNull
  public final ConstraintLayout language;

  @NonNull
  public final ConstraintLayout languageCon;

  @NonNull
  public final ImageButton languageIcon;

  /**
   * moreMain comes from slot 0 of the lookup array, which the Impl fills with the layout's root
   * view; it is the one view whose tag the Impl clears.
   */
  @NonNull
  public final ConstraintLayout moreMain;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final ConstraintLayout pCon;

  @NonNull
  public final ImageView premiumIconHome;

  @NonNull
  public final CardView premiumMainM;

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
   * Takes views already found and cast by the caller, in a fixed order that a subclass must match
   * argument for argument; _localFieldCount is the number of observable fields the base class
   * should track.
   */
  protected FragMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bCon, ImageButton back, CardView bgImageCard, ImageView bgImageS,
      ConstraintLayout brCon, ImageButton brIcon, TextView brTitle, ConstraintLayout cCon,
      ConstraintLayout catCon, ConstraintLayout categoryCon, ImageButton categoryIcon,
      TextView categoryTitle, ImageButton close, ConstraintLayout constraintLayout4, CardView ct1,
      CardView ct2, CardView ct3, CardView ct4, CardView ct5, ConstraintLayout customizeCon,
      ImageButton customizeIcon, TextView customizeTitle, ConstraintLayout dCon,
      ConstraintLayout dataCon, ImageButton dataIcon, TextView dataTitle, ConstraintLayout eCon,
      ConstraintLayout epCon, ConstraintLayout exCon, ImageButton exIcon, TextView exTitle,
      ConstraintLayout expCon, ImageButton expIcon, TextView expTitle, ConstraintLayout iCon,
      ConstraintLayout infoCon, ImageButton infoIcon, TextView infoTitle, FrameLayout langFrame,
      TextView langTitle, ConstraintLayout language, ConstraintLayout languageCon,
      ImageButton languageIcon, ConstraintLayout moreMain, TextView moreTitle, ConstraintLayout pCon,
      ImageView premiumIconHome, CardView premiumMainM, TextView premiumText1Home,
      ImageButton premiumTick, ConstraintLayout privacyCon, ImageButton privacyIcon,
      TextView privacyTitle, ConstraintLayout rCon, ConstraintLayout reviewCon,
      ImageButton reviewIcon, TextView reviewTitle, ConstraintLayout sCon,
      ConstraintLayout supportCon, ImageButton supportIcon, TextView supportTitle,
      ConstraintLayout tCon, ConstraintLayout termsCon, ImageButton termsIcon, TextView termsTitle) {
    // Must run first: the base class keeps the binding component, the root view and the count of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no lookup or type check, so each field is only as right as the
    // argument order in the subclass call.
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
    this.close = close;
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
    this.eCon = eCon;
    this.epCon = epCon;
    this.exCon = exCon;
    this.exIcon = exIcon;
    this.exTitle = exTitle;
    this.expCon = expCon;
    this.expIcon = expIcon;
    this.expTitle = expTitle;
    this.iCon = iCon;
    this.infoCon = infoCon;
    this.infoIcon = infoIcon;
    this.infoTitle = infoTitle;
    this.langFrame = langFrame;
    this.langTitle = langTitle;
    this.language = language;
    this.languageCon = languageCon;
    this.languageIcon = languageIcon;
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

  /**
   * Inflates frag_more under the default binding component; with attachToRoot false, root only
   * supplies layout parameters, and with true the new views are added to it.
   */
  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_more under root and returns the binding built for
    // that view tree.
    return ViewDataBinding.<FragMoreBinding>inflateInternal(inflater, R.layout.frag_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes are not resolved against any
   * container until the caller attaches it.
   */
  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking overloads called with root null and attachToRoot false.
    return ViewDataBinding.<FragMoreBinding>inflateInternal(inflater, R.layout.frag_more, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from frag_more instead of inflating a new one, using
   * the default component.
   */
  public static FragMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up views under the given view for layout id R.layout.frag_more; the cast
    // narrows its general ViewDataBinding result to this type.
    return (FragMoreBinding)bind(component, view, R.layout.frag_more);
  }
}
