/*
 * Wires the edit-board layout to the typed fields of ActivityEditBoardBinding. A static table
 * gives each view id a slot, and the public constructor has the library fill a 52-slot array from
 * the root view. The private constructor then casts every slot and passes it to the parent
 * constructor in the parent's parameter order. Afterwards the binding keeps a single dirty bit
 * that invalidateAll sets and executeBindings clears, with no variables or observed fields behind
 * it.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class ActivityEditBoardBindingImpl extends ActivityEditBoardBinding {

    /**
     * Null, so no included layouts are described to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the views kept as fields. The root is not listed because it takes slot
     * 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adView_Dash, 1);
        sViewsWithIds.put(R.id.adPlaceholderDash, 2);
        sViewsWithIds.put(R.id.overlay_prem, 3);
        sViewsWithIds.put(R.id.borderDash, 4);
        sViewsWithIds.put(R.id.checklistMainCon, 5);
        // progressBar takes slot 6 here. Slots run from 1 to 51 with no gaps, which matches the
        // array size of 52 passed to mapBindings below.
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.topCon, 7);
        sViewsWithIds.put(R.id.topBG, 8);
        sViewsWithIds.put(R.id.customFrag, 9);
        sViewsWithIds.put(R.id.bgImage, 10);
        sViewsWithIds.put(R.id.buttonCons, 11);
        sViewsWithIds.put(R.id.scrollUp, 12);
        sViewsWithIds.put(R.id.colorCon, 13);
        sViewsWithIds.put(R.id.colorCancel, 14);
        sViewsWithIds.put(R.id.relativeLayout, 15);
        sViewsWithIds.put(R.id.colorRV, 16);
        sViewsWithIds.put(R.id.textTools, 17);
        sViewsWithIds.put(R.id.ttSub, 18);
        sViewsWithIds.put(R.id.colorText, 19);
        sViewsWithIds.put(R.id.highlightText, 20);
        sViewsWithIds.put(R.id.boldText, 21);
        sViewsWithIds.put(R.id.italicText, 22);
        sViewsWithIds.put(R.id.underlineText, 23);
        sViewsWithIds.put(R.id.toolsCon, 24);
        sViewsWithIds.put(R.id.toolsButton, 25);
        sViewsWithIds.put(R.id.toolsSubCon, 26);
        sViewsWithIds.put(R.id.textColor, 27);
        sViewsWithIds.put(R.id.addColor, 28);
        sViewsWithIds.put(R.id.borderBottom, 29);
        sViewsWithIds.put(R.id.topTools, 30);
        sViewsWithIds.put(R.id.tagScroll, 31);
        sViewsWithIds.put(R.id.tagIcon, 32);
        sViewsWithIds.put(R.id.getInfoMain, 33);
        sViewsWithIds.put(R.id.saveText, 34);
        sViewsWithIds.put(R.id.save, 35);
        sViewsWithIds.put(R.id.topMenu, 36);
        sViewsWithIds.put(R.id.back, 37);
        sViewsWithIds.put(R.id.anMainAB, 38);
        sViewsWithIds.put(R.id.mainCon, 39);
        sViewsWithIds.put(R.id.scrollMain, 40);
        sViewsWithIds.put(R.id.anMainDate, 41);
        sViewsWithIds.put(R.id.phCon, 42);
        sViewsWithIds.put(R.id.infoCard, 43);
        sViewsWithIds.put(R.id.getInfoText, 44);
        sViewsWithIds.put(R.id.getInfo, 45);
        sViewsWithIds.put(R.id.getStartedAT, 46);
        sViewsWithIds.put(R.id.phArrow, 47);
        sViewsWithIds.put(R.id.boardsRVCon, 48);
        sViewsWithIds.put(R.id.boardsRV, 49);
        sViewsWithIds.put(R.id.addBoardItem, 50);
        sViewsWithIds.put(R.id.anMainTitle, 51);
    }

    public ActivityEditBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.boardsRV is listed at 49, so mapBindings places that RecyclerView in
        // bindings[49]. The private constructor then passes it as the tenth view argument, the
        // boardsRV parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent's parameter list one for one. A type mismatch fails
     * here with ClassCastException, while two same-typed slots swapped would compile and hand the
     * wrong view to a field. The leading 0 means no observable fields are tracked.
     */
    private ActivityEditBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.ImageButton) bindings[50]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[51]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.ImageButton) bindings[21]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ScrollView) bindings[40]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.FrameLayout) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageButton) bindings[23]
            );
        // mapBindings has already read the root's tag, so it is cleared here. setRootTag then
        // records this binding on the root view.
        main.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so it leaves the flags at 0x1 and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the same lock that hasPendingBindings and executeBindings use.
        // requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variableId as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no case matches and every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only clears the flags, ending the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * 0x1 means a full rebind is pending. The initial -1 is overwritten by invalidateAll during
     * construction.
     */
    private long mDirtyFlags = -1L;
}
