/*
 * Binds the add-board-item layout with plain view binding. inflate creates the view tree from
 * R.layout.activity_addboarditem, and bind looks up its six required child views by id and returns
 * a holder of final references to them. A missing child aborts binding with a NullPointerException
 * naming the absent id.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.q61.note.R;

public final class ActivityAddboarditemBinding implements ViewBinding {

    /**
     * The inflated root, exposed through getRoot; bind assumes the layout's top view is a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton abiButton;

    @NonNull
    public final ImageButton backerAW;

    @NonNull
    public final CardView boardCard;

    @NonNull
    public final ImageView boardImage;

    @NonNull
    public final EditText boardName;

    @NonNull
    public final FloatingActionButton submitBoard;

    private ActivityAddboarditemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton abiButton,
            @NonNull ImageButton backerAW, @NonNull CardView boardCard, @NonNull ImageView boardImage,
            @NonNull EditText boardName, @NonNull FloatingActionButton submitBoard) {
        this.rootView = rootView;
        this.abiButton = abiButton;
        this.backerAW = backerAW;
        this.boardCard = boardCard;
        this.boardImage = boardImage;
        this.boardName = boardName;
        this.submitBoard = submitBoard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddboarditemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddboarditemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards lets parent supply layout
        // params, while bind still receives the layout root rather than the parent. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_addboarditem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddboarditemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Example: if boardName is absent, id holds R.id.boardName when the block is left, so the
        // message ends with its full resource name, such as package:id/boardName.
        missingId: {
            id = R.id.abiButton;
            ImageButton abiButton = ViewBindings.findChildViewById(rootView, id);
            if (abiButton == null) {
                break missingId;
            }

            // The layout id backer_AW surfaces as the field backerAW.
            id = R.id.backer_AW;
            ImageButton backerAW = ViewBindings.findChildViewById(rootView, id);
            if (backerAW == null) {
                break missingId;
            }

            id = R.id.boardCard;
            CardView boardCard = ViewBindings.findChildViewById(rootView, id);
            if (boardCard == null) {
                break missingId;
            }

            id = R.id.boardImage;
            ImageView boardImage = ViewBindings.findChildViewById(rootView, id);
            if (boardImage == null) {
                break missingId;
            }

            id = R.id.boardName;
            EditText boardName = ViewBindings.findChildViewById(rootView, id);
            if (boardName == null) {
                break missingId;
            }

            id = R.id.submitBoard;
            FloatingActionButton submitBoard = ViewBindings.findChildViewById(rootView, id);
            if (submitBoard == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; a root that is not a ConstraintLayout
            // fails the cast with ClassCastException.
            return new ActivityAddboarditemBinding((ConstraintLayout) rootView, abiButton, backerAW, boardCard,
                    boardImage, boardName, submitBoard);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
