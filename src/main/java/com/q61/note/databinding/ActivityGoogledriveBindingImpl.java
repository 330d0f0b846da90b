/*
 * Concrete binding for activity_googledrive. A static table assigns nineteen view ids to slots,
 * the public constructor collects the views into an array of twenty slots, and the private
 * constructor casts each slot into the matching parent field. No variables are bound, so the only
 * state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class ActivityGoogledriveBindingImpl extends ActivityGoogledriveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 19 index the bindings array. Slot 0 has no entry here and is read as mainConAcct.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewVW, 1);
        sViewsWithIds.put(R.id.editContainer, 2);
        sViewsWithIds.put(R.id.addUp2, 3);
        sViewsWithIds.put(R.id.checklistCompletedRVCon, 4);
        sViewsWithIds.put(R.id.checklistCompletedRV, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.gEmail, 7);
        sViewsWithIds.put(R.id.profileCard, 8);
        sViewsWithIds.put(R.id.gProfile, 9);
        sViewsWithIds.put(R.id.gName, 10);
        sViewsWithIds.put(R.id.backUpDesc, 11);
        sViewsWithIds.put(R.id.backUpTitle, 12);
        sViewsWithIds.put(R.id.addUp, 13);
        sViewsWithIds.put(R.id.backUp, 14);
        sViewsWithIds.put(R.id.loaderBU, 15);
        sViewsWithIds.put(R.id.counterGD, 16);
        sViewsWithIds.put(R.id.loaderBUWarn, 17);
        sViewsWithIds.put(R.id.loaderBUText, 18);
        sViewsWithIds.put(R.id.loaderBUBar, 19);
    }

    public ActivityGoogledriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is one more than the highest slot, 19, so every listed id has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGoogledriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots through the table rather than in table order. For example, account
        // comes from slot 6 and addUp from slot 13, matching the put calls for R.id.account and
        // R.id.addUp. Changing a slot number in the table means changing the index here too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            );
        // Clears the tag on mainConAcct, lets setRootTag record this binding on root, and then
        // marks everything dirty so the first rebind runs.
        this.mainConAcct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is enough, because any nonzero value makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has no views to update and only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
