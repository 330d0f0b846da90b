/*
 * Declares the data-binding holder for widget_account_item, exposing its two text views and the
 * cards LinearLayout as final fields. Every inflate and bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.widget_account_item. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from those
 * helpers, not from direct construction.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public abstract class WidgetAccountItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountItemName;
    @NonNull
    public final TextView accountItemValue;
    @NonNull
    public final LinearLayout cards;

    /**
     * Passes the component, the root and the local field count on to ViewDataBinding, then stores
     * the child views as given, with no null checks.
     */
    protected WidgetAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountItemName, TextView accountItemValue, LinearLayout cards) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountItemName = accountItemName;
        this.accountItemValue = accountItemValue;
        this.cards = cards;
    }

    @NonNull
    public static WidgetAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so calling this is the same as calling the four-argument
        // overload with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this class directly. When
        // attachToRoot is true, the helper adds the inflated view to root.
        return ViewDataBinding.<WidgetAccountItemBinding>inflateInternal(inflater, R.layout.widget_account_item, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no parent-derived layout
        // parameters.
        return ViewDataBinding.<WidgetAccountItemBinding>inflateInternal(inflater, R.layout.widget_account_item, null, false, component);
    }

    public static WidgetAccountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so this cast narrows it. The
        // layout ID tells the helper which binding to build for the view.
        return (WidgetAccountItemBinding)bind(component, view, R.layout.widget_account_item);
    }
}
