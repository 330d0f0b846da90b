/*
 * Concrete board_item_ab2 binding that only finds its views and tracks a dirty flag, since it has
 * no variables or bound expressions. The constructor maps the view tree into a four-slot array,
 * hands the slots to the abstract parent, stores itself on the root and marks itself dirty. The
 * library later calls executeBindings, which clears the flag without touching any view;
 * hasPendingBindings reports true until that happens.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class BoardItemAb2BindingImpl extends BoardItemAb2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each listed child id its own slot in the bindings array; slot 0, not listed here,
        // holds the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockDrag, 1);
        sViewsWithIds.put(R.id.boardImage, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public BoardItemAb2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoardItemAb2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent's parameter order, so bindings[0] becomes cards and
        // bindings[3] becomes title.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the card's tag, then setRootTag attaches this binding to the root view.
        this.cards.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // value with 1 and requests a rebind.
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
            // Any variable id is accepted and ignored, and every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view updates to run, so a pass only resets the flag, under the same lock
        // invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
