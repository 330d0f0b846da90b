/*
 * Exposes the icon and text views of R.layout.premium_main and the static ways to get its binding.
 * Every inflate and bind overload without a component argument supplies DataBindingUtil's default
 * component. It then delegates to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with the premium_main layout id. The subclass instance
 * created there passes the two views into the protected constructor.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class PremiumMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView premiumIconHome;

  @NonNull
  public final TextView premiumText1Home;

  protected PremiumMainBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView premiumIconHome,
      @NonNull TextView premiumText1Home) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its set of watched observable
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumIconHome = premiumIconHome;
    this.premiumText1Home = premiumText1Home;
  }

  @NonNull
  public static PremiumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the binding returned for premium_main to this class.
    return ViewDataBinding.<PremiumMainBinding>inflateInternal(inflater, R.layout.premium_main, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view without a parent, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<PremiumMainBinding>inflateInternal(inflater, R.layout.premium_main, null, false, component);
  }

  public static PremiumMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (PremiumMainBinding)bind(component, view, R.layout.premium_main);
  }
}
