/*
 * Abstract data-binding base for the records_rv layout, exposing its RelativeLayout container and
 * RecyclerView as fields. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * records_rv layout id. Both bind overloads end in the library's bind with that same id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.q61.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.q61.note.R;

@SuppressWarnings("unchecked")
public abstract class RecordsRvBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout recordsCon;
    @NonNull
    public final RecyclerView recordsRV;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the view arguments are stored
     * unchanged.
     */
    protected RecordsRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout recordsCon, RecyclerView recordsRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordsCon = recordsCon;
        this.recordsRV = recordsRV;
    }

    @NonNull
    public static RecordsRvBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // This overload takes a non-null root, unlike the deprecated four-argument one it calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecordsRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecordsRvBinding>inflateInternal(inflater, R.layout.records_rv, root, attachToRoot, component);
    }

    @NonNull
    public static RecordsRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecordsRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is attached nowhere; the caller must add
        // getRoot() itself.
        return ViewDataBinding.<RecordsRvBinding>inflateInternal(inflater, R.layout.records_rv, null, false, component);
    }

    public static RecordsRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordsRvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from records_rv, the layout id passed here.
        return (RecordsRvBinding)bind(component, view, R.layout.records_rv);
    }
}
