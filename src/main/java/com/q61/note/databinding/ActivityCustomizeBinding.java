/*
 * Holds typed references to the 16 views of the activity_customize layout and offers inflate and
 * bind factories tied to R.layout.activity_customize. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding's inflateInternal or bind. The protected constructor stores views that a
 * subclass has already found and cast, taking them in its parameter order.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.q61.note.R;

public abstract class ActivityCustomizeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adPlaceholderDash;

  /**
   * AdView comes from the Google Mobile Ads library. The field is non-null, but nothing here loads
   * an ad into it.
   */
  @NonNull
  public final AdView adViewDash;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView backgroundsTabCustom;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View borderDash;

  @NonNull
  public final TextView colorsTabCustom;

  /**
   * customFrag and fragmentContainerView are separate fields, both of which can hold fragments.
   * Make sure fragment transactions target the intended container id.
   */
  @NonNull
  public final FrameLayout customFrag;

  @NonNull
  public final ConstraintLayout customMainTabs;

  @NonNull
  public final ConstraintLayout customTabs;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final CardView customizeCard;

  @NonNull
  public final LinearLayout customizeMainCon;

  @NonNull
  public final TextView fontsTabCustom;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView overlayPrem;

  @NonNull
  public final ConstraintLayout topCon;

  /**
   * The parameters are positional. Several share a type, such as TextView, ConstraintLayout and
   * ImageView, so passing two of them in the wrong order compiles but swaps the views behind the
   * fields.
   */
  protected ActivityCustomizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adPlaceholderDash, AdView adViewDash, ImageButton back,
      TextView backgroundsTabCustom, View borderDash, TextView colorsTabCustom,
      FrameLayout customFrag, ConstraintLayout customMainTabs, ConstraintLayout customTabs,
      TextView customTitle, CardView customizeCard, LinearLayout customizeMainCon,
      TextView fontsTabCustom, FragmentContainerView fragmentContainerView, ImageView overlayPrem,
      ConstraintLayout topCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlaceholderDash = adPlaceholderDash;
    this.adViewDash = adViewDash;
    this.back = back;
    this.backgroundsTabCustom = backgroundsTabCustom;
    this.borderDash = borderDash;
    this.colorsTabCustom = colorsTabCustom;
    this.customFrag = customFrag;
    this.customMainTabs = customMainTabs;
    this.customTabs = customTabs;
    this.customTitle = customTitle;
    this.customizeCard = customizeCard;
    this.customizeMainCon = customizeMainCon;
    this.fontsTabCustom = fontsTabCustom;
    this.fragmentContainerView = fragmentContainerView;
    this.overlayPrem = overlayPrem;
    this.topCon = topCon;
  }

  @NonNull
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that inflateInternal creates. It has to stay
    // activity_customize for the returned type to hold.
    return ViewDataBinding.<ActivityCustomizeBinding>inflateInternal(inflater, R.layout.activity_customize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when there is no parent yet, for example before setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree with no parent layout params
    // applied.
    return ViewDataBinding.<ActivityCustomizeBinding>inflateInternal(inflater, R.layout.activity_customize, null, false, component);
  }

  public static ActivityCustomizeBinding bind(@NonNull View view) {
    // Use this for a tree that was already inflated, to get typed access without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when ViewDataBinding.bind identifies the view as the root of
    // activity_customize.
    return (ActivityCustomizeBinding)bind(component, view, R.layout.activity_customize);
  }
}
