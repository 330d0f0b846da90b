/*
 * Builds the concrete binding for the checklist editor layout and tracks whether a rebind is
 * pending. A static table gives each view id a slot number. The public constructor uses it to
 * collect the root and 64 id-bearing views into an array, and the private constructor casts each
 * slot and passes it to the abstract parent. The layout declares no variables, observables or
 * expressions, so the rebind cycle only sets and clears a dirty flag. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it, all under
 * the same lock on this object.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Subclass that supplies the views the abstract binding expects and implements the library's
 * rebind hooks.
 */
public class ActivityEditChecklistBindingImpl extends ActivityEditChecklistBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to walk.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; shared by every instance and filled
     * once when the class loads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Set explicitly so the static final field is assigned in this static block.
        sIncludes = null;
        // Slot 0 is left out of the table because mapBindings reserves it for the root view.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 64 with no gaps or repeats; a new id needs an unused slot, a larger
        // array size in the constructor, and an argument in the matching position of the super
        // call.
        sViewsWithIds.put(R.id.adView_Dash, 1);
        sViewsWithIds.put(R.id.adPlaceholderDash, 2);
        sViewsWithIds.put(R.id.overlay_prem, 3);
        sViewsWithIds.put(R.id.borderDash, 4);
        sViewsWithIds.put(R.id.checklistMainCon, 5);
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
        sViewsWithIds.put(R.id.anMainCL, 40);
        sViewsWithIds.put(R.id.mainCon, 41);
        sViewsWithIds.put(R.id.scrollMain, 42);
        sViewsWithIds.put(R.id.allCon, 43);
        sViewsWithIds.put(R.id.recordsCon, 44);
        sViewsWithIds.put(R.id.checklistRVCon, 45);
        sViewsWithIds.put(R.id.checklistRV, 46);
        sViewsWithIds.put(R.id.checklistCompletedRVCon, 47);
        sViewsWithIds.put(R.id.checklistCompletedRV, 48);
        sViewsWithIds.put(R.id.addAccountItem, 49);
        sViewsWithIds.put(R.id.submitChecklist, 50);
        // For example, checklistName is put at slot 51, so the private constructor casts
        // bindings[51] to EditText and passes it as the checklistName argument.
        sViewsWithIds.put(R.id.checklistName, 51);
        sViewsWithIds.put(R.id.anMainDate, 52);
        sViewsWithIds.put(R.id.anMainImageCardCL, 53);
        sViewsWithIds.put(R.id.phCon, 54);
        sViewsWithIds.put(R.id.getInfo, 55);
        sViewsWithIds.put(R.id.getInfoText, 56);
        sViewsWithIds.put(R.id.getStartedAT, 57);
        sViewsWithIds.put(R.id.phArrow, 58);
        sViewsWithIds.put(R.id.anMainTitleCL, 59);
        sViewsWithIds.put(R.id.tabsCon, 60);
        sViewsWithIds.put(R.id.itemPicker, 61);
        sViewsWithIds.put(R.id.vnTab, 62);
        sViewsWithIds.put(R.id.doTabText, 63);
        // Highest slot is 64, which is why the array built in the constructor has 65 entries.
        sViewsWithIds.put(R.id.doneTabText, 64);
    }

    /**
     * mapBindings walks the view tree from root and fills a 65-element array: index 0 for the root
     * and 1 to 64 from sViewsWithIds.
     */
    public ActivityEditChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The mapped array arrives here so that each slot can be cast in the argument list of the
     * super call, which must come first.
     */
    private ActivityEditChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since the layout binds no observable data; the casts that
        // follow must stay in the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.EditText) bindings[59]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[21]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageButton) bindings[55]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[61]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ScrollView) bindings[42]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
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
            , (android.widget.TextView) bindings[62]
            );
        // Clears the tag on the root, which is bindings[0]; the binding then marks the root itself
        // on the next line.
        this.main.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same root can return
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until executeBindings has run.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass, regardless of what changed.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written from several methods; locking on this keeps each check and
        // update whole.
        synchronized(this) {
                // One bit is enough because the layout has no per-expression flags; the field
                // starts with all 64 bits set, and the constructor's call narrows it to 1.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, which runs outside this method.
        requestRebind();
    }

    /**
     * Lets the library or tests ask whether a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the initial value, 1 after invalidateAll, and any later value
            // other than 0 all return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable objects are registered, so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Runs during a scheduled pass; there are no expressions to evaluate, so it only resets the
     * dirty flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
