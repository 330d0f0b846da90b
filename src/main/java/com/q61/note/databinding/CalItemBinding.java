/*
 * Gives typed access to the views of the cal_item layout through a ViewBinding whose root is a
 * CardView. inflate builds the tree and passes it to bind. bind looks up each required child by id
 * in a fixed order and throws on the first one that is absent, and the root itself also fills the
 * itemRVCon field. No state is kept beyond the final view references.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class CalItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton allButton;

  @NonNull
  public final ConstraintLayout allCon;

  @NonNull
  public final TextView day;

  @NonNull
  public final CardView dayCard;

  @NonNull
  public final CardView itemRVCon;

  @NonNull
  public final RecyclerView itemsRV;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so the only way to get an instance is from bind, after every lookup has succeeded.
   */
  private CalItemBinding(@NonNull CardView rootView, @NonNull ImageButton allButton,
      @NonNull ConstraintLayout allCon, @NonNull TextView day, @NonNull CardView dayCard,
      @NonNull CardView itemRVCon, @NonNull RecyclerView itemsRV,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.allCon = allCon;
    this.day = day;
    this.dayCard = dayCard;
    this.itemRVCon = itemRVCon;
    this.itemsRV = itemsRV;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params and attachment is done by addView below, so bind
    // always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.cal_item, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Checks run in declaration order, so when several views are absent the error names the first;
    // with day and dayCard both missing, it reports day.
    missingId: {
      id = R.id.allButton;
      ImageButton allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.allCon;
      ConstraintLayout allCon = ViewBindings.findChildViewById(rootView, id);
      if (allCon == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayCard;
      CardView dayCard = ViewBindings.findChildViewById(rootView, id);
      if (dayCard == null) {
        break missingId;
      }

      // itemRVCon is the root card itself, not a child, so it needs no lookup; a root of any other
      // type fails this cast with ClassCastException.
      CardView itemRVCon = (CardView) rootView;

      id = R.id.itemsRV;
      RecyclerView itemsRV = ViewBindings.findChildViewById(rootView, id);
      if (itemsRV == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new CalItemBinding((CardView) rootView, allButton, allCon, day, dayCard, itemRVCon,
          itemsRV, relativeLayout);
    }
    // getResourceName gives the full package:type/name form of the id, and that text ends up in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
