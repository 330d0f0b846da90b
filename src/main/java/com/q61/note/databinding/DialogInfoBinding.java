/*
 * Binds the dialog_info layout to typed fields: a card, a close button, a text view and an image
 * view under a ConstraintLayout root. Either inflate method creates the layout and hands its root
 * to bind. Callers can also pass an existing view straight to bind. bind finds every required
 * child once and returns an immutable holder, or throws naming the first id it cannot find.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView alertDialogCard;

  @NonNull
  public final ImageButton closePH;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView phText;

  @NonNull
  public final ImageView phatText;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView alertDialogCard,
      @NonNull ImageButton closePH, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView phText, @NonNull ImageView phatText) {
    this.rootView = rootView;
    this.alertDialogCard = alertDialogCard;
    this.closePH = closePH;
    this.linearLayout = linearLayout;
    this.phText = phText;
    this.phatText = phatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The view is added below
    // only on request, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.alertDialogCard;
      CardView alertDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogCard == null) {
        break missingId;
      }

      id = R.id.closePH;
      ImageButton closePH = ViewBindings.findChildViewById(rootView, id);
      if (closePH == null) {
        break missingId;
      }

      // linearLayout is the root itself, so it is taken by a cast rather than a child lookup. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.phText;
      TextView phText = ViewBindings.findChildViewById(rootView, id);
      if (phText == null) {
        break missingId;
      }

      id = R.id.phatText;
      ImageView phatText = ViewBindings.findChildViewById(rootView, id);
      if (phatText == null) {
        break missingId;
      }

      return new DialogInfoBinding((ConstraintLayout) rootView, alertDialogCard, closePH,
          linearLayout, phText, phatText);
    }
    // Reached only through a break, while id still holds the failed lookup. If closePH is absent,
    // the message names its id in package:type/entry form, and phText and phatText are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
