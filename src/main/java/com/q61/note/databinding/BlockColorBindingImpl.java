/*
 * Builds the concrete binding for block_color. A static table maps each view id to an array slot.
 * The public constructor has the library walk the view tree and fill an array of those slots, and
 * the private constructor casts each slot and hands it to the parent. After that, only one dirty
 * flag is tracked: construction sets it and asks for a rebind, and executeBindings only clears it.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class BlockColorBindingImpl extends BlockColorBinding {

    /**
     * Null, so mapBindings deals with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view, which the constructor casts to CardView for main, so ids
        // start at 1. For example, R.id.body is put at 5, and bindings[5] becomes the body field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorCon, 1);
        sViewsWithIds.put(R.id.titleArrow, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.bodyArrow, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.textAdjustCon, 6);
        sViewsWithIds.put(R.id.checkTypeCon, 7);
        sViewsWithIds.put(R.id.typeCheckOff, 8);
        sViewsWithIds.put(R.id.typeCheck, 9);
        sViewsWithIds.put(R.id.typeBullet, 10);
        sViewsWithIds.put(R.id.typeNumber, 11);
        sViewsWithIds.put(R.id.done, 12);
        sViewsWithIds.put(R.id.textAlignCon, 13);
        sViewsWithIds.put(R.id.left, 14);
        sViewsWithIds.put(R.id.center, 15);
        sViewsWithIds.put(R.id.right, 16);
        sViewsWithIds.put(R.id.textSizeCon, 17);
        sViewsWithIds.put(R.id.text, 18);
        sViewsWithIds.put(R.id.increase, 19);
        sViewsWithIds.put(R.id.decrease, 20);
        sViewsWithIds.put(R.id.bodyColorCon, 21);
        sViewsWithIds.put(R.id.bodyColorRV, 22);
        sViewsWithIds.put(R.id.titleColorCon, 23);
        sViewsWithIds.put(R.id.titleColorRV, 24);
    }

    public BlockColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: slot 0 plus the 24 ids registered above. A new view id needs
        // both a table entry and a larger count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BlockColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, which is why bindings[5]
        // (body) comes first. A view whose real type differs from its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            );
        // Clears the tag on the root card now that mapBindings has finished walking the tree.
        this.main.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; setting it marks the whole binding as needing a pass.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings rather than running it right away.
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
        // Runs under the same lock as invalidateAll, so hasPendingBindings turns false only after
        // a pass. Nothing else happens in the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * narrows it to 0x1. Every read and write is synchronized on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
