/*
 * Concrete binding for custom_theme_item. It finds the layout's views once, stores them in the
 * parent's fields, and keeps a dirty flag for the library's rebind cycle. The constructor calls
 * mapBindings first, then setRootTag, then invalidateAll, which schedules the first bind. The
 * layout declares no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings do no binding work beyond managing the flag.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class CustomThemeItemBindingImpl extends CustomThemeItemBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is taken by the root view,
        // themeMainCon, so these indexes run from 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.themeSubCon, 1);
        sViewsWithIds.put(R.id.cardView4, 2);
        sViewsWithIds.put(R.id.themeTitle, 3);
        sViewsWithIds.put(R.id.constraintLayout3, 4);
        sViewsWithIds.put(R.id.c12Con, 5);
        sViewsWithIds.put(R.id.color1Card, 6);
        sViewsWithIds.put(R.id.color1, 7);
        sViewsWithIds.put(R.id.color2Card, 8);
        sViewsWithIds.put(R.id.color2, 9);
        sViewsWithIds.put(R.id.color3Card, 10);
        sViewsWithIds.put(R.id.color3, 11);
        sViewsWithIds.put(R.id.color4Card, 12);
        sViewsWithIds.put(R.id.color4, 13);
        sViewsWithIds.put(R.id.color5Card, 14);
        sViewsWithIds.put(R.id.color5, 15);
        sViewsWithIds.put(R.id.ptCard, 16);
        sViewsWithIds.put(R.id.premiumTheme, 17);
    }

    public CustomThemeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the array size: one more than the highest index, 17. A smaller value would put
        // index 17 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomThemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the index registered above, for example c12Con was put at 5
        // and is read from bindings[5]. The arguments follow the parent constructor's order, not
        // index order. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag first, so setRootTag can store this binding on it.
        this.themeMainCon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark a pending rebind because no variables add more bits.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock used for writes, so a concurrent reset to 0 is
            // seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 1, and the
     * first executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
