/*
 * Binds the views of the widget_quick_add layout, whose root is a LinearLayout, to typed public
 * fields. The layout holds five groups, each a RelativeLayout followed by three ImageButtons, and
 * bind looks up all twenty by id in group order. After every lookup succeeds, the root itself is
 * cast and stored as quickAddMain. inflate creates the layout, optionally adds it to a parent, and
 * always finishes through bind. The private constructor means every binding comes from bind with
 * all fields filled.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

/**
 * Each group field set follows the same pattern, a container plus three buttons, and bind checks
 * them in the order account, board, countdown, list, note.
 */
public final class WidgetQuickAddBinding implements ViewBinding {
  /**
   * The inflated root; quickAddMain refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of twenty views found by id; if it is absent, bind fails before looking at anything
   * else.
   */
  @NonNull
  public final RelativeLayout accountCon;

  @NonNull
  public final ImageButton accountIcon;

  @NonNull
  public final ImageButton accountIcon2;

  @NonNull
  public final ImageButton accountIcon3;

  @NonNull
  public final RelativeLayout boardCon;

  @NonNull
  public final ImageButton boardIcon;

  @NonNull
  public final ImageButton boardIcon2;

  @NonNull
  public final ImageButton boardIcon3;

  @NonNull
  public final RelativeLayout countdownCon;

  @NonNull
  public final ImageButton countdownIcon;

  @NonNull
  public final ImageButton countdownIcon2;

  @NonNull
  public final ImageButton countdownIcon3;

  @NonNull
  public final RelativeLayout listCon;

  @NonNull
  public final ImageButton listIcon;

  @NonNull
  public final ImageButton listIcon2;

  @NonNull
  public final ImageButton listIcon3;

  @NonNull
  public final RelativeLayout noteCon;

  @NonNull
  public final ImageButton noteIcon;

  @NonNull
  public final ImageButton noteIcon2;

  @NonNull
  public final ImageButton noteIcon3;

