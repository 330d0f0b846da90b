/*
 * Binds the edit-account screen's layout to typed view references. A static table gives each view
 * id a slot, and the public constructor has the data-binding library walk the root view and fill a
 * 69-slot array through that table. The private constructor then casts each slot to its widget
 * type and hands it to the parent class. After construction the binding holds no variables and
 * watches no observable fields, so its rebind cycle only sets and clears a single dirty bit.
 * Callers create it through the public constructor, since the private one needs the already-filled
 * array.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class ActivityEditAccountBindingImpl extends ActivityEditAccountBinding {

    /**
     * Null, so mapBindings is given no included-layout descriptions and fills slots from the id
     * table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot its view lands in. A view whose id is not listed here is
     * kept in no slot. Slot 0 is not listed because the root takes it, as the bindings[0] cast to
     * the main LinearLayout below shows.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 68 with no gaps. The array size of 69 passed to mapBindings
        // is the highest slot plus one, so adding an id means giving it slot 69 and raising that
        // size to 70.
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
        sViewsWithIds.put(R.id.colorCon, 12);
        sViewsWithIds.put(R.id.colorCancel, 13);
        sViewsWithIds.put(R.id.relativeLayout, 14);
        sViewsWithIds.put(R.id.colorRV, 15);
        sViewsWithIds.put(R.id.textTools, 16);
        sViewsWithIds.put(R.id.ttSub, 17);
        sViewsWithIds.put(R.id.colorText, 18);
        sViewsWithIds.put(R.id.highlightText, 19);
        sViewsWithIds.put(R.id.boldText, 20);
        sViewsWithIds.put(R.id.italicText, 21);
        sViewsWithIds.put(R.id.underlineText, 22);
        sViewsWithIds.put(R.id.toolsCon, 23);
        sViewsWithIds.put(R.id.toolsButton, 24);
        sViewsWithIds.put(R.id.toolsSubCon, 25);
        sViewsWithIds.put(R.id.textColor, 26);
        sViewsWithIds.put(R.id.addColor, 27);
        sViewsWithIds.put(R.id.borderBottom, 28);
        sViewsWithIds.put(R.id.topTools, 29);
        sViewsWithIds.put(R.id.tagScroll, 30);
        sViewsWithIds.put(R.id.tagIcon, 31);
        sViewsWithIds.put(R.id.getInfoMain, 32);
        sViewsWithIds.put(R.id.saveText, 33);
        sViewsWithIds.put(R.id.save, 34);
        sViewsWithIds.put(R.id.topMenu, 35);
        sViewsWithIds.put(R.id.back, 36);
        sViewsWithIds.put(R.id.anMainAA, 37);
        sViewsWithIds.put(R.id.mainCon, 38);
        sViewsWithIds.put(R.id.scrollMain, 39);
        sViewsWithIds.put(R.id.anMainDate, 40);
        sViewsWithIds.put(R.id.addAccountItem, 41);
        sViewsWithIds.put(R.id.dollar2, 42);
        sViewsWithIds.put(R.id.submitAccount, 43);
        sViewsWithIds.put(R.id.accountValue, 44);
        sViewsWithIds.put(R.id.accountName, 45);
        sViewsWithIds.put(R.id.accountRVCon, 46);
        sViewsWithIds.put(R.id.accountsRV, 47);
        sViewsWithIds.put(R.id.phCon, 48);
        sViewsWithIds.put(R.id.infoCard, 49);
        sViewsWithIds.put(R.id.getInfoText, 50);
        sViewsWithIds.put(R.id.getInfo, 51);
        sViewsWithIds.put(R.id.getStartedAT, 52);
        sViewsWithIds.put(R.id.phArrow, 53);
        sViewsWithIds.put(R.id.eaTitleSubmit, 54);
        sViewsWithIds.put(R.id.TitleAccountCon, 55);
        sViewsWithIds.put(R.id.tabsCon, 56);
        sViewsWithIds.put(R.id.totalsCon, 57);
        sViewsWithIds.put(R.id.totalCount, 58);
        sViewsWithIds.put(R.id.doTabText, 59);
        sViewsWithIds.put(R.id.doneTabText, 60);
        sViewsWithIds.put(R.id.accountNegRVCon, 61);
        sViewsWithIds.put(R.id.accountsNegRV, 62);
        sViewsWithIds.put(R.id.addNegAccountItem, 63);
        sViewsWithIds.put(R.id.dollarNeg2, 64);
        sViewsWithIds.put(R.id.submitAccountNeg, 65);
        sViewsWithIds.put(R.id.accountValueNeg, 66);
        sViewsWithIds.put(R.id.accountNameNeg, 67);
        sViewsWithIds.put(R.id.anMainTitleAA, 68);
    }

    public ActivityEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 69 entries indexed by
        // the slots above. For example, R.id.accountName is listed at 45, so bindings[45] is the
        // EditText passed as the second view argument to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type in the exact order of the parent constructor's
     * parameters. A slot cast to the wrong type fails here with ClassCastException, while two
     * same-typed slots swapped would compile and bind the wrong view to a field. The 0 after root
     * is the local field count, meaning the binding observes no fields.
     */
    private ActivityEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[67]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[68]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ScrollView) bindings[39]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.ImageButton) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageButton) bindings[22]
            );
        // mapBindings has already read the root's layout tag, so it is cleared here. setRootTag
        // then records this binding on root so it can be looked up from the view later.
        main.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so when construction ends the flags hold
        // 0x1 rather than -1 and the first rebind has already been requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the object's lock, the same lock hasPendingBindings and
        // executeBindings use to read and clear it. requestRebind is called after the lock is
        // released, so scheduling the pass does not hold it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due. The flag stays at 0x1 from invalidateAll until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, so no id passed in is rejected.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no case applies.
        // Every change report therefore returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to apply, so a pass only resets the flags to 0. After
        // that, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Bit 0x1 marks a full rebind as pending. The initial -1 is replaced by invalidateAll in the
     * constructor before any caller can read it.
     */
    private long mDirtyFlags = -1L;
}
