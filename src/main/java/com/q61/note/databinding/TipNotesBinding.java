/*
 * Wraps the tip_notes layout so callers reach each child view through a typed final field instead
 * of repeated lookups. Both inflate overloads inflate R.layout.tip_notes without attaching it, add
 * the result to a parent only when asked, and then hand the root to bind. bind resolves every
 * child by ID and passes them all, with the root, to the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first absent ID, so a returned instance
 * holds all 27 child references. The fields are final, so one instance stays tied to one inflated
 * view tree.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

public final class TipNotesBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the incoming view to ConstraintLayout when it builds
     * the instance, so a layout whose root is any other class fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton close;
    @NonNull
    public final ConstraintLayout customCon;
    @NonNull
    public final CardView featureCard7;
    @NonNull
    public final ConstraintLayout featureCon;
    @NonNull
    public final ConstraintLayout featureCon1;
    @NonNull
    public final ConstraintLayout featureCon2;
    @NonNull
    public final ConstraintLayout featureCon3;
    @NonNull
    public final ConstraintLayout featureCon4;
    @NonNull
    public final ConstraintLayout featureCon5;
    @NonNull
    public final ConstraintLayout featureCon6;
    @NonNull
    public final ConstraintLayout featureCon7;
    /**
     * featureImage1 is the only feature image typed FloatingActionButton; featureImage2 to
     * featureImage7 are ImageButton. Each field type has to match the class of the view that
     * carries the same ID in the layout.
     */
    @NonNull
    public final FloatingActionButton featureImage1;
    @NonNull
    public final ImageButton featureImage2;
    @NonNull
    public final ImageButton featureImage3;
    @NonNull
    public final ImageButton featureImage4;
    @NonNull
    public final ImageButton featureImage5;
    @NonNull
    public final ImageButton featureImage6;
    @NonNull
    public final ImageButton featureImage7;
    @NonNull
    public final TextView featureText1;
    @NonNull
    public final TextView featureText2;
    @NonNull
    public final TextView featureText3;
    @NonNull
    public final TextView featureText4;
    @NonNull
    public final TextView featureText5;
    @NonNull
    public final TextView featureText6;
    @NonNull
    public final TextView featureText7;
    @NonNull
    public final TextView starDescription;
    @NonNull
    public final TextView starterTitle;

    /**
     * Private, so instances come only from bind, which has already rejected every null. The
     * constructor stores the references as given, with no checks of its own.
     */
    private TipNotesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
            @NonNull ConstraintLayout customCon, @NonNull CardView featureCard7,
            @NonNull ConstraintLayout featureCon, @NonNull ConstraintLayout featureCon1,
            @NonNull ConstraintLayout featureCon2, @NonNull ConstraintLayout featureCon3,
            @NonNull ConstraintLayout featureCon4, @NonNull ConstraintLayout featureCon5,
            @NonNull ConstraintLayout featureCon6, @NonNull ConstraintLayout featureCon7,
            @NonNull FloatingActionButton featureImage1, @NonNull ImageButton featureImage2, @NonNull ImageButton featureImage3,
            @NonNull ImageButton featureImage4, @NonNull ImageButton featureImage5, @NonNull ImageButton featureImage6,
            @NonNull ImageButton featureImage7, @NonNull TextView featureText1, @NonNull TextView featureText2,
            @NonNull TextView featureText3, @NonNull TextView featureText4, @NonNull TextView featureText5,
            @NonNull TextView featureText6, @NonNull TextView featureText7, @NonNull TextView starDescription,
            @NonNull TextView starterTitle) {
        this.rootView = rootView;
        this.close = close;
        this.customCon = customCon;
        this.featureCard7 = featureCard7;
        this.featureCon = featureCon;
        this.featureCon1 = featureCon1;
        this.featureCon2 = featureCon2;
        this.featureCon3 = featureCon3;
        this.featureCon4 = featureCon4;
        this.featureCon5 = featureCon5;
        this.featureCon6 = featureCon6;
        this.featureCon7 = featureCon7;
        this.featureImage1 = featureImage1;
        this.featureImage2 = featureImage2;
        this.featureImage3 = featureImage3;
        this.featureImage4 = featureImage4;
        this.featureImage5 = featureImage5;
        this.featureImage6 = featureImage6;
        this.featureImage7 = featureImage7;
        this.featureText1 = featureText1;
        this.featureText2 = featureText2;
        this.featureText3 = featureText3;
        this.featureText4 = featureText4;
        this.featureText5 = featureText5;
        this.featureText6 = featureText6;
        this.featureText7 = featureText7;
        this.starDescription = starDescription;
        this.starterTitle = starterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received. This is the view a caller attaches
        // or displays; the other fields all sit beneath it.
        return rootView;
    }

    @NonNull
    public static TipNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment. With a null parent the
        // inflater has no container to build layout parameters from, so the root's
        // parent-dependent layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. With true, inflate
        // would return the parent rather than the inflated root, and bind needs the root. The
        // parent is still used to build layout parameters, and addView below does the attaching.
        View root = inflater.inflate(R.layout.tip_notes, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView is called on null and
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipNotesBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and landing on
        // the shared error code below with id still set. The label and the later local String
        // share a name, but Java keeps labels and variables in separate namespaces.
        missingId: {
            // id is reassigned before every lookup so the error path reports the view that was
            // actually missing. For example, if featureCon3 is absent, id equals R.id.featureCon3
            // when the break runs, and the lookups after it never happen.
            id = R.id.close;
            // findChildViewById searches the children of rootView and returns null when none has
            // this ID. Its generic result is cast to the declared type at this assignment.
            ImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.customCon;
            ConstraintLayout customCon = ViewBindings.findChildViewById(rootView, id);
            if (customCon == null) {
                break missingId;
            }

            id = R.id.featureCard7;
            CardView featureCard7 = ViewBindings.findChildViewById(rootView, id);
            if (featureCard7 == null) {
                break missingId;
            }

            id = R.id.featureCon;
            ConstraintLayout featureCon = ViewBindings.findChildViewById(rootView, id);
            if (featureCon == null) {
                break missingId;
            }

            id = R.id.featureCon1;
            ConstraintLayout featureCon1 = ViewBindings.findChildViewById(rootView, id);
            if (featureCon1 == null) {
                break missingId;
            }

            id = R.id.featureCon2;
            ConstraintLayout featureCon2 = ViewBindings.findChildViewById(rootView, id);
            if (featureCon2 == null) {
                break missingId;
            }

            id = R.id.featureCon3;
            ConstraintLayout featureCon3 = ViewBindings.findChildViewById(rootView, id);
            if (featureCon3 == null) {
                break missingId;
            }

            id = R.id.featureCon4;
            ConstraintLayout featureCon4 = ViewBindings.findChildViewById(rootView, id);
            if (featureCon4 == null) {
                break missingId;
            }

            id = R.id.featureCon5;
            ConstraintLayout featureCon5 = ViewBindings.findChildViewById(rootView, id);
            if (featureCon5 == null) {
                break missingId;
            }

            id = R.id.featureCon6;
            ConstraintLayout featureCon6 = ViewBindings.findChildViewById(rootView, id);
            if (featureCon6 == null) {
                break missingId;
            }

            id = R.id.featureCon7;
            ConstraintLayout featureCon7 = ViewBindings.findChildViewById(rootView, id);
            if (featureCon7 == null) {
                break missingId;
            }

            id = R.id.featureImage1;
            // If the view with this ID is not a FloatingActionButton, the assignment throws
            // ClassCastException instead of taking the missing-ID path.
            FloatingActionButton featureImage1 = ViewBindings.findChildViewById(rootView, id);
            if (featureImage1 == null) {
                break missingId;
            }

            id = R.id.featureImage2;
            ImageButton featureImage2 = ViewBindings.findChildViewById(rootView, id);
            if (featureImage2 == null) {
                break missingId;
            }

            id = R.id.featureImage3;
            ImageButton featureImage3 = ViewBindings.findChildViewById(rootView, id);
            if (featureImage3 == null) {
                break missingId;
            }

            id = R.id.featureImage4;
            ImageButton featureImage4 = ViewBindings.findChildViewById(rootView, id);
            if (featureImage4 == null) {
                break missingId;
            }

            id = R.id.featureImage5;
            ImageButton featureImage5 = ViewBindings.findChildViewById(rootView, id);
            if (featureImage5 == null) {
                break missingId;
            }

            id = R.id.featureImage6;
            ImageButton featureImage6 = ViewBindings.findChildViewById(rootView, id);
            if (featureImage6 == null) {
                break missingId;
            }

            id = R.id.featureImage7;
            ImageButton featureImage7 = ViewBindings.findChildViewById(rootView, id);
            if (featureImage7 == null) {
                break missingId;
            }

            id = R.id.featureText1;
            TextView featureText1 = ViewBindings.findChildViewById(rootView, id);
            if (featureText1 == null) {
                break missingId;
            }

            id = R.id.featureText2;
            TextView featureText2 = ViewBindings.findChildViewById(rootView, id);
            if (featureText2 == null) {
                break missingId;
            }

            id = R.id.featureText3;
            TextView featureText3 = ViewBindings.findChildViewById(rootView, id);
            if (featureText3 == null) {
                break missingId;
            }

            id = R.id.featureText4;
            TextView featureText4 = ViewBindings.findChildViewById(rootView, id);
            if (featureText4 == null) {
                break missingId;
            }

            id = R.id.featureText5;
            TextView featureText5 = ViewBindings.findChildViewById(rootView, id);
            if (featureText5 == null) {
                break missingId;
            }

            id = R.id.featureText6;
            TextView featureText6 = ViewBindings.findChildViewById(rootView, id);
            if (featureText6 == null) {
                break missingId;
            }

            id = R.id.featureText7;
            TextView featureText7 = ViewBindings.findChildViewById(rootView, id);
            if (featureText7 == null) {
                break missingId;
            }

            id = R.id.starDescription;
            TextView starDescription = ViewBindings.findChildViewById(rootView, id);
            if (starDescription == null) {
                break missingId;
            }

            id = R.id.starterTitle;
            TextView starterTitle = ViewBindings.findChildViewById(rootView, id);
            if (starterTitle == null) {
                break missingId;
            }

            // Reached only when all 27 lookups succeeded. The arguments must stay in the
            // constructor's parameter order: many neighbours share a type, so a swap would still
            // compile but would point a field at the wrong view.
            return new TipNotesBinding((ConstraintLayout) rootView, close, customCon, featureCard7,
                    featureCon, featureCon1, featureCon2, featureCon3, featureCon4, featureCon5,
                    featureCon6, featureCon7, featureImage1, featureImage2, featureImage3,
                    featureImage4, featureImage5, featureImage6, featureImage7, featureText1,
                    featureText2, featureText3, featureText4, featureText5, featureText6,
                    featureText7, starDescription, starterTitle);
        }
        // getResourceName turns the numeric ID into its full name of the form package:id/entry, so
        // the message for a missing close button ends in id/close.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding. concat builds the
        // same text that the + operator would.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
