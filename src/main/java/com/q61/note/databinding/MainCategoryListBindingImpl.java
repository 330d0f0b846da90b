/*
 * Connects the views of a category list row to MainCategoryListBinding. A fixed id-to-slot table
 * lets the constructor find the drag handle, the delete and confirm buttons and the text field,
 * and pass them to the parent constructor in its parameter order. The binding holds no variables
 * or observed fields, so its rebinding cycle only sets and clears a dirty flag. invalidateAll
 * marks the flag, requestRebind schedules executeBindings, and executeBindings resets the flag to
 * zero.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class MainCategoryListBindingImpl extends MainCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is kept for the view
        // passed as cards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragTag, 1);
        sViewsWithIds.put(R.id.deleteCat, 2);
        sViewsWithIds.put(R.id.confirmCat, 3);
        sViewsWithIds.put(R.id.catText, 4);
    }

    public MainCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots, which is one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order; for example R.id.catText sits in
        // slot 4 and becomes the EditText argument, while slot 1 (dragTag) goes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            );
        this.cards.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run by this point, so this call lowers
        // mDirtyFlags to 1 and schedules the first pass.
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
        // This binding has no variable fields, so any id is reported as set and the value is not
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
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
