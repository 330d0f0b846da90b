/*
 * Wraps an inflated step_complete view tree so that StepCompleteBinding's five fields point at
 * real views. mapBindings walks the tree and fills five slots: the CardView root in slot 0 and
 * remove, numberBox, checkBox and stepsText in slots 1 to 4. The private constructor casts these
 * slots and passes them in the superclass parameter order. With no variables or expressions,
 * invalidateAll sets a single dirty bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Binds step_complete with no variables or expressions. A rebind only clears the dirty state.
 */
public class StepCompleteBindingImpl extends StepCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the four ids below are looked up.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids go to slots 1 to 4. Slot 0 is the root view, the CardView given to cards.
        sViewsWithIds.put(R.id.remove, 1);
        sViewsWithIds.put(R.id.numberBox, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.stepsText, 4);
    }

    public StepCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the 4 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StepCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit StepCompleteBinding's parameters (cards, checkBox,
        // numberBox, remove, stepsText): 0, 3, 2, 1, 4. Slot 3 is checkBox and slot 1 is remove.
        // Both are ImageButtons, so mixing them up would go unnoticed by the casts.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the layout tag on the root before setRootTag stores this binding there.
        this.cards.setTag(null);
        setRootTag(root);
        // The field initializer has run, so this changes the all-ones flags to 1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without child bindings, nonzero flags are the only sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for every id and ignores the value, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field change is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions, so executing bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so it is pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
