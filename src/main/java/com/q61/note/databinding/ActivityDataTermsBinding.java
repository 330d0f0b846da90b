/*
 * Exposes each view of the activity_data_terms layout that has an ID as a public final field, and
 * offers static factories that either inflate that layout or attach to a copy of it that is
 * already inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_data_terms, and a concrete subclass fills the fields through the
 * protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so both paths inflate and
 * bind the same way.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

public abstract class ActivityDataTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton dataDot;

  @NonNull
  public final ImageButton dataDot1;

  @NonNull
  public final ImageButton dataDot2;

  @NonNull
  public final ImageButton dataDot3;

  @NonNull
  public final ImageButton dataDot4;

  @NonNull
  public final ImageButton dataDot8;

  @NonNull
  public final CardView dataImageCard;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView dataText1;

  @NonNull
  public final TextView dataText2;

  @NonNull
  public final TextView dataText3;

  @NonNull
  public final TextView dataText4;

  @NonNull
  public final TextView dataText8;

  @NonNull
  public final FloatingActionButton dpGo;

  @NonNull
  public final ImageView dpImage;

  @NonNull
  public final ScrollView dpScroll;

  @NonNull
  public final TextView dpTitle;

  @NonNull
  public final ConstraintLayout dtMainCon;

  @NonNull
  public final TextView goPrivacyPolicy;

  @NonNull
  public final ProgressBar loaderBarAG;

  @NonNull
  public final ConstraintLayout loaderConMA;

  @NonNull
  public final TextView moreData;

  @NonNull
  public final CardView moreDataCard;

  @NonNull
  public final ImageButton moreDataGo;

  @NonNull
  public final CardView newtcCon;

  @NonNull
  public final ConstraintLayout newtcConSub;

  @NonNull
  public final CardView ppCard;

  @NonNull
  public final ImageButton privacyI;

  @NonNull
  public final CardView tCard;

  @NonNull
  public final CheckBox tcCheck;

  @NonNull
  public final TextView terms;

  @NonNull
  public final ImageButton termsI;

  @NonNull
  public final TextView termsTitle;

  /**
   * The view arguments come in the same name-sorted order as the fields, not in layout order, so a
   * subclass must pass them in exactly this sequence. _localFieldCount tells ViewDataBinding how
   * many observable fields it has to track.
   */
  protected ActivityDataTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton dataDot, ImageButton dataDot1, ImageButton dataDot2, ImageButton dataDot3,
      ImageButton dataDot4, ImageButton dataDot8, CardView dataImageCard, TextView dataText,
      TextView dataText1, TextView dataText2, TextView dataText3, TextView dataText4,
      TextView dataText8, FloatingActionButton dpGo, ImageView dpImage, ScrollView dpScroll,
      TextView dpTitle, ConstraintLayout dtMainCon, TextView goPrivacyPolicy,
      ProgressBar loaderBarAG, ConstraintLayout loaderConMA, TextView moreData,
      CardView moreDataCard, ImageButton moreDataGo, CardView newtcCon, ConstraintLayout newtcConSub,
      CardView ppCard, ImageButton privacyI, CardView tCard, CheckBox tcCheck, TextView terms,
      ImageButton termsI, TextView termsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataDot = dataDot;
    this.dataDot1 = dataDot1;
    this.dataDot2 = dataDot2;
    this.dataDot3 = dataDot3;
    this.dataDot4 = dataDot4;
    this.dataDot8 = dataDot8;
    this.dataImageCard = dataImageCard;
    this.dataText = dataText;
    this.dataText1 = dataText1;
    this.dataText2 = dataText2;
    this.dataText3 = dataText3;
    this.dataText4 = dataText4;
    this.dataText8 = dataText8;
    this.dpGo = dpGo;
    this.dpImage = dpImage;
    this.dpScroll = dpScroll;
    this.dpTitle = dpTitle;
    this.dtMainCon = dtMainCon;
    this.goPrivacyPolicy = goPrivacyPolicy;
    this.loaderBarAG = loaderBarAG;
    this.loaderConMA = loaderConMA;
    this.moreData = moreData;
    this.moreDataCard = moreDataCard;
    this.moreDataGo = moreDataGo;
    this.newtcCon = newtcCon;
    this.newtcConSub = newtcConSub;
    this.ppCard = ppCard;
    this.privacyI = privacyI;
    this.tCard = tCard;
    this.tcCheck = tcCheck;
    this.terms = terms;
    this.termsI = termsI;
    this.termsTitle = termsTitle;
  }

  @NonNull
  public static ActivityDataTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component. With a null
    // parent, LayoutInflater drops the root's XML layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit component is handed on to the binding and may be null. The null parent and
    // false attach flag match the single-argument form.
    return ViewDataBinding.<ActivityDataTermsBinding>inflateInternal(inflater, R.layout.activity_data_terms, null, false, component);
  }

  @NonNull
  public static ActivityDataTermsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Use this form when the layout must size itself against a parent. When attachToRoot is true,
    // the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataTermsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works the same as the parent-less form, except that root supplies layout parameters and,
    // when attachToRoot is true, receives the new view as a child.
    return ViewDataBinding.<ActivityDataTermsBinding>inflateInternal(inflater, R.layout.activity_data_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataTermsBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere, for example by setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the layout ID passed here being the one this class belongs
    // to.
    return (ActivityDataTermsBinding)bind(component, view, R.layout.activity_data_terms);
  }
}
