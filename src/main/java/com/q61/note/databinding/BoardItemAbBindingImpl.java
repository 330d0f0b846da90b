/*
 * Connects the board_item_ab layout to its views: the boardImage ImageView and the root CardView.
 * mapBindings fills the slot array, and the private constructor hands those slots to the base
 * class. It then tags the root and marks the binding dirty, and mDirtyFlags records whether a
 * rebind is pending.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Binds board_item_ab with no variables or expressions. A rebind only clears the dirty state.
 */
public class BoardItemAbBindingImpl extends BoardItemAbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id goes to slot 1. Slot 0 is the root view, the CardView given to cards.
        sViewsWithIds.put(R.id.boardImage, 1);
    }

    public BoardItemAbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BoardItemAbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, followed by bindings[1] as the ImageView and bindings[0] as the
        // root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the layout tag on the root before setRootTag stores this binding there.
        this.cards.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, which executeBindings answers by clearing the flags.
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
            // The flags are read only while holding this object's lock, the same lock the writers
            // take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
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
