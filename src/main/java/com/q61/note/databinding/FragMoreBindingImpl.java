/*
 * Builds the concrete binding for frag_more: a static table gives each view id a slot, the public
 * constructor has mapBindings walk the view tree into a 65-slot array, and the private constructor
 * casts each slot and hands it to the abstract parent constructor. It then clears the root's tag,
 * registers itself on the root and marks itself dirty. The rebind cycle carries no data:
 * executeBindings only clears mDirtyFlags, and setVariable and onFieldChange change nothing.
 * mDirtyFlags is guarded by this object's lock.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class FragMoreBindingImpl extends FragMoreBinding {

    /**
     * null tells mapBindings to treat no child view as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slot 0 is held for the root
     * view, which is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run 1 to 64 with no gap or repeat, so with the root slot they need exactly 65
        // entries, the size passed to mapBindings; adding an id means raising that size and adding
        // a matching argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exCon, 1);
        sViewsWithIds.put(R.id.eCon, 2);
        sViewsWithIds.put(R.id.exIcon, 3);
        sViewsWithIds.put(R.id.exTitle, 4);
        sViewsWithIds.put(R.id.expCon, 5);
        sViewsWithIds.put(R.id.epCon, 6);
        sViewsWithIds.put(R.id.expIcon, 7);
        sViewsWithIds.put(R.id.expTitle, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.languageCon, 11);
        sViewsWithIds.put(R.id.langTitle, 12);
        sViewsWithIds.put(R.id.language, 13);
        sViewsWithIds.put(R.id.languageIcon, 14);
        sViewsWithIds.put(R.id.langFrame, 15);
        sViewsWithIds.put(R.id.infoCon, 16);
        sViewsWithIds.put(R.id.iCon, 17);
        sViewsWithIds.put(R.id.infoIcon, 18);
        sViewsWithIds.put(R.id.infoTitle, 19);
        sViewsWithIds.put(R.id.dataCon, 20);
        sViewsWithIds.put(R.id.dCon, 21);
        sViewsWithIds.put(R.id.dataIcon, 22);
        sViewsWithIds.put(R.id.dataTitle, 23);
        sViewsWithIds.put(R.id.supportCon, 24);
        sViewsWithIds.put(R.id.sCon, 25);
        sViewsWithIds.put(R.id.supportIcon, 26);
        sViewsWithIds.put(R.id.supportTitle, 27);
        sViewsWithIds.put(R.id.reviewCon, 28);
        sViewsWithIds.put(R.id.rCon, 29);
        sViewsWithIds.put(R.id.reviewIcon, 30);
        sViewsWithIds.put(R.id.reviewTitle, 31);
        sViewsWithIds.put(R.id.moreTitle, 32);
        sViewsWithIds.put(R.id.premiumMainM, 33);
        sViewsWithIds.put(R.id.premiumTick, 34);
        sViewsWithIds.put(R.id.premiumText1_Home, 35);
        sViewsWithIds.put(R.id.premiumIcon_Home, 36);
        sViewsWithIds.put(R.id.privacyCon, 37);
        sViewsWithIds.put(R.id.pCon, 38);
        sViewsWithIds.put(R.id.privacyIcon, 39);
        sViewsWithIds.put(R.id.privacyTitle, 40);
        sViewsWithIds.put(R.id.termsCon, 41);
        sViewsWithIds.put(R.id.tCon, 42);
        sViewsWithIds.put(R.id.termsIcon, 43);
        sViewsWithIds.put(R.id.termsTitle, 44);
        sViewsWithIds.put(R.id.brCon, 45);
        sViewsWithIds.put(R.id.bCon, 46);
        sViewsWithIds.put(R.id.brIcon, 47);
        sViewsWithIds.put(R.id.brTitle, 48);
        sViewsWithIds.put(R.id.customizeCon, 49);
        sViewsWithIds.put(R.id.bgImageCard, 50);
        sViewsWithIds.put(R.id.bgImageS, 51);
        sViewsWithIds.put(R.id.cCon, 52);
        sViewsWithIds.put(R.id.customizeIcon, 53);
        sViewsWithIds.put(R.id.constraintLayout4, 54);
        sViewsWithIds.put(R.id.ct5, 55);
        sViewsWithIds.put(R.id.ct1, 56);
        sViewsWithIds.put(R.id.ct2, 57);
        sViewsWithIds.put(R.id.ct3, 58);
        sViewsWithIds.put(R.id.ct4, 59);
        sViewsWithIds.put(R.id.customizeTitle, 60);
        sViewsWithIds.put(R.id.categoryCon, 61);
        sViewsWithIds.put(R.id.catCon, 62);
        sViewsWithIds.put(R.id.categoryIcon, 63);
        sViewsWithIds.put(R.id.categoryTitle, 64);
    }

    /**
     * mapBindings finds every view under root and returns an array where slot i holds the view
     * listed with value i above, for example R.id.back in slot 10, and the root in slot 0.
     */
    public FragMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the array can be built in the public constructor and passed through this(...),
     * since nothing may run before the parent constructor call.
     */
    private FragMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its parameter position and each cast the real view class:
        // bindings[46] goes to bCon, the first view parameter, and bindings[10] to back; a wrong
        // class throws ClassCastException, while a wrong index of the same class binds the wrong
        // view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.ImageButton) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageButton) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.TextView) bindings[44]
            );
        this.moreMain.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view can
        // return this instance.
        setRootTag(root);
        // Marks the new binding dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag this binding uses, then asks the base class to schedule
     * executeBindings; right after construction this takes mDirtyFlags from all ones to 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 1 right after construction, and false once
     * executeBindings has reset the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and returns true without storing the value; no code here reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable field is registered, so this reports no change
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags, since nothing in this binding writes to the views;
     * hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; this initializer runs after the parent constructor and before the
     * rest of the private constructor's body, whose invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
