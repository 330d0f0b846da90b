/*
 * Holds typed references to the views of the activity_premium layout and offers the static entry
 * points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_premium, and both bind overloads end in
 * ViewDataBinding's protected bind lookup. The data-binding library, not this class, therefore
 * chooses the concrete instance, such as ActivityPremiumBindingImpl below. Only the protected
 * constructor fills the views, each assigned once into a final field, so subclasses decide which
 * view lands in which field.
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

/**
 * Being abstract, it is never instantiated directly; callers receive a subclass from inflate or
 * bind and use the fields as plain view references.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {
  /**
   * The prefixes ar, aro, cc, fc, mi, ua, ubg, uw and w each name the same group of four fields: a
   * CardView, a ConstraintLayout, an ImageButton and a TextView. The constructor takes each group
   * in that order, except that uwDesc2 sits between uwConX and uwImageX.
   */
  @NonNull
  public final CardView arCardX;

  @NonNull
  public final ConstraintLayout arConX;

  @NonNull
  public final ImageButton arImageX;

  @NonNull
  public final TextView arTitleX;

  @NonNull
  public final CardView aroCardX;

  @NonNull
  public final ConstraintLayout aroConX;

  @NonNull
  public final ImageButton aroImageX;

  @NonNull
  public final TextView aroTitleX;

  @NonNull
  public final ImageButton backerPremium;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView ccCardX;

  @NonNull
  public final ConstraintLayout ccConX;

  @NonNull
  public final ImageButton ccImageX;

  @NonNull
  public final TextView ccTitleX;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final CardView fcCardX;

  @NonNull
  public final ConstraintLayout fcConX;

  @NonNull
  public final ImageButton fcImageX;

  @NonNull
  public final TextView fcTitleX;

  @NonNull
  public final CardView goPremium;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final CardView miCardX;

  @NonNull
  public final ConstraintLayout miConX;

  @NonNull
  public final ImageButton miImageX;

  @NonNull
  public final TextView miTitleX;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final ConstraintLayout premCon;

  @NonNull
  public final ConstraintLayout premInfoCon;

  /**
   * premMainCon is the layout's root view: ActivityPremiumBindingImpl fills it from slot 0 of its
   * bindings array, the one slot no id in its sViewsWithIds table maps to.
   */
  @NonNull
  public final ConstraintLayout premMainCon;

  @NonNull
  public final ConstraintLayout premOfferCon;

  @NonNull
  public final ConstraintLayout premSubCon;

  @NonNull
  public final TextView premTerms;

  @NonNull
  public final TextView premTitle;

  @NonNull
  public final TextView premTitle1;

  @NonNull
  public final TextView premTitle2;

  @NonNull
  public final TextView premTitle3;

  @NonNull
  public final TextView premTitle4;

  @NonNull
  public final ImageView prembg2;

  @NonNull
  public final TextView premiumReal;

  @NonNull
  public final TextView premiumTrial;

  @NonNull
  public final TextView restore;

  @NonNull
  public final CardView skipCard;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView uaCardX;

  @NonNull
  public final ConstraintLayout uaConX;

  @NonNull
  public final ImageButton uaImageX;

  @NonNull
  public final TextView uaTitleX;

  @NonNull
  public final CardView ubgCardX;

  @NonNull
  public final ConstraintLayout ubgConX;

  @NonNull
  public final ImageButton ubgImageX;

  @NonNull
  public final TextView ubgTitleX;

  @NonNull
  public final CardView uwCardX;

  @NonNull
  public final ConstraintLayout uwConX;

  @NonNull
  public final TextView uwDesc2;

  @NonNull
  public final ImageButton uwImageX;

  @NonNull
  public final TextView uwTitleX;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final CardView wCardX;

  @NonNull
  public final ConstraintLayout wConX;

  @NonNull
  public final ImageButton wImageX;

  @NonNull
  public final TextView wTitleX;

  /**
   * Parameters follow the alphabetical order of the field names and are copied one to one. Because
   * many parameters share a type, a subclass that passes two CardViews or two TextViews in swapped
   * positions still compiles but wires the wrong views, so callers must match this order exactly.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView arCardX, ConstraintLayout arConX, ImageButton arImageX, TextView arTitleX,
      CardView aroCardX, ConstraintLayout aroConX, ImageButton aroImageX, TextView aroTitleX,
      ImageButton backerPremium, CardView cardView2, CardView ccCardX, ConstraintLayout ccConX,
      ImageButton ccImageX, TextView ccTitleX, ConstraintLayout constraintLayout8,
      CardView fcCardX, ConstraintLayout fcConX, ImageButton fcImageX, TextView fcTitleX,
      CardView goPremium, CardView infoCard, CardView miCardX, ConstraintLayout miConX,
      ImageButton miImageX, TextView miTitleX, TextView newPrice, TextView oldPrice,
      ConstraintLayout overlay, ConstraintLayout premCon, ConstraintLayout premInfoCon,
      ConstraintLayout premMainCon, ConstraintLayout premOfferCon, ConstraintLayout premSubCon,
      TextView premTerms, TextView premTitle, TextView premTitle1, TextView premTitle2,
      TextView premTitle3, TextView premTitle4, ImageView prembg2, TextView premiumReal,
      TextView premiumTrial, TextView restore, CardView skipCard, TextView skipText,
      TextView textView11, TextView textView2, CardView uaCardX, ConstraintLayout uaConX,
      ImageButton uaImageX, TextView uaTitleX, CardView ubgCardX, ConstraintLayout ubgConX,
      ImageButton ubgImageX, TextView ubgTitleX, CardView uwCardX, ConstraintLayout uwConX,
      TextView uwDesc2, ImageButton uwImageX, TextView uwTitleX, ImageView videoView,
      CardView wCardX, ConstraintLayout wConX, ImageButton wImageX, TextView wTitleX) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track;
    // ActivityPremiumBindingImpl passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.arCardX = arCardX;
    this.arConX = arConX;
    this.arImageX = arImageX;
    this.arTitleX = arTitleX;
    this.aroCardX = aroCardX;
    this.aroConX = aroConX;
    this.aroImageX = aroImageX;
    this.aroTitleX = aroTitleX;
    this.backerPremium = backerPremium;
    this.cardView2 = cardView2;
    this.ccCardX = ccCardX;
    this.ccConX = ccConX;
    this.ccImageX = ccImageX;
    this.ccTitleX = ccTitleX;
    this.constraintLayout8 = constraintLayout8;
    this.fcCardX = fcCardX;
    this.fcConX = fcConX;
    this.fcImageX = fcImageX;
    this.fcTitleX = fcTitleX;
    this.goPremium = goPremium;
    this.infoCard = infoCard;
    this.miCardX = miCardX;
    this.miConX = miConX;
    this.miImageX = miImageX;
    this.miTitleX = miTitleX;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.overlay = overlay;
    this.premCon = premCon;
    this.premInfoCon = premInfoCon;
    this.premMainCon = premMainCon;
    this.premOfferCon = premOfferCon;
    this.premSubCon = premSubCon;
    this.premTerms = premTerms;
    this.premTitle = premTitle;
    this.premTitle1 = premTitle1;
    this.premTitle2 = premTitle2;
    this.premTitle3 = premTitle3;
    this.premTitle4 = premTitle4;
    this.prembg2 = prembg2;
    this.premiumReal = premiumReal;
    this.premiumTrial = premiumTrial;
    this.restore = restore;
    this.skipCard = skipCard;
    this.skipText = skipText;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.uaCardX = uaCardX;
    this.uaConX = uaConX;
    this.uaImageX = uaImageX;
    this.uaTitleX = uaTitleX;
    this.ubgCardX = ubgCardX;
    this.ubgConX = ubgConX;
    this.ubgImageX = ubgImageX;
    this.ubgTitleX = ubgTitleX;
    this.uwCardX = uwCardX;
    this.uwConX = uwConX;
    this.uwDesc2 = uwDesc2;
    this.uwImageX = uwImageX;
    this.uwTitleX = uwTitleX;
    this.videoView = videoView;
    this.wCardX = wCardX;
    this.wConX = wConX;
    this.wImageX = wImageX;
    this.wTitleX = wTitleX;
  }

  /**
   * Uses the library's default binding component; root may be null, and attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed through unchanged to inflateInternal, which hands it to the
   * binding it creates.
   */
  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_premium under root and returns the binding the
    // library maps to that layout, cast to this type.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is not attached anywhere; the caller must place the root view
    // itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's own layout attributes are not resolved against any
    // container, as LayoutInflater does when inflating without a root.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the library's default
   * component.
   */
  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up the binding class for R.layout.activity_premium
    // and builds it around view; the cast succeeds only if that class extends
    // ActivityPremiumBinding.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
