/*
 * Binds the block layout's views by id and has no bound variables. The static table maps 16 view
 * ids to slots in a 17-slot array. The public constructor fills that array from the view tree, and
 * the private constructor hands each slot to the parent class as a typed view. The dirty-flag
 * field is the only mutable state: invalidateAll sets it, and executeBindings only clears it
 * because there are no expressions or observed fields.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.q61.note.R;

public class WidgetBlockLayoutBindingImpl extends WidgetBlockLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the array filled by mapBindings. Slot 0 is kept for the
        // root, so the highest index, 16, plus the root gives the 17 slots requested below. For
        // example, blockAmount sits in slot 5 and reaches the parent as the first TextView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blockCon, 1);
        sViewsWithIds.put(R.id.blockBG, 2);
        sViewsWithIds.put(R.id.blockbCon, 3);
        sViewsWithIds.put(R.id.dots, 4);
        sViewsWithIds.put(R.id.blockAmount, 5);
        sViewsWithIds.put(R.id.blockInfoCon, 6);
        sViewsWithIds.put(R.id.blockImageCard, 7);
        sViewsWithIds.put(R.id.blockImage, 8);
        sViewsWithIds.put(R.id.blockTitle, 9);
        sViewsWithIds.put(R.id.itemRV, 10);
        sViewsWithIds.put(R.id.countdownCon, 11);
        sViewsWithIds.put(R.id.cdImage, 12);
        sViewsWithIds.put(R.id.cdOverlay, 13);
        sViewsWithIds.put(R.id.cdD, 14);
        sViewsWithIds.put(R.id.cdDays, 15);
        sViewsWithIds.put(R.id.cdTitle, 16);
    }

    public WidgetBlockLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WidgetBlockLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // blockCard is slot 0, the root card. Its tag is cleared before setRootTag stores this
        // binding on the root, so the root can later be mapped back to this object.
        this.blockCard.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
