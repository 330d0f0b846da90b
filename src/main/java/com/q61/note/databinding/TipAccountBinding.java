/*
 * Binds the views of the tip_account layout to typed fields, so callers reach them without doing
 * their own lookups. Callers either call inflate, which inflates the layout and passes the new
 * root to bind, or call bind directly on a view tree already inflated from that layout. bind looks
 * up all 32 child views by id in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws, so a returned instance never holds a null view. An instance keeps
 * nothing beyond these final references and the root, which getRoot returns.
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

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing the concrete view fields.
 */
public final class TipAccountBinding implements ViewBinding {
    /**
     * The view the other views were found under; bind casts it to ConstraintLayout, so a layout
     * whose top view is another type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final ConstraintLayout customCon;

    /**
     * The only CardView field; its type must stay in step with the layout, because bind assigns
     * the lookup result to a CardView variable and a different view type at this id fails there
     * with a ClassCastException.
     */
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

    @NonNull
    public final ConstraintLayout featureCon8;

    /**
     * featureImage2 to featureImage8 are typed ImageButton, but this one is a
     * FloatingActionButton. FloatingActionButton extends ImageButton, so code that handles all
     * eight images alike can still treat them as ImageButton.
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
    public final ImageButton featureImage8;

    /**
     * featureMain exists only for 7 and 8, with no fields for 1 to 6, so code that picks views by
     * number must handle those two apart from the rest.
     */
    @NonNull
    public final TextView featureMain7;

    @NonNull
    public final TextView featureMain8;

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
    public final TextView featureText8;

    @NonNull
    public final TextView starDescription;

    @NonNull
    public final TextView starterTitle;

    private TipAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
            @NonNull ConstraintLayout customCon, @NonNull CardView featureCard7,
            @NonNull ConstraintLayout featureCon, @NonNull ConstraintLayout featureCon1,
            @NonNull ConstraintLayout featureCon2, @NonNull ConstraintLayout featureCon3,
            @NonNull ConstraintLayout featureCon4, @NonNull ConstraintLayout featureCon5,
            @NonNull ConstraintLayout featureCon6, @NonNull ConstraintLayout featureCon7,
            @NonNull ConstraintLayout featureCon8, @NonNull FloatingActionButton featureImage1,
            @NonNull ImageButton featureImage2, @NonNull ImageButton featureImage3,
            @NonNull ImageButton featureImage4, @NonNull ImageButton featureImage5,
            @NonNull ImageButton featureImage6, @NonNull ImageButton featureImage7,
            @NonNull ImageButton featureImage8, @NonNull TextView featureMain7,
            @NonNull TextView featureMain8, @NonNull TextView featureText1,
            @NonNull TextView featureText2, @NonNull TextView featureText3,
            @NonNull TextView featureText4, @NonNull TextView featureText5,
            @NonNull TextView featureText6, @NonNull TextView featureText7,
            @NonNull TextView featureText8, @NonNull TextView starDescription,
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
        this.featureCon8 = featureCon8;
        this.featureImage1 = featureImage1;
        this.featureImage2 = featureImage2;
        this.featureImage3 = featureImage3;
        this.featureImage4 = featureImage4;
        this.featureImage5 = featureImage5;
        this.featureImage6 = featureImage6;
        this.featureImage7 = featureImage7;
        this.featureImage8 = featureImage8;
        this.featureMain7 = featureMain7;
        this.featureMain8 = featureMain8;
        this.featureText1 = featureText1;
        this.featureText2 = featureText2;
        this.featureText3 = featureText3;
        this.featureText4 = featureText4;
        this.featureText5 = featureText5;
        this.featureText6 = featureText6;
        this.featureText7 = featureText7;
        this.featureText8 = featureText8;
        this.starDescription = starDescription;
        this.starterTitle = starterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was inflated or passed to bind, not a copy; it is a
        // ConstraintLayout because bind casts it to that type.
        return rootView;
    }

    @NonNull
    public static TipAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is attached to nothing;
        // the caller must place getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching makes the inflater use parent only to build layout
        // params for the root and return the layout's own root. With true it would return parent
        // instead, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.tip_account, parent, false);
        // parent may be null only when attachToParent is false, because addView is called on it
        // here.
        if (attachToParent) {
            // addView appends the root as the last child of parent.
            parent.addView(root);
        }
        // bind runs after the view is attached, so if a view is missing the exception is thrown
        // while root stays added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all 32 ids and which is itself a ConstraintLayout. The
     * lookups run in field order, and the first missing id stops the rest.
     */
    @NonNull
    public static TipAccountBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id for the error message.
        int id;
        // Each break jumps past the return to the throw after this block, and that return is the
        // only normal way out, so reaching the code after the block always means a view was
        // missing.
        missingId: {
            // Setting id before each lookup keeps it equal to the id being searched, which is the
            // value the error path reports.
            id = R.id.close;
            // Searches below rootView for this id; a view of another type found there fails at
            // this assignment with a ClassCastException instead of reaching the null check.
            ImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // Example: if close is found but customCon is absent, id equals R.id.customCon when
            // the break runs. The message then ends with that id's full resource name, in
            // package:id/customCon form.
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

            id = R.id.featureCon8;
            ConstraintLayout featureCon8 = ViewBindings.findChildViewById(rootView, id);
            if (featureCon8 == null) {
                break missingId;
            }

            id = R.id.featureImage1;
            // Same pattern as the others, except the result is cast to FloatingActionButton rather
            // than ImageButton.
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

            id = R.id.featureImage8;
            ImageButton featureImage8 = ViewBindings.findChildViewById(rootView, id);
            if (featureImage8 == null) {
                break missingId;
            }

            id = R.id.featureMain7;
            TextView featureMain7 = ViewBindings.findChildViewById(rootView, id);
            if (featureMain7 == null) {
                break missingId;
            }

            id = R.id.featureMain8;
            TextView featureMain8 = ViewBindings.findChildViewById(rootView, id);
            if (featureMain8 == null) {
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

            id = R.id.featureText8;
            TextView featureText8 = ViewBindings.findChildViewById(rootView, id);
            if (featureText8 == null) {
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

            // The cast happens only after all 32 lookups succeed, so a root that is not a
            // ConstraintLayout passes every null check and fails only here. Arguments follow the
            // constructor's parameter order exactly.
            return new TipAccountBinding((ConstraintLayout) rootView, close, customCon, featureCard7,
                    featureCon, featureCon1, featureCon2, featureCon3, featureCon4, featureCon5,
                    featureCon6, featureCon7, featureCon8, featureImage1, featureImage2,
                    featureImage3, featureImage4, featureImage5, featureImage6, featureImage7,
                    featureImage8, featureMain7, featureMain8, featureText1, featureText2,
                    featureText3, featureText4, featureText5, featureText6, featureText7,
                    featureText8, starDescription, starterTitle);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that want to recover
        // from a layout without one of these ids must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
