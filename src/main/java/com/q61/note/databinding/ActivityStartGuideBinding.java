/*
 * Binds the activity_start_guide layout with plain view binding. inflate inflates the layout,
 * attaches it to the parent only when asked, and passes the root to bind. bind looks up each
 * required child by id in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find. The root ConstraintLayout is exposed
 * twice, through getRoot and through mainCon.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

/**
 * Final and created only through bind, so every instance has all of its views present.
 */
public final class ActivityStartGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView dpImage;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FrameLayout langFrame;

  @NonNull
  public final ConstraintLayout loader;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainCon;

  @NonNull
  public final TextView mainDesc;

  @NonNull
  public final TextView mainP;

  @NonNull
  public final TextView mainP1;

  @NonNull
  public final TextView mainP2;

  @NonNull
  public final TextView mainP3;

  @NonNull
  public final ImageView mainTitle;

  @NonNull
  public final TextView mainTitle2;

  @NonNull
  public final TextView premiumTrial;

  @NonNull
  public final CardView startCard;

  private ActivityStartGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView dpImage,
      @NonNull ImageView imageView5, @NonNull FrameLayout langFrame,
      @NonNull ConstraintLayout loader, @NonNull ConstraintLayout mainCon,
      @NonNull TextView mainDesc, @NonNull TextView mainP, @NonNull TextView mainP1,
      @NonNull TextView mainP2, @NonNull TextView mainP3, @NonNull ImageView mainTitle,
      @NonNull TextView mainTitle2, @NonNull TextView premiumTrial, @NonNull CardView startCard) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.dpImage = dpImage;
    this.imageView5 = imageView5;
    this.langFrame = langFrame;
    this.loader = loader;
    this.mainCon = mainCon;
    this.mainDesc = mainDesc;
    this.mainP = mainP;
    this.mainP1 = mainP1;
    this.mainP2 = mainP2;
    this.mainP3 = mainP3;
    this.mainTitle = mainTitle;
    this.mainTitle2 = mainTitle2;
    this.premiumTrial = premiumTrial;
    this.startCard = startCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets LayoutInflater build layout params from parent
    // when one is given; the attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_start_guide, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException, and each
   * listed child must exist under it.
   */
  @NonNull
  public static ActivityStartGuideBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path; only a run where all
    // lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.constraintLayout5;
      // findChildViewById searches under rootView and returns null when no view has the id.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // The resource id dp_Image feeds the dpImage field; the error path reports this id, not the
      // field name.
      id = R.id.dp_Image;
      ImageView dpImage = ViewBindings.findChildViewById(rootView, id);
      if (dpImage == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.langFrame;
      FrameLayout langFrame = ViewBindings.findChildViewById(rootView, id);
      if (langFrame == null) {
        break missingId;
      }

      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mainCon = (ConstraintLayout) rootView;

      id = R.id.mainDesc;
      TextView mainDesc = ViewBindings.findChildViewById(rootView, id);
      if (mainDesc == null) {
        break missingId;
      }

      id = R.id.mainP;
      TextView mainP = ViewBindings.findChildViewById(rootView, id);
      if (mainP == null) {
        break missingId;
      }

      id = R.id.mainP1;
      TextView mainP1 = ViewBindings.findChildViewById(rootView, id);
      if (mainP1 == null) {
        break missingId;
      }

      id = R.id.mainP2;
      TextView mainP2 = ViewBindings.findChildViewById(rootView, id);
      if (mainP2 == null) {
        break missingId;
      }

      id = R.id.mainP3;
      TextView mainP3 = ViewBindings.findChildViewById(rootView, id);
      if (mainP3 == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      ImageView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mainTitle2;
      TextView mainTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle2 == null) {
        break missingId;
      }

      id = R.id.premiumTrial;
      TextView premiumTrial = ViewBindings.findChildViewById(rootView, id);
      if (premiumTrial == null) {
        break missingId;
      }

      id = R.id.startCard;
      CardView startCard = ViewBindings.findChildViewById(rootView, id);
      if (startCard == null) {
        break missingId;
      }

      return new ActivityStartGuideBinding((ConstraintLayout) rootView, constraintLayout5, dpImage,
          imageView5, langFrame, loader, mainCon, mainDesc, mainP, mainP1, mainP2, mainP3, mainTitle,
          mainTitle2, premiumTrial, startCard);
    }
    // Reached only after a break, so id still holds the failed lookup. For example, it holds
    // R.id.loader if loader was absent, and getResourceName turns that into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
