/*
 * Binds the dialog_whatsnew2 layout to typed fields under a ConstraintLayout root. The fields are
 * a close button, a floating action button, a checkbox, a TabLayout, a ViewPager, two inner
 * ConstraintLayouts and four text views. Either inflate method creates the layout and hands its
 * root to bind. bind resolves all eleven children in alphabetical id order and returns the holder,
 * or throws naming the first missing id.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.q61.note.R;

public final class DialogWhatsnew2Binding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and it is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final FloatingActionButton dpGo;

  @NonNull
  public final TextView goPrivacyPolicy;

  @NonNull
  public final ConstraintLayout newtcCon;

  @NonNull
  public final TabLayout tabDots;

  /**
   * Only the CheckBox view is held; its checked state is not read or stored by this binding.
   */
  @NonNull
  public final CheckBox tcCheck;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final ViewPager wnPagerCon;

  @NonNull
  public final TextView wnTitle;

  /**
   * Parameter order matches the final call in bind. Several neighbours share a type, such as terms
   * and termsTitle, so a swap there would compile and bind the wrong views.
   */
  private DialogWhatsnew2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull ConstraintLayout constraintLayout5, @NonNull FloatingActionButton dpGo,
      @NonNull TextView goPrivacyPolicy, @NonNull ConstraintLayout newtcCon,
      @NonNull TabLayout tabDots, @NonNull CheckBox tcCheck, @NonNull TextView terms,
      @NonNull TextView termsTitle, @NonNull ViewPager wnPagerCon, @NonNull TextView wnTitle) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout5 = constraintLayout5;
    this.dpGo = dpGo;
    this.goPrivacyPolicy = goPrivacyPolicy;
    this.newtcCon = newtcCon;
    this.tabDots = tabDots;
    this.tcCheck = tcCheck;
    this.terms = terms;
    this.termsTitle = termsTitle;
    this.wnPagerCon = wnPagerCon;
    this.wnTitle = wnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsnew2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached for the caller to place or show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsnew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent lend layout parameters only. The addView below runs on
    // request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_whatsnew2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsnew2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores the id before searching and breaks on null. With tcCheck and wnTitle both
    // absent, the break happens at tcCheck, so only that id is reported and wnTitle is never
    // searched.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.dpGo;
      FloatingActionButton dpGo = ViewBindings.findChildViewById(rootView, id);
      if (dpGo == null) {
        break missingId;
      }

      id = R.id.goPrivacyPolicy;
      TextView goPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (goPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.newtcCon;
      ConstraintLayout newtcCon = ViewBindings.findChildViewById(rootView, id);
      if (newtcCon == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.tcCheck;
      CheckBox tcCheck = ViewBindings.findChildViewById(rootView, id);
      if (tcCheck == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.wnPagerCon;
      ViewPager wnPagerCon = ViewBindings.findChildViewById(rootView, id);
      if (wnPagerCon == null) {
        break missingId;
      }

      id = R.id.wnTitle;
      TextView wnTitle = ViewBindings.findChildViewById(rootView, id);
      if (wnTitle == null) {
        break missingId;
      }

      // Only now is the root cast. A root that is not a ConstraintLayout throws
      // ClassCastException, even after all eleven lookups succeeded.
      return new DialogWhatsnew2Binding((ConstraintLayout) rootView, close, constraintLayout5, dpGo,
          goPrivacyPolicy, newtcCon, tabDots, tcCheck, terms, termsTitle, wnPagerCon, wnTitle);
    }
    // Reached only by a break. id still holds the failed lookup, which is converted to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
