/*
 * Declares the typed view fields of the calendar screen's data-binding class and the static
 * factories that create it. Callers use inflate to build the view tree from
 * R.layout.activity_calendar, or bind to wrap a tree that is already inflated. Both hand off to
 * ViewDataBinding, which creates the concrete subclass that fills these fields through the
 * protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component; the overloads that take one are marked deprecated.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.q61.note.R;

/**
 * Abstract: instances come from inflate or bind, which return the concrete subclass.
 */
public abstract class ActivityCalendarBinding extends ViewDataBinding {

    /**
     * Every field is final and set once by the constructor, so the holder reflects the view tree
     * as it was when bound. Each of the seven day rows comes as a text view, a card and a
     * container.
     */
    public final ConstraintLayout adPlaceholderDash;

    public final AdView adViewDash;

    public final ImageButton bgMain;

    public final View borderDash;

    /**
     * calCard is the layout root in the concrete subclass, which fills it from slot 0.
     */
    public final LinearLayout calCard;

    public final ConstraintLayout calCon;

    public final TextView calInfo;

    public final ImageButton close;

    public final TextView date;

    public final ImageButton dateBack;

    public final ConstraintLayout dateCon;

    public final ImageButton dateForward;

    public final ConstraintLayout daysCon;

    public final RecyclerView daysRV;

    public final RelativeLayout daysRVCon;

    public final TextView friday;

    public final CardView fridayC;

    public final ConstraintLayout fridayCon;

    public final TextView monday;

    public final CardView mondayC;

    public final ConstraintLayout mondayCon;

    public final ImageView overlayPrem;

    public final TextView saturday;

    public final CardView saturdayC;

    public final ConstraintLayout saturdayCon;

    public final TextView sunday;

    public final CardView sundayC;

    public final ConstraintLayout sundayCon;

    public final TextView thursday;

    public final CardView thursdayC;

    public final ConstraintLayout thursdayCon;

    public final TextView tuesday;

    public final CardView tuesdayC;

    public final ConstraintLayout tuesdayCon;

    public final TextView wednesday;

    public final CardView wednesdayC;

    public final ConstraintLayout wednesdayCon;

    /**
     * Parameters arrive in alphabetical field order, which the subclass must match positionally.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout adPlaceholderDash, AdView adViewDash, ImageButton bgMain, View borderDash,
            LinearLayout calCard, ConstraintLayout calCon, TextView calInfo, ImageButton close, TextView date,
            ImageButton dateBack, ConstraintLayout dateCon, ImageButton dateForward, ConstraintLayout daysCon,
            RecyclerView daysRV, RelativeLayout daysRVCon, TextView friday, CardView fridayC,
            ConstraintLayout fridayCon, TextView monday, CardView mondayC, ConstraintLayout mondayCon,
            ImageView overlayPrem, TextView saturday, CardView saturdayC, ConstraintLayout saturdayCon, TextView sunday,
            CardView sundayC, ConstraintLayout sundayCon, TextView thursday, CardView thursdayC,
            ConstraintLayout thursdayCon, TextView tuesday, CardView tuesdayC, ConstraintLayout tuesdayCon,
            TextView wednesday, CardView wednesdayC, ConstraintLayout wednesdayCon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlaceholderDash = adPlaceholderDash;
        this.adViewDash = adViewDash;
        this.bgMain = bgMain;
        this.borderDash = borderDash;
        this.calCard = calCard;
        this.calCon = calCon;
        this.calInfo = calInfo;
        this.close = close;
        this.date = date;
        this.dateBack = dateBack;
        this.dateCon = dateCon;
        this.dateForward = dateForward;
        this.daysCon = daysCon;
        this.daysRV = daysRV;
        this.daysRVCon = daysRVCon;
        this.friday = friday;
        this.fridayC = fridayC;
        this.fridayCon = fridayCon;
        this.monday = monday;
        this.mondayC = mondayC;
        this.mondayCon = mondayCon;
        this.overlayPrem = overlayPrem;
        this.saturday = saturday;
        this.saturdayC = saturdayC;
        this.saturdayCon = saturdayCon;
        this.sunday = sunday;
        this.sundayC = sundayC;
        this.sundayCon = sundayCon;
        this.thursday = thursday;
        this.thursdayC = thursdayC;
        this.thursdayCon = thursdayCon;
        this.tuesday = tuesday;
        this.tuesdayC = tuesdayC;
        this.tuesdayCon = tuesdayCon;
        this.wednesday = wednesday;
        this.wednesdayC = wednesdayC;
        this.wednesdayCon = wednesdayCon;
    }

    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; the default component is
        // null unless one has been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
    }

    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless, unattached inflation using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
    }

    public static ActivityCalendarBinding bind(@NonNull View view) {
        // Wraps a view already inflated from R.layout.activity_calendar instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for view.
        return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
    }
}
