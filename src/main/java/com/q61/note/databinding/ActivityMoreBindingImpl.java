/*
 * Concrete binding for activity_more that finds all of its views in one pass over the tree and
 * tracks rebinding with a single dirty-flag word. A static id map assigns each view id a slot, and
 * the public constructor has mapBindings fill a 51-slot array. The private constructor then casts
 * each slot into the superclass field at the matching parameter position. The layout declares no
 * variables or observed fields, so invalidateAll only schedules a pass that resets the flags.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.q61.note.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifty ids take slots 1 to 50. Slot 0 is left out and ends up as moreMain, so the array
        // needs 51 entries. Adding a view means giving it the next free slot, raising the size
        // passed to mapBindings and inserting its cast at the right parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.infoCon, 2);
        sViewsWithIds.put(R.id.iCon, 3);
        sViewsWithIds.put(R.id.infoIcon, 4);
        sViewsWithIds.put(R.id.infoTitle, 5);
        sViewsWithIds.put(R.id.dataCon, 6);
        sViewsWithIds.put(R.id.dCon, 7);
        sViewsWithIds.put(R.id.dataIcon, 8);
        sViewsWithIds.put(R.id.dataTitle, 9);
        sViewsWithIds.put(R.id.supportCon, 10);
        sViewsWithIds.put(R.id.sCon, 11);
        sViewsWithIds.put(R.id.supportIcon, 12);
        sViewsWithIds.put(R.id.supportTitle, 13);
        sViewsWithIds.put(R.id.reviewCon, 14);
        sViewsWithIds.put(R.id.rCon, 15);
        sViewsWithIds.put(R.id.reviewIcon, 16);
        sViewsWithIds.put(R.id.reviewTitle, 17);
        sViewsWithIds.put(R.id.moreTitle, 18);
        sViewsWithIds.put(R.id.premiumMainM, 19);
        sViewsWithIds.put(R.id.premiumTick, 20);
        sViewsWithIds.put(R.id.premiumText1_Home, 21);
        sViewsWithIds.put(R.id.premiumIcon_Home, 22);
        sViewsWithIds.put(R.id.privacyCon, 23);
        sViewsWithIds.put(R.id.pCon, 24);
        sViewsWithIds.put(R.id.privacyIcon, 25);
        sViewsWithIds.put(R.id.privacyTitle, 26);
        sViewsWithIds.put(R.id.termsCon, 27);
        sViewsWithIds.put(R.id.tCon, 28);
        sViewsWithIds.put(R.id.termsIcon, 29);
        sViewsWithIds.put(R.id.termsTitle, 30);
        sViewsWithIds.put(R.id.brCon, 31);
        sViewsWithIds.put(R.id.bCon, 32);
        sViewsWithIds.put(R.id.brIcon, 33);
        sViewsWithIds.put(R.id.brTitle, 34);
        sViewsWithIds.put(R.id.customizeCon, 35);
        sViewsWithIds.put(R.id.bgImageCard, 36);
        sViewsWithIds.put(R.id.bgImageS, 37);
        sViewsWithIds.put(R.id.cCon, 38);
        sViewsWithIds.put(R.id.customizeIcon, 39);
        sViewsWithIds.put(R.id.constraintLayout4, 40);
        sViewsWithIds.put(R.id.ct5, 41);
        sViewsWithIds.put(R.id.ct1, 42);
        sViewsWithIds.put(R.id.ct2, 43);
        sViewsWithIds.put(R.id.ct3, 44);
        sViewsWithIds.put(R.id.ct4, 45);
        sViewsWithIds.put(R.id.customizeTitle, 46);
        sViewsWithIds.put(R.id.categoryCon, 47);
        sViewsWithIds.put(R.id.catCon, 48);
        sViewsWithIds.put(R.id.categoryIcon, 49);
        sViewsWithIds.put(R.id.categoryTitle, 50);
    }

    public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 51 must exceed the highest slot in sViewsWithIds (50), or a slot would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name-sorted parameter list, not slot order. For
        // example, R.id.back maps to slot 1 and is the second argument, matching the back
        // parameter, while bCon, first in the list, comes from slot 32.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tag on the slot-0 view before setRootTag attaches this binding to root.
        this.moreMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here; the field starts with every bit set, and any
                // nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the data binding runtime instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only marks the state clean, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
