/*
 * Binds the dialog_tutorial layout to typed fields under a ConstraintLayout root. The fields are a
 * close button, an inner ConstraintLayout, a HorizontalScrollView, ten CardViews named menu1 to
 * menu10, ten TextViews named menu1T to menu10T, a TabLayout and a ViewPager. Either inflate
 * method creates the layout and hands its root to bind. bind resolves all twenty-five children one
 * by one and passes them to the private constructor, which only stores them, so every field of a
 * built binding is non-null.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.q61.note.R;

public final class DialogTutorialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * menu1 to menu10 are CardViews, and each menuNT field is the TextView with the matching number.
   * The pairing comes from the ids alone, since bind looks every one up separately from the root.
   */
  @NonNull
  public final CardView menu1;

  @NonNull
  public final CardView menu10;

  @NonNull
  public final TextView menu10T;

  @NonNull
  public final TextView menu1T;

  @NonNull
  public final CardView menu2;

  @NonNull
  public final TextView menu2T;

  @NonNull
  public final CardView menu3;

  @NonNull
  public final TextView menu3T;

  @NonNull
  public final CardView menu4;

  @NonNull
  public final TextView menu4T;

  @NonNull
  public final CardView menu5;

  @NonNull
  public final TextView menu5T;

  @NonNull
  public final CardView menu6;

  @NonNull
  public final TextView menu6T;

  @NonNull
  public final CardView menu7;

  @NonNull
  public final TextView menu7T;

  @NonNull
  public final CardView menu8;

  @NonNull
  public final TextView menu8T;

  @NonNull
  public final CardView menu9;

  @NonNull
  public final TextView menu9T;

  /**
   * Found by id like the other children. The binding only holds the TabLayout and the ViewPager
   * and does not connect them to each other.
   */
  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager wnPagerCon;

  /**
   * Parameters follow the alphabetical id order used by bind, so menu10 and menu10T come right
   * after menu1. A reorder here must be matched in the call at the end of bind, or views of the
   * same type can be swapped without a compile error.
   */
  private DialogTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull ConstraintLayout constraintLayout5, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull CardView menu1, @NonNull CardView menu10, @NonNull TextView menu10T,
      @NonNull TextView menu1T, @NonNull CardView menu2, @NonNull TextView menu2T,
      @NonNull CardView menu3, @NonNull TextView menu3T, @NonNull CardView menu4,
      @NonNull TextView menu4T, @NonNull CardView menu5, @NonNull TextView menu5T,
      @NonNull CardView menu6, @NonNull TextView menu6T, @NonNull CardView menu7,
      @NonNull TextView menu7T, @NonNull CardView menu8, @NonNull TextView menu8T,
      @NonNull CardView menu9, @NonNull TextView menu9T, @NonNull TabLayout tabDots,
      @NonNull ViewPager wnPagerCon) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout5 = constraintLayout5;
    this.horizontalScrollView = horizontalScrollView;
    this.menu1 = menu1;
    this.menu10 = menu10;
    this.menu10T = menu10T;
    this.menu1T = menu1T;
    this.menu2 = menu2;
    this.menu2T = menu2T;
    this.menu3 = menu3;
    this.menu3T = menu3T;
    this.menu4 = menu4;
    this.menu4T = menu4T;
    this.menu5 = menu5;
    this.menu5T = menu5T;
    this.menu6 = menu6;
    this.menu6T = menu6T;
    this.menu7 = menu7;
    this.menu7T = menu7T;
    this.menu8 = menu8;
    this.menu8T = menu8T;
    this.menu9 = menu9;
    this.menu9T = menu9T;
    this.tabDots = tabDots;
    this.wnPagerCon = wnPagerCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters. The addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The checks run in the same order as the constructor parameters and stop at the first null.
    // With menu2 and menu10 both absent, the error names menu10, which is looked up fifth, well
    // before menu2.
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

      // horizontalScrollView is resolved before any menu card, so if it is missing none of the
      // twenty menu views are searched.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.menu1;
      CardView menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu10;
      CardView menu10 = ViewBindings.findChildViewById(rootView, id);
      if (menu10 == null) {
        break missingId;
      }

      id = R.id.menu10T;
      TextView menu10T = ViewBindings.findChildViewById(rootView, id);
      if (menu10T == null) {
        break missingId;
      }

      id = R.id.menu1T;
      TextView menu1T = ViewBindings.findChildViewById(rootView, id);
      if (menu1T == null) {
        break missingId;
      }

      id = R.id.menu2;
      CardView menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu2T;
      TextView menu2T = ViewBindings.findChildViewById(rootView, id);
      if (menu2T == null) {
        break missingId;
      }

      id = R.id.menu3;
      CardView menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu3T;
      TextView menu3T = ViewBindings.findChildViewById(rootView, id);
      if (menu3T == null) {
        break missingId;
      }

      id = R.id.menu4;
      CardView menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu4T;
      TextView menu4T = ViewBindings.findChildViewById(rootView, id);
      if (menu4T == null) {
        break missingId;
      }

      id = R.id.menu5;
      CardView menu5 = ViewBindings.findChildViewById(rootView, id);
      if (menu5 == null) {
        break missingId;
      }

      id = R.id.menu5T;
      TextView menu5T = ViewBindings.findChildViewById(rootView, id);
      if (menu5T == null) {
        break missingId;
      }

      id = R.id.menu6;
      CardView menu6 = ViewBindings.findChildViewById(rootView, id);
      if (menu6 == null) {
        break missingId;
      }

      id = R.id.menu6T;
      TextView menu6T = ViewBindings.findChildViewById(rootView, id);
      if (menu6T == null) {
        break missingId;
      }

      id = R.id.menu7;
      CardView menu7 = ViewBindings.findChildViewById(rootView, id);
      if (menu7 == null) {
        break missingId;
      }

      id = R.id.menu7T;
      TextView menu7T = ViewBindings.findChildViewById(rootView, id);
      if (menu7T == null) {
        break missingId;
      }

      id = R.id.menu8;
      CardView menu8 = ViewBindings.findChildViewById(rootView, id);
      if (menu8 == null) {
        break missingId;
      }

      id = R.id.menu8T;
      TextView menu8T = ViewBindings.findChildViewById(rootView, id);
      if (menu8T == null) {
        break missingId;
      }

      id = R.id.menu9;
      CardView menu9 = ViewBindings.findChildViewById(rootView, id);
      if (menu9 == null) {
        break missingId;
      }

      id = R.id.menu9T;
      TextView menu9T = ViewBindings.findChildViewById(rootView, id);
      if (menu9T == null) {
        break missingId;
      }

      // tabDots and wnPagerCon are checked last, so a layout missing only these fails after all
      // twenty-three earlier lookups have run.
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

      // The root cast needs a ConstraintLayout. Any other root type throws ClassCastException
      // here, only after all twenty-five lookups succeeded.
      return new DialogTutorialBinding((ConstraintLayout) rootView, close, constraintLayout5,
          horizontalScrollView, menu1, menu10, menu10T, menu1T, menu2, menu2T, menu3, menu3T, menu4,
          menu4T, menu5, menu5T, menu6, menu6T, menu7, menu7T, menu8, menu8T, menu9, menu9T, tabDots,
          wnPagerCon);
    }
    // Reached only by a break, with id still set to the failed lookup. getResourceName gives it in
    // package:type/entry form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
