/*
 * Gives typed access to the views of the alert_discard layout. The inflate methods build the view
 * tree and can add it to a parent, then hand the root to bind. bind looks up the card and the text
 * view by resource id and wraps them together with the root. If either lookup fails, the caller
 * gets a NullPointerException naming the missing id instead of a partly filled binding.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class AlertDiscardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView alertDialogCard;

  @NonNull
  public final TextView dailyItemPickerDaily;

  /**
   * Private, so an instance exists only after bind has found both child views.
   */
  private AlertDiscardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView alertDialogCard, @NonNull TextView dailyItemPickerDaily) {
    this.rootView = rootView;
    this.alertDialogCard = alertDialogCard;
    this.dailyItemPickerDaily = dailyItemPickerDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but it is never
    // attached here; attaching happens once, by hand, on the next lines.
    View root = inflater.inflate(R.layout.alert_discard, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDiscardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so one error path below serves both views.
    missingId: {
      id = R.id.alertDialogCard;
      CardView alertDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogCard == null) {
        break missingId;
      }

      id = R.id.dailyItemPickerDaily;
      TextView dailyItemPickerDaily = ViewBindings.findChildViewById(rootView, id);
      if (dailyItemPickerDaily == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AlertDiscardBinding((LinearLayout) rootView, alertDialogCard,
          dailyItemPickerDaily);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
