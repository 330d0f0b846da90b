/*
 * Concrete binding for block_bg, with no variables. sViewsWithIds gives fifteen child ids slots 1
 * to 15 in the array that mapBindings fills, and slot 0 is the root CardView. Because the base
 * class has no field for the root, the root is kept privately in mboundView0. The private
 * constructor casts each slot into the base constructor's name-ordered parameters. mDirtyFlags,
 * under the instance lock, is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class BlockBgBindingImpl extends BlockBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgCon, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.themeCatScroll, 3);
        sViewsWithIds.put(R.id.tabCon, 4);
        sViewsWithIds.put(R.id.bgCats, 5);
        // The tabs are not numbered in slot order. For example, t5Tab takes slot 8 but is the
        // thirteenth view passed to the base constructor, after t4Tab in slot 12.
        sViewsWithIds.put(R.id.t00Tab, 6);
        sViewsWithIds.put(R.id.t0Tab, 7);
        sViewsWithIds.put(R.id.t5Tab, 8);
        sViewsWithIds.put(R.id.t1Tab, 9);
        sViewsWithIds.put(R.id.t3Tab, 10);
        sViewsWithIds.put(R.id.t2Tab, 11);
        sViewsWithIds.put(R.id.t4Tab, 12);
        sViewsWithIds.put(R.id.noBG, 13);
        sViewsWithIds.put(R.id.relativeLayout2, 14);
        sViewsWithIds.put(R.id.ccRV, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BlockBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BlockBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[3]
            );
        // Slot 0 is always the root, so the root must be a CardView for this cast to succeed.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; any non-zero value means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
