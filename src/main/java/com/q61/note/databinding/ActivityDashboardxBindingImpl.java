/*
 * Concrete binding for activity_dashboardx that locates the layout's views once into a 76-slot
 * array and passes each slot to the parent constructor in field order. A static table links each
 * view id to its array slot, leaving slot 0 for the root. With no variables and no observed
 * fields, the rebind cycle only tracks one dirty flag. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every read
 * and write of the flag is synchronized on the binding object.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.q61.note.R;

/**
 * Callers keep using the abstract type, while this class performs the view lookup and answers the
 * rebind callbacks.
 */
public class ActivityDashboardxBindingImpl extends ActivityDashboardxBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slots in the array that mapBindings fills. The
     * table is written only in the static block and read only by the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Worked example: R.id.closeReview maps to 2, so the view with that id lands in
        // bindings[2]. The private constructor passes that slot as the sixteenth view argument,
        // which is the closeReview parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reviewCon, 1);
        sViewsWithIds.put(R.id.closeReview, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.reviewCard, 5);
        sViewsWithIds.put(R.id.review, 6);
        sViewsWithIds.put(R.id.reviewTitle, 7);
        sViewsWithIds.put(R.id.feedback, 8);
        sViewsWithIds.put(R.id.moreFrag, 9);
        // Resource names may differ from field names. adView_Dash feeds adViewDash, overlay_prem
        // feeds overlayPrem, and the two _Home ids feed premiumText1Home and premiumIconHome.
        sViewsWithIds.put(R.id.adView_Dash, 10);
        sViewsWithIds.put(R.id.adPlaceholderDash, 11);
        sViewsWithIds.put(R.id.overlay_prem, 12);
        sViewsWithIds.put(R.id.borderDash, 13);
        sViewsWithIds.put(R.id.bgMain, 14);
        sViewsWithIds.put(R.id.mmBG, 15);
        sViewsWithIds.put(R.id.mainBG, 16);
        sViewsWithIds.put(R.id.premiumMainDB, 17);
        sViewsWithIds.put(R.id.premiumText1_Home, 18);
        sViewsWithIds.put(R.id.premiumIcon_Home, 19);
        sViewsWithIds.put(R.id.constraintLayout6, 20);
        sViewsWithIds.put(R.id.mmCard, 21);
        sViewsWithIds.put(R.id.goAddCountdown, 22);
        sViewsWithIds.put(R.id.goAddCountdownTextCard, 23);
        sViewsWithIds.put(R.id.goAddCountdownText, 24);
        sViewsWithIds.put(R.id.goAddAccount, 25);
        sViewsWithIds.put(R.id.goAddAccountTextCard, 26);
        sViewsWithIds.put(R.id.goAddAccountText, 27);
        sViewsWithIds.put(R.id.toolsSubCon, 28);
        sViewsWithIds.put(R.id.mainAD, 29);
        sViewsWithIds.put(R.id.mainADTextCard, 30);
        sViewsWithIds.put(R.id.mainADText, 31);
        sViewsWithIds.put(R.id.mainAN, 32);
        sViewsWithIds.put(R.id.mainANTextCard, 33);
        sViewsWithIds.put(R.id.mainANText, 34);
        sViewsWithIds.put(R.id.mainAL, 35);
        sViewsWithIds.put(R.id.mainALTextCard, 36);
        sViewsWithIds.put(R.id.mainALText, 37);
        sViewsWithIds.put(R.id.mainABTextCard, 38);
        sViewsWithIds.put(R.id.mainABText, 39);
        sViewsWithIds.put(R.id.mainAB, 40);
        sViewsWithIds.put(R.id.scrollUp, 41);
        sViewsWithIds.put(R.id.phCon, 42);
        sViewsWithIds.put(R.id.getStarted, 43);
        sViewsWithIds.put(R.id.actionCon, 44);
        sViewsWithIds.put(R.id.goCal, 45);
        sViewsWithIds.put(R.id.goMain, 46);
        sViewsWithIds.put(R.id.goMore, 47);
        sViewsWithIds.put(R.id.dbMainMenu, 48);
        sViewsWithIds.put(R.id.moreText, 49);
        sViewsWithIds.put(R.id.goTools, 50);
        sViewsWithIds.put(R.id.dashScroll, 51);
        sViewsWithIds.put(R.id.todayRVCon, 52);
        sViewsWithIds.put(R.id.starRVCon, 53);
        sViewsWithIds.put(R.id.starTitle, 54);
        sViewsWithIds.put(R.id.starRV, 55);
        sViewsWithIds.put(R.id.searchCon, 56);
        sViewsWithIds.put(R.id.tagScroll, 57);
        sViewsWithIds.put(R.id.agendaCard, 58);
        sViewsWithIds.put(R.id.agenda, 59);
        sViewsWithIds.put(R.id.agendaText, 60);
        sViewsWithIds.put(R.id.allCard, 61);
        sViewsWithIds.put(R.id.allText, 62);
        sViewsWithIds.put(R.id.manageTags, 63);
        sViewsWithIds.put(R.id.tagRVCon, 64);
        sViewsWithIds.put(R.id.tagRV, 65);
        sViewsWithIds.put(R.id.tagIcon, 66);
        sViewsWithIds.put(R.id.clear, 67);
        sViewsWithIds.put(R.id.viewTypeCon, 68);
        sViewsWithIds.put(R.id.boardType, 69);
        sViewsWithIds.put(R.id.singleType, 70);
        sViewsWithIds.put(R.id.submitSearch, 71);
        sViewsWithIds.put(R.id.searchName, 72);
        sViewsWithIds.put(R.id.blockRVCon, 73);
        sViewsWithIds.put(R.id.starTitle2, 74);
        // The highest slot is 75, and the array size of 76 passed to mapBindings covers slots 0 to
        // 75. That size must stay one above the largest slot used here.
        sViewsWithIds.put(R.id.blockRV, 75);
    }

    /**
     * mapBindings walks the view tree under root and fills an Object[76], putting each view whose
     * id appears in sViewsWithIds into its slot.
     */
    public ActivityDashboardxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating to a private constructor lets the array be built as an argument, since Java
        // allows no statements before the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means no observable fields are registered. Each cast must match the
        // element class in the layout, or it throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (android.widget.ImageButton) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.ImageButton) bindings[69]
            , (android.view.View) bindings[13]
            , (android.widget.ImageButton) bindings[67]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[51]
            , (android.widget.ImageButton) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageButton) bindings[45]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.AutoCompleteTextView) bindings[72]
            , (android.widget.ImageButton) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.TextView) bindings[74]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.ImageButton) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.HorizontalScrollView) bindings[57]
            , (android.widget.FrameLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            );
        // Clears the root view's tag once mapBindings has finished; setRootTag then records this
        // binding on the root.
        this.dashMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Since executeBindings has no
        // expressions, that rebind only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier value with bit 0, the only bit this binding uses. The lock keeps
        // the write from interleaving with hasPendingBindings and executeBindings; requestRebind
        // then runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the field starts
        // with all 64 bits set and invalidateAll sets bit 0. After executeBindings resets it to 0,
        // it returns false until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
