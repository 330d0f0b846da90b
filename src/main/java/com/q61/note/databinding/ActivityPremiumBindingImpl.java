/*
 * Concrete binding for the activity_premium layout. A static table assigns each of 64 view ids a
 * slot from 1 to 64, and mapBindings walks the view tree into a 65-slot array. The private
 * constructor then casts each slot to its view type and hands it to ActivityPremiumBinding's
 * constructor, with slot 0 becoming the root premMainCon. The layout has no variables or observed
 * fields, so binding work reduces to bookkeeping on mDirtyFlags: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. Every read and write of mDirtyFlags after construction sits in a synchronized(this)
 * block.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {

    /**
     * No other layouts are included, so mapBindings has no included bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array; the constructor reads slots back by
     * number, so changing a number here requires changing the matching cast below too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 carries the root. For example, videoView goes to slot 1
        // and reappears below as (ImageView) bindings[1], the argument for the videoView
        // parameter.
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.skipCard, 2);
        sViewsWithIds.put(R.id.skipText, 3);
        sViewsWithIds.put(R.id.goPremium, 4);
        sViewsWithIds.put(R.id.premCon, 5);
        sViewsWithIds.put(R.id.premiumTrial, 6);
        sViewsWithIds.put(R.id.premiumReal, 7);
        sViewsWithIds.put(R.id.cardView2, 8);
        sViewsWithIds.put(R.id.premSubCon, 9);
        sViewsWithIds.put(R.id.premOfferCon, 10);
        sViewsWithIds.put(R.id.premTitle3, 11);
        sViewsWithIds.put(R.id.ubgCardX, 12);
        sViewsWithIds.put(R.id.ubgConX, 13);
        sViewsWithIds.put(R.id.ubgImageX, 14);
        sViewsWithIds.put(R.id.ubgTitleX, 15);
        sViewsWithIds.put(R.id.wCardX, 16);
        sViewsWithIds.put(R.id.wConX, 17);
        sViewsWithIds.put(R.id.wImageX, 18);
        sViewsWithIds.put(R.id.wTitleX, 19);
        sViewsWithIds.put(R.id.fcCardX, 20);
        sViewsWithIds.put(R.id.fcConX, 21);
        sViewsWithIds.put(R.id.fcImageX, 22);
        sViewsWithIds.put(R.id.fcTitleX, 23);
        sViewsWithIds.put(R.id.ccCardX, 24);
        sViewsWithIds.put(R.id.ccConX, 25);
        sViewsWithIds.put(R.id.ccImageX, 26);
        sViewsWithIds.put(R.id.ccTitleX, 27);
        sViewsWithIds.put(R.id.uwCardX, 28);
        sViewsWithIds.put(R.id.uwConX, 29);
        sViewsWithIds.put(R.id.uwImageX, 30);
        sViewsWithIds.put(R.id.uwTitleX, 31);
        sViewsWithIds.put(R.id.premTitle, 32);
        sViewsWithIds.put(R.id.premInfoCon, 33);
        sViewsWithIds.put(R.id.premTerms, 34);
        sViewsWithIds.put(R.id.textView2, 35);
        sViewsWithIds.put(R.id.uwDesc2, 36);
        sViewsWithIds.put(R.id.arCardX, 37);
        sViewsWithIds.put(R.id.arConX, 38);
        sViewsWithIds.put(R.id.arImageX, 39);
        sViewsWithIds.put(R.id.arTitleX, 40);
        sViewsWithIds.put(R.id.uaCardX, 41);
        sViewsWithIds.put(R.id.uaConX, 42);
        sViewsWithIds.put(R.id.uaImageX, 43);
        sViewsWithIds.put(R.id.uaTitleX, 44);
        sViewsWithIds.put(R.id.aroCardX, 45);
        sViewsWithIds.put(R.id.aroConX, 46);
        sViewsWithIds.put(R.id.aroImageX, 47);
        sViewsWithIds.put(R.id.aroTitleX, 48);
        sViewsWithIds.put(R.id.miCardX, 49);
        sViewsWithIds.put(R.id.miConX, 50);
        sViewsWithIds.put(R.id.miImageX, 51);
        sViewsWithIds.put(R.id.miTitleX, 52);
        sViewsWithIds.put(R.id.infoCard, 53);
        sViewsWithIds.put(R.id.constraintLayout8, 54);
        sViewsWithIds.put(R.id.oldPrice, 55);
        sViewsWithIds.put(R.id.newPrice, 56);
        sViewsWithIds.put(R.id.premTitle2, 57);
        sViewsWithIds.put(R.id.premTitle1, 58);
        sViewsWithIds.put(R.id.premTitle4, 59);
        sViewsWithIds.put(R.id.backerPremium, 60);
        sViewsWithIds.put(R.id.restore, 61);
        sViewsWithIds.put(R.id.prembg2, 62);
        sViewsWithIds.put(R.id.overlay, 63);
        sViewsWithIds.put(R.id.textView11, 64);
    }

    /**
     * 65 is the array size: 64 ids from sViewsWithIds plus slot 0 for the root.
     */
    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not slot order: the first,
        // arCardX, comes from bindings[37], matching sViewsWithIds.put(R.id.arCardX, 37). The 0 is
        // the number of observable local fields, none for this layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageButton) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the root's plain view tag; setRootTag then stores this binding on the root so
        // later lookups of the root, such as DataBindingUtil.getBinding, return this instance.
        this.premMainCon.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones after super
        // returned; invalidateAll replaces that with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables whose changes would need
                // their own flags.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block; it schedules a pending pass that ends in
        // executeBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings. For example,
            // right after construction the value is 1, so this returns true until the scheduled
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the id and value are ignored and every call
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only resets the flags to 0,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones marks everything dirty. It is assigned when field initializers run, after the super
     * call, and the constructor's invalidateAll then overwrites it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
