/*
 * Connects the countdown editing layout to its binding object by finding each listed view once and
 * handing them, typed, to the superclass constructor. A static table maps each view id to a slot
 * in the array that mapBindings fills while walking the view tree, and the private constructor
 * reads those slots in the superclass's parameter order. The layout binds no variables or
 * observable fields, so the dirty-flag cycle only marks the binding dirty on construction and
 * clears it on the first executeBindings run, without touching any view.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.q61.note.R;

public class ActivityEditCountdownBindingImpl extends ActivityEditCountdownBinding {

    /**
     * Stays null, so mapBindings sets up no nested bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; the indexes run 1 to 36 because
        // slot 0 holds the root view, which the constructor reads as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adView_Dash, 1);
        sViewsWithIds.put(R.id.adPlaceholderDash, 2);
        sViewsWithIds.put(R.id.overlay_prem, 3);
        sViewsWithIds.put(R.id.borderDash, 4);
        sViewsWithIds.put(R.id.checklistMainCon, 5);
        sViewsWithIds.put(R.id.topCon, 6);
        sViewsWithIds.put(R.id.topBG, 7);
        sViewsWithIds.put(R.id.customFrag, 8);
        sViewsWithIds.put(R.id.bgImage, 9);
        sViewsWithIds.put(R.id.buttonCons, 10);
        sViewsWithIds.put(R.id.toolsCon, 11);
        sViewsWithIds.put(R.id.toolsButton, 12);
        sViewsWithIds.put(R.id.toolsSubCon, 13);
        sViewsWithIds.put(R.id.addImage, 14);
        sViewsWithIds.put(R.id.textColor, 15);
        sViewsWithIds.put(R.id.borderBottom, 16);
        sViewsWithIds.put(R.id.topTools, 17);
        sViewsWithIds.put(R.id.tagScroll, 18);
        sViewsWithIds.put(R.id.tagIcon, 19);
        sViewsWithIds.put(R.id.getInfoMain, 20);
        sViewsWithIds.put(R.id.saveText, 21);
        sViewsWithIds.put(R.id.save, 22);
        sViewsWithIds.put(R.id.topMenu, 23);
        sViewsWithIds.put(R.id.back, 24);
        sViewsWithIds.put(R.id.anMain, 25);
        sViewsWithIds.put(R.id.phCon, 26);
        sViewsWithIds.put(R.id.infoCard, 27);
        sViewsWithIds.put(R.id.getInfoText, 28);
        sViewsWithIds.put(R.id.getInfo, 29);
        sViewsWithIds.put(R.id.datePickerCon, 30);
        sViewsWithIds.put(R.id.datePickerText, 31);
        sViewsWithIds.put(R.id.datePicker, 32);
        sViewsWithIds.put(R.id.anMainImageCard, 33);
        sViewsWithIds.put(R.id.cdOverlay, 34);
        sViewsWithIds.put(R.id.anMainImage, 35);
        sViewsWithIds.put(R.id.anMainTitle, 36);
    }

    /**
     * Starts as -1L, every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the length of the bindings array and must stay above every index in sViewsWithIds
        // (the largest is 36, for anMainTitle), so adding a view needs both a table entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityEditCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction fails with
        // ClassCastException; for example slot 36 (anMainTitle) is cast to EditText. The leading 0
        // tells the base class there are no observable local fields to track.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Clears the root view's layout tag that mapBindings relied on, now that the view has been
        // captured in slot 0.
        main.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later find it
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flag are synchronized on this binding, so a rebind and a call
        // from another thread see the same value.
        synchronized(this) {
                // Sets a single bit; with no variables there is no other bit to set.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pending-bindings pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything; no field here holds a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a change event never marks the binding dirty; the constructor
        // registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags: there are no expressions to evaluate, so the views keep
            // whatever the layout and other code set on them.
            mDirtyFlags = 0;
        }
    }
}
