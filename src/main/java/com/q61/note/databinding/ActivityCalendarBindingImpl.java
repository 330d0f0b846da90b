/*
 * Concrete calendar binding. A static table assigns each identified view a slot, mapBindings fills
 * those slots from the inflated tree, and the constructor casts each slot into the matching field
 * of ActivityCalendarBinding. The class holds no variables or observed fields, so the dirty-flag
 * word only records that a rebind is pending, and executeBindings just clears it.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.q61.note.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings; slots run from 1 to 36, and slot 0 is left for the root
     * view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing extra is mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adView_Dash, 1);
        sViewsWithIds.put(R.id.adPlaceholderDash, 2);
        sViewsWithIds.put(R.id.overlay_prem, 3);
        sViewsWithIds.put(R.id.borderDash, 4);
        sViewsWithIds.put(R.id.bgMain, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.calInfo, 7);
        sViewsWithIds.put(R.id.dateCon, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.dateForward, 10);
        sViewsWithIds.put(R.id.dateBack, 11);
        sViewsWithIds.put(R.id.calCon, 12);
        sViewsWithIds.put(R.id.daysRVCon, 13);
        sViewsWithIds.put(R.id.daysRV, 14);
        sViewsWithIds.put(R.id.daysCon, 15);
        // Each weekday contributes three consecutive slots: container first, then card, then
        // label. For Sunday these are 16, 17 and 18.
        sViewsWithIds.put(R.id.sundayCon, 16);
        sViewsWithIds.put(R.id.sundayC, 17);
        sViewsWithIds.put(R.id.sunday, 18);
        sViewsWithIds.put(R.id.saturdayCon, 19);
        sViewsWithIds.put(R.id.saturdayC, 20);
        sViewsWithIds.put(R.id.saturday, 21);
        sViewsWithIds.put(R.id.fridayCon, 22);
        sViewsWithIds.put(R.id.fridayC, 23);
        sViewsWithIds.put(R.id.friday, 24);
        sViewsWithIds.put(R.id.thursdayCon, 25);
        sViewsWithIds.put(R.id.thursdayC, 26);
        sViewsWithIds.put(R.id.thursday, 27);
        sViewsWithIds.put(R.id.wednesdayCon, 28);
        sViewsWithIds.put(R.id.wednesdayC, 29);
        sViewsWithIds.put(R.id.wednesday, 30);
        sViewsWithIds.put(R.id.tuesdayCon, 31);
        sViewsWithIds.put(R.id.tuesdayC, 32);
        sViewsWithIds.put(R.id.tuesday, 33);
        sViewsWithIds.put(R.id.mondayCon, 34);
        sViewsWithIds.put(R.id.mondayC, 35);
        sViewsWithIds.put(R.id.monday, 36);
    }

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root at slot 0 plus the 36 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // bgMain, the third parameter, is slot 5. Changing the order on either side misassigns
        // views, and where the types differ the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            );
        // calCard, the root LinearLayout from slot 0, has its binding tag cleared before
        // setRootTag registers this binding on root.
        this.calCard.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with invalidateAll's value and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written only under the instance lock; requestRebind runs after it is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, returning true regardless of variableId or
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound to an expression here, so executing bindings only clears the pending
        // flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
