/*
 * Binds the intro_fragment layout without data binding: inflate builds the view tree, and bind
 * looks up each required child by id. If a child is not found, bind throws a NullPointerException
 * whose message names the first id that failed. conInto is the root itself, so getRoot and conInto
 * return the same ConstraintLayout.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class IntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conInto;

  @NonNull
  public final TextView goalNameV;

  @NonNull
  public final TextView goalWhyV;

  @NonNull
  public final TextView goalX;

  @NonNull
  public final ConstraintLayout mainVGal;

  @NonNull
  public final ImageView vImage;

  /**
   * Only bind creates instances, and only after every child lookup has succeeded, so each field is
   * non-null.
   */
  private IntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conInto, @NonNull TextView goalNameV, @NonNull TextView goalWhyV,
      @NonNull TextView goalX, @NonNull ConstraintLayout mainVGal, @NonNull ImageView vImage) {
    this.rootView = rootView;
    this.conInto = conInto;
    this.goalNameV = goalNameV;
    this.goalWhyV = goalWhyV;
    this.goalX = goalX;
    this.mainVGal = mainVGal;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which is the view
    // bind expects; the view is attached afterwards by addView. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroFragmentBinding bind(@NonNull View rootView) {
      // id holds the id currently being checked, so after a break it names the missing view: if
      // goalX is absent, the loop stops there and the message ends with its id/goalX name.
      int id;
      missingId: {
        // The root is cast, not searched for, so conInto cannot be missing; the cast fails if the
        // root is not a ConstraintLayout.
        ConstraintLayout conInto = (ConstraintLayout) rootView;

        id = R.id.goalNameV;
        // findChildViewById searches only below rootView, not rootView itself.
        TextView goalNameV = ViewBindings.findChildViewById(rootView, id);
        if (goalNameV == null) {
          break missingId;
        }

        id = R.id.goalWhyV;
        TextView goalWhyV = ViewBindings.findChildViewById(rootView, id);
        if (goalWhyV == null) {
          break missingId;
        }

        id = R.id.goalX;
        TextView goalX = ViewBindings.findChildViewById(rootView, id);
        if (goalX == null) {
          break missingId;
        }

        id = R.id.mainVGal;
        ConstraintLayout mainVGal = ViewBindings.findChildViewById(rootView, id);
        if (mainVGal == null) {
          break missingId;
        }

        id = R.id.vImage;
        ImageView vImage = ViewBindings.findChildViewById(rootView, id);
        if (vImage == null) {
          break missingId;
        }

        return new IntroFragmentBinding((ConstraintLayout) rootView, conInto, goalNameV, goalWhyV,
            goalX, mainVGal, vImage);
      }
      // getResourceName turns the numeric id into a readable package:type/name string for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
