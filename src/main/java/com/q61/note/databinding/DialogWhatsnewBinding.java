/*
 * Holds typed references to the eleven views of the dialog_whatsnew layout and to its
 * ConstraintLayout root, so callers use fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up every id under that root and only
 * then calls the private constructor. The fields are final and set once, so any returned binding
 * has every reference non-null. A layout missing any of the ids fails in bind with a
 * NullPointerException that names the id, and no partial binding is returned.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

public final class DialogWhatsnewBinding implements ViewBinding {
  /**
   * The view that bind was given, narrowed to ConstraintLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final FloatingActionButton dpGo;

  @NonNull
  public final TextView goPrivacyPolicy;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout newtcCon;

  @NonNull
  public final CheckBox tcCheck;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final CardView wnCard;

  @NonNull
  public final CardView wnCardMain;

  @NonNull
  public final TextView wnTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogWhatsnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull FloatingActionButton dpGo,
      @NonNull TextView goPrivacyPolicy, @NonNull ImageView imageView,
      @NonNull ConstraintLayout newtcCon, @NonNull CheckBox tcCheck, @NonNull TextView terms,
      @NonNull TextView termsTitle, @NonNull CardView wnCard, @NonNull CardView wnCardMain,
      @NonNull TextView wnTitle) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.dpGo = dpGo;
    this.goPrivacyPolicy = goPrivacyPolicy;
    this.imageView = imageView;
    this.newtcCon = newtcCon;
    this.tcCheck = tcCheck;
    this.terms = terms;
    this.termsTitle = termsTitle;
    this.wnCard = wnCard;
    this.wnCardMain = wnCardMain;
    this.wnTitle = wnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater does not turn the root element's layout attributes
    // into LayoutParams, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies LayoutParams.
    // Attaching is done by hand below, so bind receives the layout's own root and not the parent,
    // which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_whatsnew, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so a
    // parent is required whenever the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsnewBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If both dpGo and wnTitle are
    // absent, the message names dpGo, because dpGo is checked second and wnTitle last.
    missingId: {
      id = R.id.constraintLayout5;
      // ViewBindings.findChildViewById searches beneath rootView for the id and gives null when no
      // view has it, which sends control to the throw after the block.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.dpGo;
      FloatingActionButton dpGo = ViewBindings.findChildViewById(rootView, id);
      if (dpGo == null) {
        break missingId;
      }

      id = R.id.goPrivacyPolicy;
      TextView goPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (goPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.newtcCon;
      ConstraintLayout newtcCon = ViewBindings.findChildViewById(rootView, id);
      if (newtcCon == null) {
        break missingId;
      }

      id = R.id.tcCheck;
      CheckBox tcCheck = ViewBindings.findChildViewById(rootView, id);
      if (tcCheck == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.wnCard;
      CardView wnCard = ViewBindings.findChildViewById(rootView, id);
      if (wnCard == null) {
        break missingId;
      }

      id = R.id.wnCardMain;
      CardView wnCardMain = ViewBindings.findChildViewById(rootView, id);
      if (wnCardMain == null) {
        break missingId;
      }

      id = R.id.wnTitle;
      TextView wnTitle = ViewBindings.findChildViewById(rootView, id);
      if (wnTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogWhatsnewBinding((ConstraintLayout) rootView, constraintLayout5, dpGo,
          goPrivacyPolicy, imageView, newtcCon, tcCheck, terms, termsTitle, wnCard, wnCardMain,
          wnTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
