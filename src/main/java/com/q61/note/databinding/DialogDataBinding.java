package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

/**
 * A view binding for the {@code dialog_data.xml} layout. There will be a property for each view in
 * the inflated layout that has an ID.
 */
public final class DialogDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view in the layout with an ID of {@code dataClose}.
   */
  @NonNull
  public final ImageButton dataClose;

  /**
   * A view in the layout with an ID of {@code dataDialogCard}.
   */
  @NonNull
  public final CardView dataDialogCard;

  /**
   * A view in the layout with an ID of {@code dataDot}.
   */
  @NonNull
  public final ImageButton dataDot;

  /**
   * A view in the layout with an ID of {@code dataDot1}.
   */
  @NonNull
  public final ImageButton dataDot1;

  /**
   * A view in the layout with an ID of {@code dataDot2}.
   */
  @NonNull
  public final ImageButton dataDot2;

  /**
   * A view in the layout with an ID of {@code dataDot3}.
   */
  @NonNull
  public final ImageButton dataDot3;

  /**
   * A view in the layout with an ID of {@code dataDot4}.
   */
  @NonNull
  public final ImageButton dataDot4;

  /**
   * A view in the layout with an ID of {@code dataDot5}.
   */
  @NonNull
  public final ImageButton dataDot5;

  /**
   * A view in the layout with an ID of {@code dataDot6}.
   */
  @NonNull
  public final ImageButton dataDot6;

  /**
   * A view in the layout with an ID of {@code dataDot7}.
   */
  @NonNull
  public final ImageButton dataDot7;

  /**
   * A view in the layout with an ID of {@code dataDot8}.
   */
  @NonNull
  public final ImageButton dataDot8;

  /**
   * A view in the layout with an ID of {@code dataText}.
   */
  @NonNull
  public final TextView dataText;

  /**
   * A view in the layout with an ID of {@code dataText1}.
   */
  @NonNull
  public final TextView dataText1;

  /**
   * A view in the layout with an ID of {@code dataText2}.
   */
  @NonNull
  public final TextView dataText2;

  /**
   * A view in the layout with an ID of {@code dataText3}.
   */
  @NonNull
  public final TextView dataText3;

  /**
   * A view in the layout with an ID of {@code dataText4}.
   */
  @NonNull
  public final TextView dataText4;

  /**
   * A view in the layout with an ID of {@code dataText5}.
   */
  @NonNull
  public final TextView dataText5;

  /**
   * A view in the layout with an ID of {@code dataText6}.
   */
  @NonNull
  public final TextView dataText6;

  /**
   * A view in the layout with an ID of {@code dataText7}.
   */
  @NonNull
  public final TextView dataText7;

  /**
   * A view in the layout with an ID of {@code dataText8}.
   */
  @NonNull
  public final TextView dataText8;

  /**
   * A view in the layout with an ID of {@code dpScroll}.
   */
  @NonNull
  public final ScrollView dpScroll;

  /**
   * A view in the layout with an ID of {@code dp_Title}.
   */
  @NonNull
  public final TextView dpTitle;

  private DialogDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton dataClose,
      @NonNull CardView dataDialogCard, @NonNull ImageButton dataDot,
      @NonNull ImageButton dataDot1, @NonNull ImageButton dataDot2, @NonNull ImageButton dataDot3,
      @NonNull ImageButton dataDot4, @NonNull ImageButton dataDot5, @NonNull ImageButton dataDot6,
      @NonNull ImageButton dataDot7, @NonNull ImageButton dataDot8, @NonNull TextView dataText,
      @NonNull TextView dataText1, @NonNull TextView dataText2, @NonNull TextView dataText3,
      @NonNull TextView dataText4, @NonNull TextView dataText5, @NonNull TextView dataText6,
      @NonNull TextView dataText7, @NonNull TextView dataText8, @NonNull ScrollView dpScroll,
      @NonNull TextView dpTitle) {
    this.rootView = rootView;
    this.dataClose = dataClose;
    this.dataDialogCard = dataDialogCard;
    this.dataDot = dataDot;
    this.dataDot1 = dataDot1;
    this.dataDot2 = dataDot2;
    this.dataDot3 = dataDot3;
    this.dataDot4 = dataDot4;
    this.dataDot5 = dataDot5;
    this.dataDot6 = dataDot6;
    this.dataDot7 = dataDot7;
    this.dataDot8 = dataDot8;
    this.dataText = dataText;
    this.dataText1 = dataText1;
    this.dataText2 = dataText2;
    this.dataText3 = dataText3;
    this.dataText4 = dataText4;
    this.dataText5 = dataText5;
    this.dataText6 = dataText6;
    this.dataText7 = dataText7;
    this.dataText8 = dataText8;
    this.dpScroll = dpScroll;
    this.dpTitle = dpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own root view, not the
    // parent. It is then added separately below.
    View root = inflater.inflate(R.layout.dialog_data, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every lookup that finds null jumps past the return. id then still holds the id that failed.
    missingId: {
      id = R.id.dataClose;
      ImageButton dataClose = ViewBindings.findChildViewById(rootView, id);
      if (dataClose == null) {
        break missingId;
      }

      id = R.id.dataDialogCard;
      CardView dataDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dataDialogCard == null) {
        break missingId;
      }

      id = R.id.dataDot;
      ImageButton dataDot = ViewBindings.findChildViewById(rootView, id);
      if (dataDot == null) {
        break missingId;
      }

      id = R.id.dataDot1;
      ImageButton dataDot1 = ViewBindings.findChildViewById(rootView, id);
      if (dataDot1 == null) {
        break missingId;
      }

      id = R.id.dataDot2;
      ImageButton dataDot2 = ViewBindings.findChildViewById(rootView, id);
      if (dataDot2 == null) {
        break missingId;
      }

      id = R.id.dataDot3;
      ImageButton dataDot3 = ViewBindings.findChildViewById(rootView, id);
      if (dataDot3 == null) {
        break missingId;
      }

      id = R.id.dataDot4;
      ImageButton dataDot4 = ViewBindings.findChildViewById(rootView, id);
      if (dataDot4 == null) {
        break missingId;
      }

      id = R.id.dataDot5;
      ImageButton dataDot5 = ViewBindings.findChildViewById(rootView, id);
      if (dataDot5 == null) {
        break missingId;
      }

      id = R.id.dataDot6;
      ImageButton dataDot6 = ViewBindings.findChildViewById(rootView, id);
      if (dataDot6 == null) {
        break missingId;
      }

      id = R.id.dataDot7;
      ImageButton dataDot7 = ViewBindings.findChildViewById(rootView, id);
      if (dataDot7 == null) {
        break missingId;
      }

      id = R.id.dataDot8;
      ImageButton dataDot8 = ViewBindings.findChildViewById(rootView, id);
      if (dataDot8 == null) {
        break missingId;
      }

      id = R.id.dataText;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.dataText1;
      TextView dataText1 = ViewBindings.findChildViewById(rootView, id);
      if (dataText1 == null) {
        break missingId;
      }

      id = R.id.dataText2;
      TextView dataText2 = ViewBindings.findChildViewById(rootView, id);
      if (dataText2 == null) {
        break missingId;
      }

      id = R.id.dataText3;
      TextView dataText3 = ViewBindings.findChildViewById(rootView, id);
      if (dataText3 == null) {
        break missingId;
      }

      id = R.id.dataText4;
      TextView dataText4 = ViewBindings.findChildViewById(rootView, id);
      if (dataText4 == null) {
        break missingId;
      }

      id = R.id.dataText5;
      TextView dataText5 = ViewBindings.findChildViewById(rootView, id);
      if (dataText5 == null) {
        break missingId;
      }

      id = R.id.dataText6;
      TextView dataText6 = ViewBindings.findChildViewById(rootView, id);
      if (dataText6 == null) {
        break missingId;
      }

      id = R.id.dataText7;
      TextView dataText7 = ViewBindings.findChildViewById(rootView, id);
      if (dataText7 == null) {
        break missingId;
      }

      id = R.id.dataText8;
      TextView dataText8 = ViewBindings.findChildViewById(rootView, id);
      if (dataText8 == null) {
        break missingId;
      }

      id = R.id.dpScroll;
      ScrollView dpScroll = ViewBindings.findChildViewById(rootView, id);
      if (dpScroll == null) {
        break missingId;
      }

      // The layout id is dp_Title, while the field is named dpTitle.
      id = R.id.dp_Title;
      TextView dpTitle = ViewBindings.findChildViewById(rootView, id);
      if (dpTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new DialogDataBinding((ConstraintLayout) rootView, dataClose, dataDialogCard, dataDot,
          dataDot1, dataDot2, dataDot3, dataDot4, dataDot5, dataDot6, dataDot7, dataDot8, dataText,
          dataText1, dataText2, dataText3, dataText4, dataText5, dataText6, dataText7, dataText8,
          dpScroll, dpTitle);
    }
    // Reached only when a view was missing. The resource name makes the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view ends in a NullPointerException, not a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
