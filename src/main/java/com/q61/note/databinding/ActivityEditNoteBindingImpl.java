/*
 * Builds the note editing binding by walking the layout's view tree once, collecting 51 identified
 * views plus the root into an array, and passing them, cast to their widget types, to the
 * ActivityEditNoteBinding constructor. Because the layout declares no variables or observable
 * fields, the rebind cycle only flips a dirty flag, set on construction and cleared when
 * executeBindings runs, with no view updated. hasPendingBindings reads that same flag, so it
 * reports true from construction until the first executeBindings pass.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.q61.note.R;

public class ActivityEditNoteBindingImpl extends ActivityEditNoteBinding {

    /**
     * Null: mapBindings creates no child bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Table from view id to array slot; slots 1 to 51 are distinct, leaving 0 for the root,
        // and the private constructor reads every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adView_Dash, 1);
        sViewsWithIds.put(R.id.adPlaceholderDash, 2);
        sViewsWithIds.put(R.id.overlay_prem, 3);
        sViewsWithIds.put(R.id.borderDash, 4);
        sViewsWithIds.put(R.id.noteMainCon, 5);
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
        sViewsWithIds.put(R.id.record, 28);
        sViewsWithIds.put(R.id.addColor, 29);
        sViewsWithIds.put(R.id.addImage, 30);
        sViewsWithIds.put(R.id.borderBottom, 31);
        sViewsWithIds.put(R.id.topTools, 32);
        sViewsWithIds.put(R.id.tagScroll, 33);
        sViewsWithIds.put(R.id.tagIcon, 34);
        sViewsWithIds.put(R.id.getInfoMain, 35);
        sViewsWithIds.put(R.id.saveText, 36);
        sViewsWithIds.put(R.id.save, 37);
        sViewsWithIds.put(R.id.topMenu, 38);
        sViewsWithIds.put(R.id.back, 39);
        sViewsWithIds.put(R.id.anMain, 40);
        sViewsWithIds.put(R.id.scrollMain, 41);
        sViewsWithIds.put(R.id.recordsCon, 42);
        sViewsWithIds.put(R.id.phCon, 43);
        sViewsWithIds.put(R.id.getInfo, 44);
        sViewsWithIds.put(R.id.getInfoText, 45);
        sViewsWithIds.put(R.id.getStartedAT, 46);
        sViewsWithIds.put(R.id.phArrow, 47);
        sViewsWithIds.put(R.id.anMainImageCard, 48);
        sViewsWithIds.put(R.id.anMainDate, 49);
        sViewsWithIds.put(R.id.anMainDesc, 50);
        sViewsWithIds.put(R.id.anMainTitle, 51);
    }

    /**
     * -1L marks everything pending until invalidateAll narrows it to one bit and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 sizes the bindings array to slots 0 to 51, so it must exceed the highest table index,
        // anMainTitle's 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityEditNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the fourth view
        // argument, addImage, reads slot 30, and recordsCon reads slot 42 as a FrameLayout. A cast
        // that does not match the inflated view fails at construction with ClassCastException; the
        // leading 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[50]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.EditText) bindings[51]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[21]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ScrollView) bindings[41]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageButton) bindings[23]
            );
        // Removes the tag that identified the root for mapBindings, now that slot 0 holds that
        // view.
        main.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Starts the first bind pass; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this, matching the read in hasPendingBindings and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Compares against zero, so any remaining bit means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and true comes back for every id; the class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass for this layout.
            mDirtyFlags = 0;
        }
    }
}
