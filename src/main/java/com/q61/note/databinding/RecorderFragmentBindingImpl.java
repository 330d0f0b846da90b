/*
 * Concrete binding for recorder_fragment. A static table gives each of twelve child view ids a
 * fixed slot. The constructor collects those views, plus the card in slot 0, into a thirteen-entry
 * array and passes them to RecorderFragmentBinding in its field order. The binding has no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags under the object's lock.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class RecorderFragmentBindingImpl extends RecorderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow the layout ids; slot 0 is kept for the card passed as main.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recordMainCon, 1);
        sViewsWithIds.put(R.id.cancelCon, 2);
        sViewsWithIds.put(R.id.cancelText, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.saveCon, 5);
        sViewsWithIds.put(R.id.saveText, 6);
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.recordTitle, 9);
        sViewsWithIds.put(R.id.recordCon, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.start, 12);
    }

    public RecorderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the highest slot plus one, so every index read in the private constructor
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecorderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is reordered into the parent's alphabetical order. For example, the first
        // argument, cancel, is R.id.cancel from slot 4, and start is slot 12 cast to
        // FloatingActionButton. Changing the table without changing these indexes would bind the
        // wrong views or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.main.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer; this call sets it to 1 and asks
        // for the first executeBindings.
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
        // There are no variable fields, so the value is not kept and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings report false once this pass
        // has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
