/*
 * Binds the dialog_tips layout to typed fields for a close button, an inner ConstraintLayout and a
 * ViewPager under a ConstraintLayout root. The inflate methods create the layout and pass its root
 * to bind, which resolves the three children or throws for the first one missing.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.q61.note.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ViewPager wnPagerCon;

  private DialogTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ViewPager wnPagerCon) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout5 = constraintLayout5;
    this.wnPagerCon = wnPagerCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only lends layout parameters. Attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run close, constraintLayout5, wnPagerCon. If both close and wnPagerCon are missing,
    // the break happens at close and only its name appears in the error.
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

      id = R.id.wnPagerCon;
      ViewPager wnPagerCon = ViewBindings.findChildViewById(rootView, id);
      if (wnPagerCon == null) {
        break missingId;
      }

      return new DialogTipsBinding((ConstraintLayout) rootView, close, constraintLayout5,
          wnPagerCon);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message points
    // at the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
