/*
 * Concrete binding for activity_widget_configure that finds its views once and never evaluates any
 * expressions. The static table gives each view ID a slot index. The public constructor asks
 * mapBindings to walk the root view into a 21-slot array. The private constructor casts each slot
 * to its widget type and passes the views to the parent. The dirty-flag methods take part in
 * ViewDataBinding's rebind cycle, but executeBindings only clears the flags.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Has no variables or observables, so the rebind cycle only sets and clears mDirtyFlags.
 */
public class ActivityWidgetConfigureBindingImpl extends ActivityWidgetConfigureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.config_title, 1);
        sViewsWithIds.put(R.id.constraintLayout6, 2);
        sViewsWithIds.put(R.id.scrollUp, 3);
        sViewsWithIds.put(R.id.dashScroll, 4);
        sViewsWithIds.put(R.id.tagScroll, 5);
        sViewsWithIds.put(R.id.agendaCard, 6);
        sViewsWithIds.put(R.id.agenda, 7);
        sViewsWithIds.put(R.id.agendaText, 8);
        sViewsWithIds.put(R.id.allCard, 9);
        sViewsWithIds.put(R.id.allText, 10);
        sViewsWithIds.put(R.id.manageTags, 11);
        sViewsWithIds.put(R.id.tagRVCon, 12);
        sViewsWithIds.put(R.id.tagRV, 13);
        sViewsWithIds.put(R.id.searchCon, 14);
        sViewsWithIds.put(R.id.tagIcon, 15);
        sViewsWithIds.put(R.id.clear, 16);
        sViewsWithIds.put(R.id.submitSearch, 17);
        sViewsWithIds.put(R.id.searchName, 18);
        sViewsWithIds.put(R.id.blockRVCon, 19);
        sViewsWithIds.put(R.id.blockRV, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWidgetConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root's slot plus the twenty ID entries; sIncludes is null because
        // no included layouts need binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and the casts are listed in the parent's alphabetical order rather
        // than slot order: blockRV takes bindings[20] while blockRVCon takes bindings[19].
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's own tag after mapping. setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which reaches executeBindings on a later
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable IDs exist for this layout, so any id is answered with true and the value is
        // not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables to report, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole of the binding work. hasPendingBindings then returns
            // false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
