/*
 * Binds the activity_item_picker layout with plain view binding rather than data binding. inflate
 * always inflates detached, adds the view to the parent itself if asked, and then calls bind. bind
 * looks up five required child views in a fixed order and either builds the holder or throws.
 * Since the constructor is private and bind calls it only after every lookup succeeds, each field
 * of a returned binding refers to a found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class ActivityItemPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allItemsRV;

  @NonNull
  public final TextView dailyItemPickerDaily;

  @NonNull
  public final TextView phPP;

  @NonNull
  public final CardView planPickerCard;

  @NonNull
  public final View ppView;

  private ActivityItemPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allItemsRV, @NonNull TextView dailyItemPickerDaily,
      @NonNull TextView phPP, @NonNull CardView planPickerCard, @NonNull View ppView) {
    this.rootView = rootView;
    this.allItemsRV = allItemsRV;
    this.dailyItemPickerDaily = dailyItemPickerDaily;
    this.phPP = phPP;
    this.planPickerCard = planPickerCard;
    this.ppView = ppView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here. The addView below does the attaching, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.allItemsRV;
      RecyclerView allItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (allItemsRV == null) {
        break missingId;
      }

      id = R.id.dailyItemPickerDaily;
      TextView dailyItemPickerDaily = ViewBindings.findChildViewById(rootView, id);
      if (dailyItemPickerDaily == null) {
        break missingId;
      }

      id = R.id.phPP;
      TextView phPP = ViewBindings.findChildViewById(rootView, id);
      if (phPP == null) {
        break missingId;
      }

      id = R.id.planPickerCard;
      CardView planPickerCard = ViewBindings.findChildViewById(rootView, id);
      if (planPickerCard == null) {
        break missingId;
      }

      id = R.id.ppView;
      View ppView = ViewBindings.findChildViewById(rootView, id);
      if (ppView == null) {
        break missingId;
      }

      // The cast requires the layout's outer view to be a LinearLayout.
      return new ActivityItemPickerBinding((LinearLayout) rootView, allItemsRV,
          dailyItemPickerDaily, phPP, planPickerCard, ppView);
    }
    // id still holds the lookup that failed. For example, if allItemsRV and dailyItemPickerDaily
    // are found but phPP is not, id is R.id.phPP and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