  /**
   * Not found by id but assigned from the root after every lookup succeeds, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout quickAddMain;

  /**
   * Receives twenty-two references, the root twice; it stores them unchecked because bind has
   * already verified each.
   */
  private WidgetQuickAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountCon, @NonNull ImageButton accountIcon,
      @NonNull ImageButton accountIcon2, @NonNull ImageButton accountIcon3,
      @NonNull RelativeLayout boardCon, @NonNull ImageButton boardIcon,
      @NonNull ImageButton boardIcon2, @NonNull ImageButton boardIcon3,
      @NonNull RelativeLayout countdownCon, @NonNull ImageButton countdownIcon,
      @NonNull ImageButton countdownIcon2, @NonNull ImageButton countdownIcon3,
      @NonNull RelativeLayout listCon, @NonNull ImageButton listIcon,
      @NonNull ImageButton listIcon2, @NonNull ImageButton listIcon3,
      @NonNull RelativeLayout noteCon, @NonNull ImageButton noteIcon,
      @NonNull ImageButton noteIcon2, @NonNull ImageButton noteIcon3,
      @NonNull LinearLayout quickAddMain) {
    this.rootView = rootView;
    this.accountCon = accountCon;
    this.accountIcon = accountIcon;
    this.accountIcon2 = accountIcon2;
    this.accountIcon3 = accountIcon3;
    this.boardCon = boardCon;
    this.boardIcon = boardIcon;
    this.boardIcon2 = boardIcon2;
    this.boardIcon3 = boardIcon3;
    this.countdownCon = countdownCon;
    this.countdownIcon = countdownIcon;
    this.countdownIcon2 = countdownIcon2;
    this.countdownIcon3 = countdownIcon3;
    this.listCon = listCon;
    this.listIcon = listIcon;
    this.listIcon2 = listIcon2;
    this.listIcon3 = listIcon3;
    this.noteCon = noteCon;
    this.noteIcon = noteIcon;
    this.noteIcon2 = noteIcon2;
    this.noteIcon3 = noteIcon3;
    this.quickAddMain = quickAddMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes from XML are ignored until it
    // is placed into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is this layout's LinearLayout root;
    // with true the inflater would return the parent instead, and bind would look for the ids
    // under the wrong view.
    View root = inflater.inflate(R.layout.widget_quick_add, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null, otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuickAddBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.accountCon;
      // findChildViewById looks only among descendants of rootView, never the root itself; if the
      // view under this id is not the declared class, assignment throws ClassCastException instead
      // of giving null.
      RelativeLayout accountCon = ViewBindings.findChildViewById(rootView, id);
      if (accountCon == null) {
        break missingId;
      }

      id = R.id.accountIcon;
      ImageButton accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.accountIcon2;
      ImageButton accountIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon2 == null) {
        break missingId;
      }

      id = R.id.accountIcon3;
      ImageButton accountIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon3 == null) {
        break missingId;
      }

      id = R.id.boardCon;
      RelativeLayout boardCon = ViewBindings.findChildViewById(rootView, id);
      if (boardCon == null) {
        break missingId;
      }

      id = R.id.boardIcon;
      ImageButton boardIcon = ViewBindings.findChildViewById(rootView, id);
      if (boardIcon == null) {
        break missingId;
      }

      id = R.id.boardIcon2;
      ImageButton boardIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (boardIcon2 == null) {
        break missingId;
      }

      id = R.id.boardIcon3;
      ImageButton boardIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (boardIcon3 == null) {
        break missingId;
      }

      // Third group starts here; a missing countdownCon is reported even if later groups are also
      // incomplete, since the first failure ends the search.
      id = R.id.countdownCon;
      RelativeLayout countdownCon = ViewBindings.findChildViewById(rootView, id);
      if (countdownCon == null) {
        break missingId;
      }

      id = R.id.countdownIcon;
      ImageButton countdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (countdownIcon == null) {
        break missingId;
      }

      id = R.id.countdownIcon2;
      ImageButton countdownIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (countdownIcon2 == null) {
        break missingId;
      }

      id = R.id.countdownIcon3;
      ImageButton countdownIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (countdownIcon3 == null) {
        break missingId;
      }

      id = R.id.listCon;
      RelativeLayout listCon = ViewBindings.findChildViewById(rootView, id);
      if (listCon == null) {
        break missingId;
      }

      id = R.id.listIcon;
      ImageButton listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.listIcon2;
      ImageButton listIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (listIcon2 == null) {
        break missingId;
      }

      id = R.id.listIcon3;
      ImageButton listIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (listIcon3 == null) {
        break missingId;
      }

      id = R.id.noteCon;
      RelativeLayout noteCon = ViewBindings.findChildViewById(rootView, id);
      if (noteCon == null) {
        break missingId;
      }

      id = R.id.noteIcon;
      ImageButton noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.noteIcon2;
      ImageButton noteIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon2 == null) {
        break missingId;
      }

      id = R.id.noteIcon3;
      ImageButton noteIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon3 == null) {
        break missingId;
      }

      // The root is cast rather than searched for because the descendant search skips it; as this
      // comes after all twenty lookups, a missing child is reported before a root that is not a
      // LinearLayout can throw ClassCastException here.
      LinearLayout quickAddMain = (LinearLayout) rootView;

      // Casts the root again for the typed root field; the cast just above has already succeeded
      // on the same object.
      return new WidgetQuickAddBinding((LinearLayout) rootView, accountCon, accountIcon,
          accountIcon2, accountIcon3, boardCon, boardIcon, boardIcon2, boardIcon3, countdownCon,
          countdownIcon, countdownIcon2, countdownIcon3, listCon, listIcon, listIcon2, listIcon3,
          noteCon, noteIcon, noteIcon2, noteIcon3, quickAddMain);
    }
    // Reached only after a break. Example: with boardIcon2 absent, the first six lookups succeed,
    // the seventh breaks out, and id is R.id.boardIcon2, giving a message ending in
    // package:id/boardIcon2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every public @NonNull field set for any binding a
    // caller receives.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
