/*
 * Builds the theme_item binding from a nine-slot array that mapBindings fills in one walk of the
 * inflated tree, then passes each slot to the ThemeItemBinding constructor. After tagging the root
 * with itself the binding calls invalidateAll. From then on invalidateAll, executeBindings and
 * hasPendingBindings share one dirty flag under this object's monitor, with no expressions to
 * evaluate.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Binds theme_item with no variables or expressions. A rebind only clears the dirty state.
 */
public class ThemeItemBindingImpl extends ThemeItemBinding {

    /**
     * theme_item has no include tags, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids go to slots 1 to 8. Slot 0 is the root view, the CardView given to themeMainCon.
        sViewsWithIds.put(R.id.themeTitle, 1);
        sViewsWithIds.put(R.id.color1Card, 2);
        sViewsWithIds.put(R.id.color2Card, 3);
        sViewsWithIds.put(R.id.color3Card, 4);
        sViewsWithIds.put(R.id.color4Card, 5);
        sViewsWithIds.put(R.id.color5Card, 6);
        sViewsWithIds.put(R.id.ptCard, 7);
        sViewsWithIds.put(R.id.premiumTheme, 8);
    }

    public ThemeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Parameter order differs from slot order: slots 2 to 6 fill color1Card to color5Card, slot 8
     * premiumTheme, slot 7 ptCard, slot 0 themeMainCon and slot 1 themeTitle. With five CardView
     * casts in a row, a shifted index still compiles and puts a card in the wrong field.
     */
    private ThemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tag on the root before setRootTag stores this binding there.
        this.themeMainCon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and schedules the first pass, which resets
        // them to 0.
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
            // True from construction until a pass runs executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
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
