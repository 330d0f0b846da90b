/*
 * Binds the activity_custom layout. It looks up each view with an id, using a table of 47 ids, and
 * puts the root in slot 0, which gives an array of 48 views. The private constructor passes those
 * views to ActivityCustomBinding in that class's parameter order. After that, the binding tracks
 * one dirty bit. The layout has no variables or observable fields, so a rebind only clears that
 * bit and leaves every view as it is.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class ActivityCustomBindingImpl extends ActivityCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number is the index that mapBindings uses in the bindings array. The numbers run
     * from 1 to 47 with no gaps or repeats. Adding a view means taking slot 48 and raising the
     * array size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customCurrentCon, 1);
        sViewsWithIds.put(R.id.customTitle, 2);
        sViewsWithIds.put(R.id.customDesc, 3);
        sViewsWithIds.put(R.id.backerCustom, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.customColor1Card, 6);
        sViewsWithIds.put(R.id.customColor1, 7);
        sViewsWithIds.put(R.id.customColor1CardSub, 8);
        sViewsWithIds.put(R.id.customColor1Sub, 9);
        sViewsWithIds.put(R.id.customColor2Card, 10);
        sViewsWithIds.put(R.id.customColor2, 11);
        sViewsWithIds.put(R.id.customColor2CardSub, 12);
        sViewsWithIds.put(R.id.customColor2Sub, 13);
        sViewsWithIds.put(R.id.customColor3Card, 14);
        sViewsWithIds.put(R.id.customColor3, 15);
        sViewsWithIds.put(R.id.customColor3CardSub, 16);
        sViewsWithIds.put(R.id.customColor3Sub, 17);
        sViewsWithIds.put(R.id.customColor4Card, 18);
        sViewsWithIds.put(R.id.customColor4, 19);
        sViewsWithIds.put(R.id.customColor4CardSub, 20);
        sViewsWithIds.put(R.id.customColor4Sub, 21);
        sViewsWithIds.put(R.id.customColor5Card, 22);
        sViewsWithIds.put(R.id.customColor5, 23);
        sViewsWithIds.put(R.id.customColor5CardSub, 24);
        sViewsWithIds.put(R.id.customColor5Sub, 25);
        sViewsWithIds.put(R.id.customPremiumCon, 26);
        sViewsWithIds.put(R.id.premiumMainM, 27);
        sViewsWithIds.put(R.id.customGoPrem, 28);
        sViewsWithIds.put(R.id.imageView3, 29);
        sViewsWithIds.put(R.id.imageView4, 30);
        // The ids with underscores, premiumText1_Home and premiumIcon_Home, fill slots 31 and 32.
        // Those slots feed the fields premiumText1Home and premiumIconHome.
        sViewsWithIds.put(R.id.premiumText1_Home, 31);
        sViewsWithIds.put(R.id.premiumIcon_Home, 32);
        sViewsWithIds.put(R.id.textView, 33);
        sViewsWithIds.put(R.id.customView, 34);
        sViewsWithIds.put(R.id.constraintLayout2, 35);
        sViewsWithIds.put(R.id.space, 36);
        sViewsWithIds.put(R.id.customScroll, 37);
        sViewsWithIds.put(R.id.customCon1, 38);
        sViewsWithIds.put(R.id.rvCustom1, 39);
        sViewsWithIds.put(R.id.customCon2, 40);
        sViewsWithIds.put(R.id.rvCustom2, 41);
        sViewsWithIds.put(R.id.customCon3, 42);
        sViewsWithIds.put(R.id.rvCustom3, 43);
        sViewsWithIds.put(R.id.customCon4, 44);
        sViewsWithIds.put(R.id.rvCustom4, 45);
        sViewsWithIds.put(R.id.customCon5, 46);
        sViewsWithIds.put(R.id.rvCustom5, 47);
    }

    public ActivityCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 48 covers slots 1 to 47 from the table plus slot 0 for the root. A
        // slot number at or above the size would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, the
        // first argument is bindings[4], which is backerCustom's slot in the table, and
        // customMainCon receives bindings[0], the root. Each cast has to match the view type that
        // the layout declares for that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ScrollView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.Space) bindings[36]
            , (android.widget.TextView) bindings[33]
            );
        // The view's tag has no further use once the views are mapped, so it is cleared.
        // setRootTag then links the root view to this binding for later bind calls.
        this.customMainCon.setTag(null);
        setRootTag(root);
        // This lowers the initial all-ones flags to the single bit 0x1 and schedules a rebind.
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the flags instead of OR-ing into them. With only one bit in
                // use, this gives the same result.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is still due, whether it is the all-ones starting
            // value or 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, yet nothing is kept, because executeBindings
        // reads none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A binding pass consists only of resetting the flags. No view in the layout is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
