/*
 * Concrete binding for activity_intro_custom. A static table assigns seventeen view ids to slots,
 * the public constructor fills an array of eighteen slots from the view tree, and the private
 * constructor casts each slot into the parent's fields. Unlike the other layouts here, slot 0 is
 * the ConstraintLayout premMainCon. No variables are bound, so the dirty flag is the only state.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class ActivityIntroCustomBindingImpl extends ActivityIntroCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 17 index the bindings array. Slot 0 has no entry here and is read as premMainCon.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dpGo, 1);
        sViewsWithIds.put(R.id.fontCon, 2);
        sViewsWithIds.put(R.id.fontRV, 3);
        sViewsWithIds.put(R.id.cfonttitle, 4);
        sViewsWithIds.put(R.id.cthemeTitle, 5);
        sViewsWithIds.put(R.id.themeCon, 6);
        sViewsWithIds.put(R.id.ccRV, 7);
        sViewsWithIds.put(R.id.premSubCon, 8);
        sViewsWithIds.put(R.id.premOfferCon, 9);
        sViewsWithIds.put(R.id.cCustomDesc, 10);
        sViewsWithIds.put(R.id.premTitle1, 11);
        sViewsWithIds.put(R.id.infoCard, 12);
        sViewsWithIds.put(R.id.premiumFrag, 13);
        sViewsWithIds.put(R.id.prembg2, 14);
        sViewsWithIds.put(R.id.prembg, 15);
        sViewsWithIds.put(R.id.prembgoverlay, 16);
        sViewsWithIds.put(R.id.textView11, 17);
    }

    public ActivityIntroCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityIntroCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the table. For example, dpGo reads slot 1, prembg reads
        // slot 15 and prembg2 reads slot 14, so the two ImageViews are not in numeric order and
        // each must keep its own index.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tag on premMainCon, has setRootTag record this binding on root, and then
        // marks the binding dirty so that a first rebind is requested.
        this.premMainCon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. Any nonzero value means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, yet every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
