/*
 * Holds typed references to the 48 views of the activity_custom layout and offers the standard
 * inflate and bind factories for it. Most of the fields come in numbered runs from 1 to 5. Each
 * numbered colour entry has a ConstraintLayout, a CardView, a sub CardView and a sub
 * ConstraintLayout, and each numbered container is a RelativeLayout paired with a RecyclerView of
 * the same number. The protected constructor only stores the views it is given. A subclass
 * supplies them, already located and cast, in the constructor's parameter order. The factories
 * without a component forward to the ones that take DataBindingUtil's default component, and those
 * pass R.layout.activity_custom to ViewDataBinding.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class ActivityCustomBinding extends ViewDataBinding {
  /**
   * Like every field here, this is final and non-null once constructed. It is assigned only in the
   * constructor below.
   */
  @NonNull
  public final ImageButton backerCustom;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * For each colour index n, there are four fields: customColorN, customColorNCard,
   * customColorNCardSub and customColorNSub. The same index n in all four names points to one
   * colour entry. Code that handles one index should handle all five the same way.
   */
  @NonNull
  public final ConstraintLayout customColor1;

  @NonNull
  public final CardView customColor1Card;

  @NonNull
  public final CardView customColor1CardSub;

  @NonNull
  public final ConstraintLayout customColor1Sub;

  @NonNull
  public final ConstraintLayout customColor2;

  @NonNull
  public final CardView customColor2Card;

  @NonNull
  public final CardView customColor2CardSub;

  @NonNull
  public final ConstraintLayout customColor2Sub;

  @NonNull
  public final ConstraintLayout customColor3;

  @NonNull
  public final CardView customColor3Card;

  @NonNull
  public final CardView customColor3CardSub;

  @NonNull
  public final ConstraintLayout customColor3Sub;

  @NonNull
  public final ConstraintLayout customColor4;

  @NonNull
  public final CardView customColor4Card;

  @NonNull
  public final CardView customColor4CardSub;

  @NonNull
  public final ConstraintLayout customColor4Sub;

  @NonNull
  public final ConstraintLayout customColor5;

  @NonNull
  public final CardView customColor5Card;

  @NonNull
  public final CardView customColor5CardSub;

  @NonNull
  public final ConstraintLayout customColor5Sub;

  /**
   * customCon1 to customCon5 line up by number with rvCustom1 to rvCustom5. Code that shows or
   * hides a container is likely to reach for the list with the same index.
   */
  @NonNull
  public final RelativeLayout customCon1;

  @NonNull
  public final RelativeLayout customCon2;

  @NonNull
  public final RelativeLayout customCon3;

  @NonNull
  public final RelativeLayout customCon4;

  @NonNull
  public final RelativeLayout customCon5;

  @NonNull
  public final ConstraintLayout customCurrentCon;

  @NonNull
  public final TextView customDesc;

  @NonNull
  public final CardView customGoPrem;

  @NonNull
  public final ConstraintLayout customMainCon;

  @NonNull
  public final ConstraintLayout customPremiumCon;

  /**
   * This ScrollView wraps the numbered containers, so they scroll as one block rather than each on
   * its own.
   */
  @NonNull
  public final ScrollView customScroll;

  @NonNull
  public final TextView customTitle;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View customView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * The field names drop the underscores that the layout ids use, such as premiumIcon_Home. A
   * search by id has to allow for this.
   */
  @NonNull
  public final ImageView premiumIconHome;

  @NonNull
  public final CardView premiumMainM;

  @NonNull
  public final TextView premiumText1Home;

  /**
   * Each of the five RecyclerViews needs its own adapter and layout manager. Nothing in this class
   * sets them.
   */
  @NonNull
  public final RecyclerView rvCustom1;

  @NonNull
  public final RecyclerView rvCustom2;

  @NonNull
  public final RecyclerView rvCustom3;

  @NonNull
  public final RecyclerView rvCustom4;

  @NonNull
  public final RecyclerView rvCustom5;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView;

  /**
   * This constructor has 48 view parameters plus three ViewDataBinding arguments. The subclass
   * passes the views by position. Several neighbouring parameters share a type, such as the
   * ConstraintLayout and CardView runs, so a misordered argument compiles but binds the wrong view
   * to a field.
   */
  protected ActivityCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backerCustom, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, ConstraintLayout customColor1, CardView customColor1Card,
      CardView customColor1CardSub, ConstraintLayout customColor1Sub, ConstraintLayout customColor2,
      CardView customColor2Card, CardView customColor2CardSub, ConstraintLayout customColor2Sub,
      ConstraintLayout customColor3, CardView customColor3Card, CardView customColor3CardSub,
      ConstraintLayout customColor3Sub, ConstraintLayout customColor4, CardView customColor4Card,
      CardView customColor4CardSub, ConstraintLayout customColor4Sub, ConstraintLayout customColor5,
      CardView customColor5Card, CardView customColor5CardSub, ConstraintLayout customColor5Sub,
      RelativeLayout customCon1, RelativeLayout customCon2, RelativeLayout customCon3,
      RelativeLayout customCon4, RelativeLayout customCon5, ConstraintLayout customCurrentCon,
      TextView customDesc, CardView customGoPrem, ConstraintLayout customMainCon,
      ConstraintLayout customPremiumCon, ScrollView customScroll, TextView customTitle,
      View customView, ImageView imageView3, ImageView imageView4, ImageView premiumIconHome,
      CardView premiumMainM, TextView premiumText1Home, RecyclerView rvCustom1,
      RecyclerView rvCustom2, RecyclerView rvCustom3, RecyclerView rvCustom4,
      RecyclerView rvCustom5, Space space, TextView textView) {
    // The parent must be set up before any field is stored, so that the root view and component
    // are in place for the binding machinery.
    super(_bindingComponent, _root, _localFieldCount);
    this.backerCustom = backerCustom;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.customColor1 = customColor1;
    this.customColor1Card = customColor1Card;
    this.customColor1CardSub = customColor1CardSub;
    this.customColor1Sub = customColor1Sub;
    this.customColor2 = customColor2;
    this.customColor2Card = customColor2Card;
    this.customColor2CardSub = customColor2CardSub;
    this.customColor2Sub = customColor2Sub;
    this.customColor3 = customColor3;
    this.customColor3Card = customColor3Card;
    this.customColor3CardSub = customColor3CardSub;
    this.customColor3Sub = customColor3Sub;
    this.customColor4 = customColor4;
    this.customColor4Card = customColor4Card;
    this.customColor4CardSub = customColor4CardSub;
    this.customColor4Sub = customColor4Sub;
    this.customColor5 = customColor5;
    this.customColor5Card = customColor5Card;
    this.customColor5CardSub = customColor5CardSub;
    this.customColor5Sub = customColor5Sub;
    this.customCon1 = customCon1;
    this.customCon2 = customCon2;
    this.customCon3 = customCon3;
    this.customCon4 = customCon4;
    this.customCon5 = customCon5;
    this.customCurrentCon = customCurrentCon;
    this.customDesc = customDesc;
    this.customGoPrem = customGoPrem;
    this.customMainCon = customMainCon;
    this.customPremiumCon = customPremiumCon;
    this.customScroll = customScroll;
    this.customTitle = customTitle;
    this.customView = customView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.premiumIconHome = premiumIconHome;
    this.premiumMainM = premiumMainM;
    this.premiumText1Home = premiumText1Home;
    this.rvCustom1 = rvCustom1;
    this.rvCustom2 = rvCustom2;
    this.rvCustom3 = rvCustom3;
    this.rvCustom4 = rvCustom4;
    this.rvCustom5 = rvCustom5;
    this.space = space;
    this.textView = textView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. When
    // attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding from the layout id. Passing a different layout here
    // would break the cast to ActivityCustomBinding.
    return ViewDataBinding.<ActivityCustomBinding>inflateInternal(inflater, R.layout.activity_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it is the one an activity uses before
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the tree comes back detached, and no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityCustomBinding>inflateInternal(inflater, R.layout.activity_custom, null, false, component);
  }

  public static ActivityCustomBinding bind(@NonNull View view) {
    // For a view tree that was already inflated, for example one created by setContentView, this
    // returns typed access without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of activity_custom, so that
    // ViewDataBinding.bind creates or finds this layout's binding.
    return (ActivityCustomBinding)bind(component, view, R.layout.activity_custom);
  }
}
