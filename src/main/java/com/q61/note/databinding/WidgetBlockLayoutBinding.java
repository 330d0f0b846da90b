/*
 * Declares the data-binding holder for widget_block_layout, giving typed final fields for the
 * block views, the cd-prefixed views, the dots button and the itemRV RecyclerView. Each inflate
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload. That overload calls inflateInternal with R.layout.widget_block_layout, and
 * bind follows the same pattern through ViewDataBinding.bind. The class is abstract, so callers
 * obtain instances only through these factories.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

public abstract class WidgetBlockLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView blockAmount;
    @NonNull
    public final ImageView blockBG;
    @NonNull
    public final CardView blockCard;
    @NonNull
    public final ConstraintLayout blockCon;
    @NonNull
    public final ImageView blockImage;
    @NonNull
    public final CardView blockImageCard;
    @NonNull
    public final ConstraintLayout blockInfoCon;
    @NonNull
    public final TextView blockTitle;
    @NonNull
    public final ConstraintLayout blockbCon;
    @NonNull
    public final TextView cdD;
    @NonNull
    public final TextView cdDays;
    @NonNull
    public final ImageView cdImage;
    @NonNull
    public final ConstraintLayout cdOverlay;
    @NonNull
    public final TextView cdTitle;
    @NonNull
    public final ConstraintLayout countdownCon;
    @NonNull
    public final ImageButton dots;
    @NonNull
    public final RecyclerView itemRV;

    /**
     * Seventeen view arguments follow the three ViewDataBinding values and are stored in
     * declaration order. Many share a type (TextView, ImageView, ConstraintLayout, CardView), so a
     * swapped argument would compile and point a field at the wrong view.
     */
    protected WidgetBlockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView blockAmount, ImageView blockBG, CardView blockCard, ConstraintLayout blockCon,
            ImageView blockImage, CardView blockImageCard, ConstraintLayout blockInfoCon,
            TextView blockTitle, ConstraintLayout blockbCon, TextView cdD, TextView cdDays,
            ImageView cdImage, ConstraintLayout cdOverlay, TextView cdTitle,
            ConstraintLayout countdownCon, ImageButton dots, RecyclerView itemRV) {
        // Must come first in the constructor; it hands the component, root and local field count
        // to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockAmount = blockAmount;
        this.blockBG = blockBG;
        this.blockCard = blockCard;
        this.blockCon = blockCon;
        this.blockImage = blockImage;
        this.blockImageCard = blockImageCard;
        this.blockInfoCon = blockInfoCon;
        this.blockTitle = blockTitle;
        this.blockbCon = blockbCon;
        this.cdD = cdD;
        this.cdDays = cdDays;
        this.cdImage = cdImage;
        this.cdOverlay = cdOverlay;
        this.cdTitle = cdTitle;
        this.countdownCon = countdownCon;
        this.dots = dots;
        this.itemRV = itemRV;
    }

    @NonNull
    public static WidgetBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so the result matches the four-argument overload called
        // with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument returns this class without a cast. When attachToRoot is true,
        // the inflated view is added to root.
        return ViewDataBinding.<WidgetBlockLayoutBinding>inflateInternal(inflater, R.layout.widget_block_layout, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: it supplies the default component and delegates to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is neither attached nor given parent-derived
        // layout parameters.
        return ViewDataBinding.<WidgetBlockLayoutBinding>inflateInternal(inflater, R.layout.widget_block_layout, null, false, component);
    }

    public static WidgetBlockLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetBlockLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that ViewDataBinding.bind returns. The layout ID
        // tells the helper which binding to build for this view.
        return (WidgetBlockLayoutBinding)bind(component, view, R.layout.widget_block_layout);
    }
}
