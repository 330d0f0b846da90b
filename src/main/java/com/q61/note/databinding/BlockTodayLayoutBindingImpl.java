/*
 * Concrete binding for block_today_layout. It maps the root and seven identified views into an
 * 8-slot array with mapBindings and passes them to the base constructor by index. A single dirty
 * flag records whether a requested rebind is pending, and executeBindings only clears it, because
 * the binding has no variables or expressions.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class BlockTodayLayoutBindingImpl extends BlockTodayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers must match the constructor's indices: R.id.itemRV goes to 7, which becomes the
     * itemRV field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockCon, 1);
        sViewsWithIds.put(R.id.blockbCard, 2);
        sViewsWithIds.put(R.id.blockbCon, 3);
        sViewsWithIds.put(R.id.dots, 4);
        sViewsWithIds.put(R.id.blockInfoCon, 5);
        sViewsWithIds.put(R.id.blockTitle, 6);
        sViewsWithIds.put(R.id.itemRV, 7);
    }

    public BlockTodayLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root's slot 0 plus ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the view classes in the XML, or construction throws ClassCastException.
     */
    private BlockTodayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the root CardView's layout tag once mapping is complete.
        this.blockCard.setTag(null);
        setRootTag(root);
        // The flag starts with all bits set; this call narrows it to bit 0 and requests a rebind.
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
        // Read under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never signals a change.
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
