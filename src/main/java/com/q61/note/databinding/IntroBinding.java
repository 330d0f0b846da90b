/*
 * Exposes six typed view fields for the intro screen layout: a language frame, the main container,
 * a trial text, a start card, tab dots and a ViewPager. An instance is built either by inflating
 * R.layout.intro or by binding a view inflated from it. The public overloads that take no
 * component add DataBindingUtil's default one and forward to the deprecated overloads that do the
 * work.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.q61.note.R;

public abstract class IntroBinding extends ViewDataBinding {

  /**
   * The view references are assigned once here and never reassigned, since the fields are final;
   * _localFieldCount goes to the base class.
   */
  protected IntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout langFrame, LinearLayout mainCon, TextView premiumTrial, CardView startCard,
      TabLayout tabDots, ViewPager vizPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.langFrame = langFrame;
    this.mainCon = mainCon;
    this.premiumTrial = premiumTrial;
    this.startCard = startCard;
    this.tabDots = tabDots;
    this.vizPager = vizPager;
  }

  @NonNull
  public final FrameLayout langFrame;

  @NonNull
  public final LinearLayout mainCon;

  @NonNull
  public final TextView premiumTrial;

  @NonNull
  public final CardView startCard;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager vizPager;

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout params; attachToRoot true also adds it to root.
    return ViewDataBinding.<IntroBinding>inflateInternal(inflater, R.layout.intro, root, attachToRoot, component);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<IntroBinding>inflateInternal(inflater, R.layout.intro, null, false, component);
  }

  public static IntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an intro layout.
    return (IntroBinding)bind(component, view, R.layout.intro);
  }
}
