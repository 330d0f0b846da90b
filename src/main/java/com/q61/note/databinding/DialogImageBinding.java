package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

/**
 * A view binding for the {@code dialog_image.xml} layout. There will be a property for each view in
 * the inflated layout that has an ID.
 */
public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view in the layout with an ID of {@code backer_AW}.
   */
  @NonNull
  public final ImageButton backerAW;

  /**
   * A view in the layout with an ID of {@code boardCard}.
   */
  @NonNull
  public final CardView boardCard;

  /**
   * A view in the layout with an ID of {@code boardImage}.
   */
  @NonNull
  public final ImageView boardImage;

  /**
   * A view in the layout with an ID of {@code deleteBoard}.
   */
  @NonNull
  public final ImageButton deleteBoard;

  /**
   * Private constructor; instances come only from bind, after every view has been found.
   */
  private DialogImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backerAW,
      @NonNull CardView boardCard, @NonNull ImageView boardImage,
      @NonNull ImageButton deleteBoard) {
    this.rootView = rootView;
    this.backerAW = backerAW;
    this.boardCard = boardCard;
    this.boardImage = boardImage;
    this.deleteBoard = deleteBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is the layout's ConstraintLayout. Attaching is done
    // separately.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // On a null lookup the code breaks out of this block. id keeps the failing id for the message.
    missingId: {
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

      id = R.id.deleteBoard;
      ImageButton deleteBoard = ViewBindings.findChildViewById(rootView, id);
      if (deleteBoard == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new DialogImageBinding((ConstraintLayout) rootView, backerAW, boardCard, boardImage,
          deleteBoard);
    }
    // Only runs after a lookup failed; the resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
