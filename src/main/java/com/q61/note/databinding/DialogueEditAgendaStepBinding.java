/*
 * Binds the dialogue_edit_agenda_step layout, whose eighteen named views include eight CheckBoxes,
 * one EditText and several nested ConstraintLayouts and cards. inflate produces the tree, and bind
 * resolves every id in alphabetical order of the field names before the private constructor stores
 * them. The binding holds only references and no state of its own, so reading or changing checkbox
 * state and text is left to whoever holds the binding. A root lacking any id throws a
 * NullPointerException that names the first id not found.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class DialogueEditAgendaStepBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView chooseDaysVG;

  @NonNull
  public final ConstraintLayout daysL;

  @NonNull
  public final ConstraintLayout daysR;

  @NonNull
  public final ConstraintLayout daysRR;

  @NonNull
  public final ConstraintLayout daysRVGCon;

  /**
   * The seven weekday CheckBoxes are separate fields with the same type; this class keeps no link
   * between them or with recur.
   */
  @NonNull
  public final CheckBox friday;

  /**
   * The only editable view in the binding; its text is read and written directly by callers.
   */
  @NonNull
  public final EditText infoAdd;

  @NonNull
  public final CheckBox monday;

  @NonNull
  public final CheckBox recur;

  @NonNull
  public final ConstraintLayout recurCon;

  @NonNull
  public final CheckBox saturday;

  @NonNull
  public final ConstraintLayout stepTitleCon;

  @NonNull
  public final CheckBox sunday;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final CheckBox thursday;

  @NonNull
  public final CheckBox tuesday;

  @NonNull
  public final CheckBox wednesday;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind, not the order of the
   * days. Eight of them are CheckBox, so two swapped arguments would still compile yet bind, for
   * example, the monday view to the tuesday field. Keep bind's argument list aligned with this
   * signature when editing either one.
   */
  private DialogueEditAgendaStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull TextView chooseDaysVG, @NonNull ConstraintLayout daysL,
      @NonNull ConstraintLayout daysR, @NonNull ConstraintLayout daysRR,
      @NonNull ConstraintLayout daysRVGCon, @NonNull CheckBox friday, @NonNull EditText infoAdd,
      @NonNull CheckBox monday, @NonNull CheckBox recur, @NonNull ConstraintLayout recurCon,
      @NonNull CheckBox saturday, @NonNull ConstraintLayout stepTitleCon, @NonNull CheckBox sunday,
      @NonNull TextView textView18, @NonNull CheckBox thursday, @NonNull CheckBox tuesday,
      @NonNull CheckBox wednesday) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.chooseDaysVG = chooseDaysVG;
    this.daysL = daysL;
    this.daysR = daysR;
    this.daysRR = daysRR;
    this.daysRVGCon = daysRVGCon;
    this.friday = friday;
    this.infoAdd = infoAdd;
    this.monday = monday;
    this.recur = recur;
    this.recurCon = recurCon;
    this.saturday = saturday;
    this.stepTitleCon = stepTitleCon;
    this.sunday = sunday;
    this.textView18 = textView18;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueEditAgendaStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied as LayoutParams and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueEditAgendaStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that bind always gets the layout's root. A true
    // attachToParent then adds that root to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialogue_edit_agenda_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueEditAgendaStepBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // Lookups stop at the first missing id. If monday and friday are both absent, friday is
    // reported, because it is checked seventh and monday ninth.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.chooseDaysVG;
      TextView chooseDaysVG = ViewBindings.findChildViewById(rootView, id);
      if (chooseDaysVG == null) {
        break missingId;
      }

      id = R.id.daysL;
      ConstraintLayout daysL = ViewBindings.findChildViewById(rootView, id);
      if (daysL == null) {
        break missingId;
      }

      id = R.id.daysR;
      ConstraintLayout daysR = ViewBindings.findChildViewById(rootView, id);
      if (daysR == null) {
        break missingId;
      }

      id = R.id.daysRR;
      ConstraintLayout daysRR = ViewBindings.findChildViewById(rootView, id);
      if (daysRR == null) {
        break missingId;
      }

      id = R.id.daysRVGCon;
      ConstraintLayout daysRVGCon = ViewBindings.findChildViewById(rootView, id);
      if (daysRVGCon == null) {
        break missingId;
      }

      id = R.id.friday;
      // Day checkboxes are found in alphabetical order (friday, monday, saturday, sunday,
      // thursday, tuesday, wednesday), so this order does not match the week.
      CheckBox friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.infoAdd;
      EditText infoAdd = ViewBindings.findChildViewById(rootView, id);
      if (infoAdd == null) {
        break missingId;
      }

      id = R.id.monday;
      CheckBox monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.recur;
      CheckBox recur = ViewBindings.findChildViewById(rootView, id);
      if (recur == null) {
        break missingId;
      }

      id = R.id.recurCon;
      ConstraintLayout recurCon = ViewBindings.findChildViewById(rootView, id);
      if (recurCon == null) {
        break missingId;
      }

      id = R.id.saturday;
      CheckBox saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.stepTitleCon;
      ConstraintLayout stepTitleCon = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleCon == null) {
        break missingId;
      }

      id = R.id.sunday;
      CheckBox sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.thursday;
      CheckBox thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      CheckBox tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      CheckBox wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogueEditAgendaStepBinding((ConstraintLayout) rootView, cardView3, chooseDaysVG,
          daysL, daysR, daysRR, daysRVGCon, friday, infoAdd, monday, recur, recurCon, saturday,
          stepTitleCon, sunday, textView18, thursday, tuesday, wednesday);
    }
    // Turns the id that failed into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
