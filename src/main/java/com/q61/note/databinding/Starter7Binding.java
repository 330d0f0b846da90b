/*
 * Binds the starter_7 layout to typed fields for its root ConstraintLayout and four child views.
 * inflate builds the view tree and hands its root to bind. bind looks up each child by id, throws
 * if one is absent, and otherwise constructs the binding.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class Starter7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView premiumTrial;

  @NonNull
  public final TextView starDescription;

  @NonNull
  public final CardView startCard;

  @NonNull
  public final TextView starterTitle;

  private Starter7Binding(@NonNull ConstraintLayout rootView, @NonNull TextView premiumTrial,
      @NonNull TextView starDescription, @NonNull CardView startCard,
      @NonNull TextView starterTitle) {
    this.rootView = rootView;
    this.premiumTrial = premiumTrial;
    this.starDescription = starDescription;
    this.startCard = startCard;
    this.starterTitle = starterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Starter7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Starter7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Any attachment is done by addView below, so bind gets the
    // inflated root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.starter_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Starter7Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id.
    // Lookups run premiumTrial, starDescription, startCard, starterTitle, and the first null
    // result decides the error.
    missingId: {
      id = R.id.premiumTrial;
      TextView premiumTrial = ViewBindings.findChildViewById(rootView, id);
      if (premiumTrial == null) {
        break missingId;
      }

      id = R.id.starDescription;
      TextView starDescription = ViewBindings.findChildViewById(rootView, id);
      if (starDescription == null) {
        break missingId;
      }

      id = R.id.startCard;
      CardView startCard = ViewBindings.findChildViewById(rootView, id);
      if (startCard == null) {
        break missingId;
      }

      id = R.id.starterTitle;
      TextView starterTitle = ViewBindings.findChildViewById(rootView, id);
      if (starterTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast requires the bound root to be a
      // ConstraintLayout.
      return new Starter7Binding((ConstraintLayout) rootView, premiumTrial, starDescription,
          startCard, starterTitle);
    }
    // Converts the failing id into its full resource name for the message. For example, the
    // message ends in ':id/startCard' when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
