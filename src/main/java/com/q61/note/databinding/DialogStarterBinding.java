/*
 * Binds the dialog_starter layout to typed fields: a close button, an inner ConstraintLayout, a
 * skip text, a TabLayout and a ViewPager under a ConstraintLayout root. The inflate methods create
 * the layout and pass its root to bind. bind looks up the five children in a fixed order and
 * either returns the holder or throws for the first one absent.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.q61.note.R;

public final class DialogStarterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager wnPagerCon;

  private DialogStarterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextView skip,
      @NonNull TabLayout tabDots, @NonNull ViewPager wnPagerCon) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout5 = constraintLayout5;
    this.skip = skip;
    this.tabDots = tabDots;
    this.wnPagerCon = wnPagerCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached with no parent layout
    // parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. A true attachToParent requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching and breaks on null. So the first missing view in the
    // order close, constraintLayout5, skip, tabDots, wnPagerCon is the one reported, and later
    // ones are never searched.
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

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.wnPagerCon;
      ViewPager wnPagerCon = ViewBindings.findChildViewById(rootView, id);
      if (wnPagerCon == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type throws
      // ClassCastException, even when all five children were found.
      return new DialogStarterBinding((ConstraintLayout) rootView, close, constraintLayout5, skip,
          tabDots, wnPagerCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
