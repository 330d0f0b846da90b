/*
 * Wraps the cal_step layout, a CardView root holding a text view, in a ViewBinding. inflate
 * creates the tree and hands it to bind, which finds the text view by id and throws if it is
 * absent. The root is exposed both through getRoot and through the cards field.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class CalStepBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cards;

  @NonNull
  public final TextView stepsText;

  private CalStepBinding(@NonNull CardView rootView, @NonNull CardView cards,
      @NonNull TextView stepsText) {
    this.rootView = rootView;
    this.cards = cards;
    this.stepsText = stepsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; when attachment is asked for, it is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cal_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // cards is the root view, cast rather than looked up, so it can never be the missing view; a
      // root that is not a CardView throws ClassCastException here.
      CardView cards = (CardView) rootView;

      id = R.id.stepsText;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      return new CalStepBinding((CardView) rootView, cards, stepsText);
    }
    // Resolves the id of the absent text view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
