/*
 * Binds an inflated view tree to typed view fields and holds one BlockDataViewModel variable. The
 * static id table tells mapBindings which array slot each view lands in. The private constructor
 * then passes those slots, cast to their view types, to the parent binding class. A single
 * dirty-flag word, guarded by the instance lock, tracks whether a rebind is pending. Because
 * executeBindings writes nothing to any view, a rebind only clears that word.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.q61.note.R;
import com.q61.note.db.BlockDataViewModel;

public class ActivityAddTodayBindingImpl extends ActivityAddTodayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; no id maps to slot 0, which
     * holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.adView_Dash maps to slot 1, so bindings[1] is cast to AdView and passed as
        // the second view argument of the parent constructor.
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
        sViewsWithIds.put(R.id.scrollUp, 11);
        sViewsWithIds.put(R.id.toolsCon, 12);
        sViewsWithIds.put(R.id.toolsButton, 13);
        sViewsWithIds.put(R.id.toolsSubCon, 14);
        sViewsWithIds.put(R.id.textColor, 15);
        sViewsWithIds.put(R.id.record, 16);
        sViewsWithIds.put(R.id.borderBottom, 17);
        sViewsWithIds.put(R.id.topTools, 18);
        sViewsWithIds.put(R.id.getInfoMain, 19);
        sViewsWithIds.put(R.id.saveText, 20);
        sViewsWithIds.put(R.id.save, 21);
        sViewsWithIds.put(R.id.topMenu, 22);
        sViewsWithIds.put(R.id.back, 23);
        sViewsWithIds.put(R.id.anMainCL, 24);
        sViewsWithIds.put(R.id.mainCon, 25);
        sViewsWithIds.put(R.id.scrollMain, 26);
        sViewsWithIds.put(R.id.allCon, 27);
        sViewsWithIds.put(R.id.recordsCon, 28);
        sViewsWithIds.put(R.id.completedChecklistCon, 29);
        sViewsWithIds.put(R.id.checklistCompletedRVCon, 30);
        sViewsWithIds.put(R.id.checklistCompletedRV, 31);
        sViewsWithIds.put(R.id.addAccountItem, 32);
        sViewsWithIds.put(R.id.submitChecklist, 33);
        sViewsWithIds.put(R.id.checklistName, 34);
        sViewsWithIds.put(R.id.checklistRVCon, 35);
        sViewsWithIds.put(R.id.checklistRV, 36);
        sViewsWithIds.put(R.id.space3, 37);
        sViewsWithIds.put(R.id.tabsCon, 38);
        sViewsWithIds.put(R.id.itemPicker, 39);
        sViewsWithIds.put(R.id.vnTab, 40);
        sViewsWithIds.put(R.id.doTabText, 41);
        sViewsWithIds.put(R.id.doneTabText, 42);
        sViewsWithIds.put(R.id.phCon, 43);
        sViewsWithIds.put(R.id.infoCard, 44);
        sViewsWithIds.put(R.id.getInfoText, 45);
        sViewsWithIds.put(R.id.getInfo, 46);
        sViewsWithIds.put(R.id.getStartedAT, 47);
        sViewsWithIds.put(R.id.phArrow, 48);
        sViewsWithIds.put(R.id.changeDate, 49);
        sViewsWithIds.put(R.id.todayDate, 50);
        sViewsWithIds.put(R.id.space2, 51);
    }

    /**
     * mapBindings walks root and fills an array of 52 slots, one for the root plus the 51 ids in
     * sViewsWithIds, before the private constructor takes over.
     */
    public ActivityAddTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is a slot from mapBindings cast to the type the parent class declares, and the
     * order must match the parent constructor's parameter order. A slot holding a different view
     * type throws ClassCastException. The 0 is the count of observed local fields, which matches
     * onFieldChange watching nothing.
     */
    private ActivityAddTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageButton) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ScrollView) bindings[26]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.Space) bindings[51]
            , (android.widget.Space) bindings[37]
            , (android.widget.ImageButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[40]
            );
        // The root LinearLayout sits at slot 0; its tag is cleared here, and setRootTag then marks
        // the root as belonging to this binding.
        this.main.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every flag bit; invalidateAll replaces that
        // with its own nonzero value and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent callers of executeBindings and
        // hasPendingBindings; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or invalidateAll until executeBindings resets the flags
        // to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is recognised; any other id leaves state unchanged and returns false,
        // so the caller knows it was not applied. A non-null value that is not a
        // BlockDataViewModel throws ClassCastException in the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setBvmToday((BlockDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBvmToday(@Nullable BlockDataViewModel BvmToday) {
        // Only the reference is stored; no flag is set and no rebind is requested, and
        // executeBindings reads nothing from this variable.
        this.mBvmToday = BvmToday;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the binding registers no observable fields (local
        // field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view expressions to evaluate, a rebind consists only of clearing the pending
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
