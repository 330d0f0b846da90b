/*
 * Turns an inflated dashboard view tree into an ActivityDashboardBinding whose 75 view fields are
 * set, without applying any data expressions. The static ID map assigns slots 1 to 74 to views
 * that have IDs. mapBindings fills a 75-entry array from the tree, with the root in slot 0. The
 * private constructor casts each slot and passes the views on in the order the superclass
 * constructor lists its parameters. After that, one long of dirty flags, guarded by the object's
 * lock, is the only state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * The abstract parent declares the fields and the inflate helpers; this subclass supplies the
 * views and keeps track of pending rebinds.
 */
@SuppressWarnings("unchecked")
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    /**
     * mapBindings receives null for included layouts, since none are declared.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource IDs and values are slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 74 with no gaps, because slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reviewCon, 1);
        sViewsWithIds.put(R.id.reviewTitle2, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.closeReview, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.reviewCard, 7);
        sViewsWithIds.put(R.id.review, 8);
        sViewsWithIds.put(R.id.reviewTitle, 9);
        sViewsWithIds.put(R.id.feedback, 10);
        sViewsWithIds.put(R.id.moreFrag, 11);
        // For example, R.id.adView_Dash takes slot 12, which the constructor casts to AdView and
        // passes as adViewDash.
        sViewsWithIds.put(R.id.adView_Dash, 12);
        sViewsWithIds.put(R.id.adPlaceholderDash, 13);
        sViewsWithIds.put(R.id.overlay_prem, 14);
        sViewsWithIds.put(R.id.borderDash, 15);
        sViewsWithIds.put(R.id.bgMain, 16);
        sViewsWithIds.put(R.id.premiumMainDB, 17);
        sViewsWithIds.put(R.id.premiumDesc, 18);
        // The ID keeps its underscore, while the matching parent field is named premiumText1Home.
        sViewsWithIds.put(R.id.premiumText1_Home, 19);
        sViewsWithIds.put(R.id.countdownTag, 20);
        sViewsWithIds.put(R.id.imageView6, 21);
        sViewsWithIds.put(R.id.premiumIcon_Home, 22);
        sViewsWithIds.put(R.id.mmBG, 23);
        sViewsWithIds.put(R.id.mainBG, 24);
        sViewsWithIds.put(R.id.constraintLayout6, 25);
        sViewsWithIds.put(R.id.mmCard, 26);
        sViewsWithIds.put(R.id.goAddCountdown, 27);
        sViewsWithIds.put(R.id.goAddCountdownText, 28);
        sViewsWithIds.put(R.id.goAddAccount, 29);
        sViewsWithIds.put(R.id.goAddAccountText, 30);
        sViewsWithIds.put(R.id.toolsSubCon, 31);
        sViewsWithIds.put(R.id.mainAD, 32);
        sViewsWithIds.put(R.id.mainADText, 33);
        sViewsWithIds.put(R.id.mainAN, 34);
        sViewsWithIds.put(R.id.mainANText, 35);
        sViewsWithIds.put(R.id.mainAL, 36);
        sViewsWithIds.put(R.id.mainALText, 37);
        sViewsWithIds.put(R.id.mainABText, 38);
        sViewsWithIds.put(R.id.mainAB, 39);
        sViewsWithIds.put(R.id.scrollUp, 40);
        sViewsWithIds.put(R.id.phCon, 41);
        sViewsWithIds.put(R.id.getStarted, 42);
        sViewsWithIds.put(R.id.actionCon, 43);
        sViewsWithIds.put(R.id.goCal, 44);
        sViewsWithIds.put(R.id.goMain, 45);
        sViewsWithIds.put(R.id.goMore, 46);
        sViewsWithIds.put(R.id.dbMainMenu, 47);
        sViewsWithIds.put(R.id.moreText, 48);
        sViewsWithIds.put(R.id.goTools, 49);
        sViewsWithIds.put(R.id.dashScroll, 50);
        sViewsWithIds.put(R.id.todayRVCon, 51);
        sViewsWithIds.put(R.id.starRVCon, 52);
        sViewsWithIds.put(R.id.starTitle, 53);
        sViewsWithIds.put(R.id.starRV, 54);
        sViewsWithIds.put(R.id.searchCon, 55);
        sViewsWithIds.put(R.id.tagScroll, 56);
        sViewsWithIds.put(R.id.agendaCard, 57);
        sViewsWithIds.put(R.id.agenda, 58);
        sViewsWithIds.put(R.id.agendaText, 59);
        sViewsWithIds.put(R.id.allCard, 60);
        sViewsWithIds.put(R.id.allText, 61);
        sViewsWithIds.put(R.id.manageTags, 62);
        sViewsWithIds.put(R.id.tagRVCon, 63);
        sViewsWithIds.put(R.id.tagRV, 64);
        sViewsWithIds.put(R.id.tagIcon, 65);
        sViewsWithIds.put(R.id.clear, 66);
        sViewsWithIds.put(R.id.viewTypeCon, 67);
        sViewsWithIds.put(R.id.boardType, 68);
        sViewsWithIds.put(R.id.singleType, 69);
        sViewsWithIds.put(R.id.submitSearch, 70);
        sViewsWithIds.put(R.id.searchName, 71);
        sViewsWithIds.put(R.id.blockRVCon, 72);
        sViewsWithIds.put(R.id.starTitle2, 73);
        // The highest slot is 74, so the array handed to mapBindings needs at least 75 entries.
        sViewsWithIds.put(R.id.blockRV, 74);
    }

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 75 covers slots 0 through 74: the root plus the 74 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot from 0 to 74 is cast exactly once. The views are taken by slot, not looked up by
     * ID, so if the layout changes a view's class, this constructor throws ClassCastException.
     */
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is by field name, not by slot. For
        // example, the first argument, actionCon, comes from slot 43, and dashMain comes from slot
        // 0. The leading 0 is the number of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.gms.ads.AdView) bindings[12]
            , (android.widget.ImageButton) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.ImageButton) bindings[68]
            , (android.view.View) bindings[15]
            , (android.widget.ImageButton) bindings[66]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[50]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageButton) bindings[44]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.AutoCompleteTextView) bindings[71]
            , (android.widget.ImageButton) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageButton) bindings[70]
            , (android.widget.ImageButton) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.HorizontalScrollView) bindings[56]
            , (android.widget.FrameLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            );
        // dashMain is the root in slot 0; its tag is cleared before setRootTag links this binding
        // to root.
        this.dashMain.setTag(null);
        setRootTag(root);
        // Called last, so a rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from interleaving with executeBindings resetting the
        // flag.
        synchronized(this) {
                // Overwrites all bits with 1, including the all-ones starting value; any nonzero
                // value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block has ended, so the object's lock is not held during
        // the request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used by the writers, so the result reflects their latest
        // write; it stays true from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding stores no variables, so any id is reported as accepted and the value is not
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated from expressions, so the only work of a rebind is clearing the
        // flag.
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
