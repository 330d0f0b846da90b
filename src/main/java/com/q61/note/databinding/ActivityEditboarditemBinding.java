/*
 * Looks up the views of the board item editing layout by id and holds them in final fields, with
 * no dirty tracking or rebind cycle. inflate creates the view tree and passes it to bind, which
 * checks the seven required child views in turn and either returns a binding holding all of them
 * or throws with the resource name of the first id it could not find.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class ActivityEditboarditemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout, so
   * the view given to bind must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton abiButton;

  @NonNull
  public final ImageButton backerAW;

  @NonNull
  public final CardView boardCard;

  @NonNull
  public final ImageView boardImage;

  @NonNull
  public final EditText boardName;

  @NonNull
  public final ImageButton deleteBoard;

  @NonNull
  public final ImageButton ebiSubmitTitle;

  private ActivityEditboarditemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton abiButton, @NonNull ImageButton backerAW, @NonNull CardView boardCard,
      @NonNull ImageView boardImage, @NonNull EditText boardName,
      @NonNull ImageButton deleteBoard, @NonNull ImageButton ebiSubmitTitle) {
    this.rootView = rootView;
    this.abiButton = abiButton;
    this.backerAW = backerAW;
    this.boardCard = boardCard;
    this.boardImage = boardImage;
    this.boardName = boardName;
    this.deleteBoard = deleteBoard;
    this.ebiSubmitTitle = ebiSubmitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditboarditemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditboarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, because LayoutInflater
    // returns the parent rather than the new root when it attaches; this way bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_editboarditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditboarditemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error code with id still holding
    // the view that was missing; lookups stop at the first miss, so later views are not checked.
    missingId: {
      id = R.id.abiButton;
      ImageButton abiButton = ViewBindings.findChildViewById(rootView, id);
      if (abiButton == null) {
        break missingId;
      }

      // The layout id is backer_AW while the field is named backerAW.
      id = R.id.backer_AW;
      ImageButton backerAW = ViewBindings.findChildViewById(rootView, id);
      if (backerAW == null) {
        break missingId;
      }

      id = R.id.boardCard;
      CardView boardCard = ViewBindings.findChildViewById(rootView, id);
      if (boardCard == null) {
        break missingId;
      }

      id = R.id.boardImage;
      ImageView boardImage = ViewBindings.findChildViewById(rootView, id);
      if (boardImage == null) {
        break missingId;
      }

      id = R.id.boardName;
      EditText boardName = ViewBindings.findChildViewById(rootView, id);
      if (boardName == null) {
        break missingId;
      }

      id = R.id.deleteBoard;
      ImageButton deleteBoard = ViewBindings.findChildViewById(rootView, id);
      if (deleteBoard == null) {
        break missingId;
      }

      id = R.id.ebiSubmitTitle;
      ImageButton ebiSubmitTitle = ViewBindings.findChildViewById(rootView, id);
      if (ebiSubmitTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityEditboarditemBinding((ConstraintLayout) rootView, abiButton, backerAW,
          boardCard, boardImage, boardName, deleteBoard, ebiSubmitTitle);
    }
    // Turns the numeric id into its full resource name for the message, such as the name for
    // boardName when that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException carrying that name instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
