/*
 * Holds typed references to the views of the widget_account layout, whose root is a
 * RelativeLayout. inflate builds the tree without attaching it, adds it to a parent only when
 * asked, and calls bind. bind looks up each child by ID and reuses the root itself for widgetCon,
 * then passes everything to the private constructor. A missing child stops bind with a
 * NullPointerException naming that ID, so every field of a returned instance is non-null.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q61.note.R;

public final class WidgetAccountBinding implements ViewBinding {
    /**
     * Holds the same object as widgetCon. Both fields point at the inflated root, so changes made
     * through either one affect the same view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton addListWidget;
    @NonNull
    public final TextView amount;
    @NonNull
    public final RelativeLayout bgOverlay;
    @NonNull
    public final ImageButton custom;
    @NonNull
    public final RelativeLayout line;
    @NonNull
    public final ImageView widgetBG;
    @NonNull
    public final RelativeLayout widgetCon;
    @NonNull
    public final GridView widgetLV;
    @NonNull
    public final LinearLayout widgetR;
    @NonNull
    public final ImageView widgetStyle;
    @NonNull
    public final RelativeLayout widgetSubCon;
    @NonNull
    public final TextView widgetTitle;
    @NonNull
    public final RelativeLayout widgetTitleCon;

    /**
     * bind passes rootView and widgetCon as the same reference. The constructor assigns the fields
     * without checks because bind has already rejected nulls.
     */
    private WidgetAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton addListWidget, @NonNull TextView amount,
            @NonNull RelativeLayout bgOverlay, @NonNull ImageButton custom,
            @NonNull RelativeLayout line, @NonNull ImageView widgetBG,
            @NonNull RelativeLayout widgetCon, @NonNull GridView widgetLV,
            @NonNull LinearLayout widgetR, @NonNull ImageView widgetStyle,
            @NonNull RelativeLayout widgetSubCon, @NonNull TextView widgetTitle,
            @NonNull RelativeLayout widgetTitleCon) {
        this.rootView = rootView;
        this.addListWidget = addListWidget;
        this.amount = amount;
        this.bgOverlay = bgOverlay;
        this.custom = custom;
        this.line = line;
        this.widgetBG = widgetBG;
        this.widgetCon = widgetCon;
        this.widgetLV = widgetLV;
        this.widgetR = widgetR;
        this.widgetStyle = widgetStyle;
        this.widgetSubCon = widgetSubCon;
        this.widgetTitle = widgetTitle;
        this.widgetTitleCon = widgetTitleCon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root gets no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that inflate returns the inflated root rather than the parent; attaching
        // is left to the addView call below.
        View root = inflater.inflate(R.layout.widget_account, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetAccountBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this block to the error code at its end, and id still
        // holds the ID that was not found.
        missingId: {
            id = R.id.addListWidget;
            ImageButton addListWidget = ViewBindings.findChildViewById(rootView, id);
            if (addListWidget == null) {
                break missingId;
            }

            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.bgOverlay;
            RelativeLayout bgOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bgOverlay == null) {
                break missingId;
            }

            id = R.id.custom;
            ImageButton custom = ViewBindings.findChildViewById(rootView, id);
            if (custom == null) {
                break missingId;
            }

            id = R.id.line;
            RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.widgetBG;
            // As with every lookup, the generic result is cast to the declared type. A view of
            // another class under this ID throws ClassCastException rather than reaching the
            // missing-ID path.
            ImageView widgetBG = ViewBindings.findChildViewById(rootView, id);
            if (widgetBG == null) {
                break missingId;
            }

            // widgetCon is the root view itself
            RelativeLayout widgetCon = (RelativeLayout) rootView;

            // The widgetCon step above does no lookup and never changes id. It cannot trigger the
            // error path, so id is simply reassigned here for the next check.
            id = R.id.widgetLV;
            GridView widgetLV = ViewBindings.findChildViewById(rootView, id);
            if (widgetLV == null) {
                break missingId;
            }

            id = R.id.widgetR;
            LinearLayout widgetR = ViewBindings.findChildViewById(rootView, id);
            if (widgetR == null) {
                break missingId;
            }

            id = R.id.widgetStyle;
            ImageView widgetStyle = ViewBindings.findChildViewById(rootView, id);
            if (widgetStyle == null) {
                break missingId;
            }

            id = R.id.widgetSubCon;
            RelativeLayout widgetSubCon = ViewBindings.findChildViewById(rootView, id);
            if (widgetSubCon == null) {
                break missingId;
            }

            id = R.id.widgetTitle;
            TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitle == null) {
                break missingId;
            }

            id = R.id.widgetTitleCon;
            RelativeLayout widgetTitleCon = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleCon == null) {
                break missingId;
            }

            // The widgetCon cast above has already required a RelativeLayout root, so this second
            // cast cannot fail once execution gets here.
            return new WidgetAccountBinding((RelativeLayout) rootView, addListWidget, amount,
                    bgOverlay, custom, line, widgetBG, widgetCon, widgetLV, widgetR, widgetStyle,
                    widgetSubCon, widgetTitle, widgetTitleCon);
        }
        // Reached only through a break. id names the first child that was not found, and it is
        // turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
