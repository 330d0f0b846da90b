/*
 * Binds the views of the tip_agenda layout to typed fields, so callers can reach each child
 * without their own lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds every required child by ID, throws a NullPointerException naming the first one
 * that is absent, and otherwise passes all the views to the private constructor. The layout holds
 * a close button, a title text, a description text, and ten numbered feature slots, each with a
 * container, an image control and a text. All references are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

/**
 * The constructor is private and bind checks each view before calling it, so every public field of
 * an instance is non-null, and none can be reassigned.
 */
public final class TipAgendaBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails at the constructor call, after all the
   * lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No listener is set in this class, so whatever a tap on this button does is wired up by the
   * caller.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout customCon;

  /**
   * The only CardView among the fields. bind requires it like any other child, so the layout must
   * keep a view of this type under this ID.
   */
  @NonNull
  public final CardView featureCard7;

  /**
   * Unnumbered container, separate from the ten numbered featureCon fields below.
   */
  @NonNull
  public final ConstraintLayout featureCon;

  /**
   * Fields, constructor parameters and lookups all sort index 10 straight after 1, so code that
   * walks the slots by number must not follow declaration order.
   */
  @NonNull
  public final ConstraintLayout featureCon1;

  @NonNull
  public final ConstraintLayout featureCon10;

  @NonNull
  public final ConstraintLayout featureCon2;

  @NonNull
  public final ConstraintLayout featureCon3;

  @NonNull
  public final ConstraintLayout featureCon4;

  @NonNull
  public final ConstraintLayout featureCon5;

  @NonNull
  public final ConstraintLayout featureCon6;

  @NonNull
  public final ConstraintLayout featureCon7;

  @NonNull
  public final ConstraintLayout featureCon8;

  @NonNull
  public final ConstraintLayout featureCon9;

  /**
   * Slot 1 uses a FloatingActionButton while slots 2 to 10 use ImageButton, so code that handles
   * all ten images alike needs a type both share.
   */
  @NonNull
  public final FloatingActionButton featureImage1;

  @NonNull
  public final ImageButton featureImage10;

  @NonNull
  public final ImageButton featureImage2;

  @NonNull
  public final ImageButton featureImage3;

  @NonNull
  public final ImageButton featureImage4;

  @NonNull
  public final ImageButton featureImage5;

  @NonNull
  public final ImageButton featureImage6;

  @NonNull
  public final ImageButton featureImage7;

  @NonNull
  public final ImageButton featureImage8;

  @NonNull
  public final ImageButton featureImage9;

  /**
   * Text views for slots 1 to 10, kept in the same order (1, 10, then 2 through 9) as the
   * containers and images.
   */
  @NonNull
  public final TextView featureText1;

  @NonNull
  public final TextView featureText10;

  @NonNull
  public final TextView featureText2;

  @NonNull
  public final TextView featureText3;

  @NonNull
  public final TextView featureText4;

  @NonNull
  public final TextView featureText5;

  @NonNull
  public final TextView featureText6;

  @NonNull
  public final TextView featureText7;

  @NonNull
  public final TextView featureText8;

  @NonNull
  public final TextView featureText9;

  @NonNull
  public final TextView starDescription;

  @NonNull
  public final TextView starterTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * checks nothing, relying on bind having already rejected every null. The parameters must line
   * up with bind's call position by position: long runs share a type, so a swap would still
   * compile.
   */
  private TipAgendaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull ConstraintLayout customCon, @NonNull CardView featureCard7,
      @NonNull ConstraintLayout featureCon, @NonNull ConstraintLayout featureCon1,
      @NonNull ConstraintLayout featureCon10, @NonNull ConstraintLayout featureCon2,
      @NonNull ConstraintLayout featureCon3, @NonNull ConstraintLayout featureCon4,
      @NonNull ConstraintLayout featureCon5, @NonNull ConstraintLayout featureCon6,
      @NonNull ConstraintLayout featureCon7, @NonNull ConstraintLayout featureCon8,
      @NonNull ConstraintLayout featureCon9, @NonNull FloatingActionButton featureImage1,
      @NonNull ImageButton featureImage10, @NonNull ImageButton featureImage2,
      @NonNull ImageButton featureImage3, @NonNull ImageButton featureImage4,
      @NonNull ImageButton featureImage5, @NonNull ImageButton featureImage6,
      @NonNull ImageButton featureImage7, @NonNull ImageButton featureImage8,
      @NonNull ImageButton featureImage9, @NonNull TextView featureText1,
      @NonNull TextView featureText10, @NonNull TextView featureText2,
      @NonNull TextView featureText3, @NonNull TextView featureText4,
      @NonNull TextView featureText5, @NonNull TextView featureText6,
      @NonNull TextView featureText7, @NonNull TextView featureText8,
      @NonNull TextView featureText9, @NonNull TextView starDescription,
      @NonNull TextView starterTitle) {
    // Kept so that getRoot returns the very view that was passed to bind.
    this.rootView = rootView;
    this.close = close;
    this.customCon = customCon;
    this.featureCard7 = featureCard7;
    this.featureCon = featureCon;
    this.featureCon1 = featureCon1;
    this.featureCon10 = featureCon10;
    this.featureCon2 = featureCon2;
    this.featureCon3 = featureCon3;
    this.featureCon4 = featureCon4;
    this.featureCon5 = featureCon5;
    this.featureCon6 = featureCon6;
    this.featureCon7 = featureCon7;
    this.featureCon8 = featureCon8;
    this.featureCon9 = featureCon9;
    this.featureImage1 = featureImage1;
    this.featureImage10 = featureImage10;
    this.featureImage2 = featureImage2;
    this.featureImage3 = featureImage3;
    this.featureImage4 = featureImage4;
    this.featureImage5 = featureImage5;
    this.featureImage6 = featureImage6;
    this.featureImage7 = featureImage7;
    this.featureImage8 = featureImage8;
    this.featureImage9 = featureImage9;
    this.featureText1 = featureText1;
    this.featureText10 = featureText10;
    this.featureText2 = featureText2;
    this.featureText3 = featureText3;
    this.featureText4 = featureText4;
    this.featureText5 = featureText5;
    this.featureText6 = featureText6;
    this.featureText7 = featureText7;
    this.featureText8 = featureText8;
    this.featureText9 = featureText9;
    this.starDescription = starDescription;
    this.starterTitle = starterTitle;
  }

  /**
   * Returns the view given to bind, the one a caller places on screen; for any built instance it
   * is non-null.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the XML layout parameters of the layout root are
   * not resolved against any container. The caller must add the returned root itself.
   */
  @NonNull
  public static TipAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. A non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.tip_agenda, parent, false);
    // Attachment happens by hand after inflation. Passing true with a null parent fails at addView
    // with a NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout, and neither inflates nor attaches
   * anything. Lookups follow a fixed order: close, customCon, featureCard7, featureCon, the ten
   * containers, the ten images, the ten texts, then starDescription and starterTitle.
   */
  @NonNull
  public static TipAgendaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump past the return to the throw below. At that
    // point, id still holds the ID of the lookup that just failed.
    missingId: {
      // Example: if close is found but customCon is not, the break runs with id equal to
      // R.id.customCon, and the message names that entry.
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.customCon;
      ConstraintLayout customCon = ViewBindings.findChildViewById(rootView, id);
      if (customCon == null) {
        break missingId;
      }

      id = R.id.featureCard7;
      CardView featureCard7 = ViewBindings.findChildViewById(rootView, id);
      if (featureCard7 == null) {
        break missingId;
      }

      id = R.id.featureCon;
      ConstraintLayout featureCon = ViewBindings.findChildViewById(rootView, id);
      if (featureCon == null) {
        break missingId;
      }

      id = R.id.featureCon1;
      ConstraintLayout featureCon1 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon1 == null) {
        break missingId;
      }

      // Checked right after featureCon1, so if slots 10 and 2 are both absent, the error names
      // featureCon10.
      id = R.id.featureCon10;
      ConstraintLayout featureCon10 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon10 == null) {
        break missingId;
      }

      id = R.id.featureCon2;
      ConstraintLayout featureCon2 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon2 == null) {
        break missingId;
      }

      id = R.id.featureCon3;
      ConstraintLayout featureCon3 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon3 == null) {
        break missingId;
      }

      id = R.id.featureCon4;
      ConstraintLayout featureCon4 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon4 == null) {
        break missingId;
      }

      id = R.id.featureCon5;
      ConstraintLayout featureCon5 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon5 == null) {
        break missingId;
      }

      id = R.id.featureCon6;
      ConstraintLayout featureCon6 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon6 == null) {
        break missingId;
      }

      id = R.id.featureCon7;
      ConstraintLayout featureCon7 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon7 == null) {
        break missingId;
      }

      id = R.id.featureCon8;
      ConstraintLayout featureCon8 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon8 == null) {
        break missingId;
      }

      id = R.id.featureCon9;
      ConstraintLayout featureCon9 = ViewBindings.findChildViewById(rootView, id);
      if (featureCon9 == null) {
        break missingId;
      }

      // The assignment's type is enforced on the returned view. A view of another class under this
      // ID gives a ClassCastException here instead of the missing-view error.
      id = R.id.featureImage1;
      FloatingActionButton featureImage1 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage1 == null) {
        break missingId;
      }

      id = R.id.featureImage10;
      ImageButton featureImage10 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage10 == null) {
        break missingId;
      }

      id = R.id.featureImage2;
      ImageButton featureImage2 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage2 == null) {
        break missingId;
      }

      id = R.id.featureImage3;
      ImageButton featureImage3 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage3 == null) {
        break missingId;
      }

      id = R.id.featureImage4;
      ImageButton featureImage4 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage4 == null) {
        break missingId;
      }

      id = R.id.featureImage5;
      ImageButton featureImage5 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage5 == null) {
        break missingId;
      }

      id = R.id.featureImage6;
      ImageButton featureImage6 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage6 == null) {
        break missingId;
      }

      id = R.id.featureImage7;
      ImageButton featureImage7 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage7 == null) {
        break missingId;
      }

      id = R.id.featureImage8;
      ImageButton featureImage8 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage8 == null) {
        break missingId;
      }

      id = R.id.featureImage9;
      ImageButton featureImage9 = ViewBindings.findChildViewById(rootView, id);
      if (featureImage9 == null) {
        break missingId;
      }

      id = R.id.featureText1;
      TextView featureText1 = ViewBindings.findChildViewById(rootView, id);
      if (featureText1 == null) {
        break missingId;
      }

      id = R.id.featureText10;
      TextView featureText10 = ViewBindings.findChildViewById(rootView, id);
      if (featureText10 == null) {
        break missingId;
      }

      id = R.id.featureText2;
      TextView featureText2 = ViewBindings.findChildViewById(rootView, id);
      if (featureText2 == null) {
        break missingId;
      }

      id = R.id.featureText3;
      TextView featureText3 = ViewBindings.findChildViewById(rootView, id);
      if (featureText3 == null) {
        break missingId;
      }

      id = R.id.featureText4;
      TextView featureText4 = ViewBindings.findChildViewById(rootView, id);
      if (featureText4 == null) {
        break missingId;
      }

      id = R.id.featureText5;
      TextView featureText5 = ViewBindings.findChildViewById(rootView, id);
      if (featureText5 == null) {
        break missingId;
      }

      id = R.id.featureText6;
      TextView featureText6 = ViewBindings.findChildViewById(rootView, id);
      if (featureText6 == null) {
        break missingId;
      }

      id = R.id.featureText7;
      TextView featureText7 = ViewBindings.findChildViewById(rootView, id);
      if (featureText7 == null) {
        break missingId;
      }

      id = R.id.featureText8;
      TextView featureText8 = ViewBindings.findChildViewById(rootView, id);
      if (featureText8 == null) {
        break missingId;
      }

      id = R.id.featureText9;
      TextView featureText9 = ViewBindings.findChildViewById(rootView, id);
      if (featureText9 == null) {
        break missingId;
      }

      // The two texts are looked up last, so one of them is reported missing only when every
      // feature view is present.
      id = R.id.starDescription;
      TextView starDescription = ViewBindings.findChildViewById(rootView, id);
      if (starDescription == null) {
        break missingId;
      }

      id = R.id.starterTitle;
      TextView starterTitle = ViewBindings.findChildViewById(rootView, id);
      if (starterTitle == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The unchecked cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new TipAgendaBinding((ConstraintLayout) rootView, close, customCon, featureCard7,
          featureCon, featureCon1, featureCon10, featureCon2, featureCon3, featureCon4, featureCon5,
          featureCon6, featureCon7, featureCon8, featureCon9, featureImage1, featureImage10,
          featureImage2, featureImage3, featureImage4, featureImage5, featureImage6, featureImage7,
          featureImage8, featureImage9, featureText1, featureText10, featureText2, featureText3,
          featureText4, featureText5, featureText6, featureText7, featureText8, featureText9,
          starDescription, starterTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows which child is absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence surfaces as a NullPointerException, so a caller that wants to recover from it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
