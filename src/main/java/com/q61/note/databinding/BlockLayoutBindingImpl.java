/*
 * Builds the block_layout binding. The library walks the view tree and fills nineteen slots: the
 * root in slot 0 and eighteen ids from the table. The private constructor then casts each slot
 * into the matching parent field. Once construction is done, the class tracks only one dirty bit,
 * which is set on creation and cleared by executeBindings.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class BlockLayoutBindingImpl extends BlockLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 18 because slot 0 is the root. For example, R.id.blockAmount maps to
        // 7, and bindings[7] becomes the first constructor argument.
        sViewsWithIds.put(R.id.blockCon, 1);
        sViewsWithIds.put(R.id.blockMenu, 2);
        sViewsWithIds.put(R.id.blockDrag, 3);
        sViewsWithIds.put(R.id.blockBG, 4);
        sViewsWithIds.put(R.id.blockbCon, 5);
        sViewsWithIds.put(R.id.dots, 6);
        sViewsWithIds.put(R.id.blockAmount, 7);
        sViewsWithIds.put(R.id.blockInfoCon, 8);
        sViewsWithIds.put(R.id.blockImageCard, 9);
        sViewsWithIds.put(R.id.blockImage, 10);
        sViewsWithIds.put(R.id.blockTitle, 11);
        sViewsWithIds.put(R.id.itemRV, 12);
        sViewsWithIds.put(R.id.countdownCon, 13);
        sViewsWithIds.put(R.id.cdImage, 14);
        sViewsWithIds.put(R.id.cdOverlay, 15);
        sViewsWithIds.put(R.id.cdD, 16);
        sViewsWithIds.put(R.id.cdDays, 17);
        sViewsWithIds.put(R.id.cdTitle, 18);
    }

    public BlockLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = root slot plus eighteen ids. The count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BlockLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters rather than slot numbers. A type
        // mismatch in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the root card's tag once mapBindings is finished.
        this.blockCard.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the bit, under the same lock that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding is pending until the first pass. Every access is
     * synchronized on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
