/*
 * Concrete category_list binding with no variables or bound expressions; it only finds its views
 * and tracks a dirty flag. The constructor maps the tree into four slots, passes them to the
 * parent, attaches itself to the root and calls invalidateAll. executeBindings then clears the
 * flag without touching any view, and hasPendingBindings reports whether that has happened yet.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class CategoryListBindingImpl extends CategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 go to the listed ids; slot 0 holds the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteCat, 1);
        sViewsWithIds.put(R.id.confirmCat, 2);
        sViewsWithIds.put(R.id.catText, 3);
    }

    public CategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: bindings[3] is catText, bindings[2]
        // is confirmCat and bindings[1] is deleteCat.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (EditText) bindings[3]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            );
        this.cards.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call sets it to 1 and requests
        // a rebind.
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
        // Every variable id returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed up in the
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, under the lock that invalidateAll and hasPendingBindings also
        // take.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
