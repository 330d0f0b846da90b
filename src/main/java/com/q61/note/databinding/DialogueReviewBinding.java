/*
 * Gives typed access to the seven views of the dialogue_review layout: two ImageViews, three
 * TextViews and two CardViews under a ConstraintLayout root. inflate creates the tree and passes
 * its root to bind. bind looks up each id in turn and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException that names the first missing id. Fields are
 * final, so a binding keeps the same views for its lifetime.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class DialogueReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView review;

  @NonNull
  public final CardView reviewCard;

  /**
   * A CardView, unlike the fields elsewhere in this package whose names end in Con and are
   * ConstraintLayouts.
   */
  @NonNull
  public final CardView reviewCon;

  @NonNull
  public final TextView reviewTitle;

  /**
   * bg and logo share the type ImageView, and feedback, review and reviewTitle share TextView, so
   * argument order in bind must match this parameter order or views land in the wrong fields
   * without any compile error.
   */
  private DialogueReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView feedback, @NonNull ImageView logo, @NonNull TextView review,
      @NonNull CardView reviewCard, @NonNull CardView reviewCon, @NonNull TextView reviewTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.feedback = feedback;
    this.logo = logo;
    this.review = review;
    this.reviewCard = reviewCard;
    this.reviewCon = reviewCon;
    this.reviewTitle = reviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that keeps bind working on the layout root, and the explicit
    // addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogue_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueReviewBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // The order is bg, feedback, logo, review, reviewCard, reviewCon, reviewTitle. If logo and
    // reviewTitle are both missing, the message names logo.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.reviewCard;
      CardView reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      id = R.id.reviewCon;
      CardView reviewCon = ViewBindings.findChildViewById(rootView, id);
      if (reviewCon == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; rootView must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new DialogueReviewBinding((ConstraintLayout) rootView, bg, feedback, logo, review,
          reviewCard, reviewCon, reviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
