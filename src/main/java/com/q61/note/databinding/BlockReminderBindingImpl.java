/*
 * Concrete binding for block_reminder. It finds the 24 identified views plus the root in one pass
 * of mapBindings over a 25-slot array, then passes them by slot index to the base constructor. The
 * class keeps a single dirty flag, which invalidateAll sets and executeBindings clears. With no
 * variables or observable fields, that flag only signals that a requested rebind has not yet run,
 * and the rebind itself changes nothing.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class BlockReminderBindingImpl extends BlockReminderBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must match the indices the private constructor reads. For example,
     * R.id.daily goes to 21, and bindings[21] is cast to RadioButton and becomes the daily field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reminderCon, 1);
        sViewsWithIds.put(R.id.deleteCon, 2);
        sViewsWithIds.put(R.id.remove, 3);
        sViewsWithIds.put(R.id.deleteIcon, 4);
        sViewsWithIds.put(R.id.cancelCon, 5);
        sViewsWithIds.put(R.id.cancelText, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.saveCon, 8);
        sViewsWithIds.put(R.id.saveText, 9);
        sViewsWithIds.put(R.id.set, 10);
        sViewsWithIds.put(R.id.titleReminder, 11);
        sViewsWithIds.put(R.id.timeCon, 12);
        sViewsWithIds.put(R.id.timeTitle, 13);
        sViewsWithIds.put(R.id.timeIcon, 14);
        sViewsWithIds.put(R.id.time, 15);
        sViewsWithIds.put(R.id.dateCon, 16);
        sViewsWithIds.put(R.id.dateTitle, 17);
        sViewsWithIds.put(R.id.dateIcon, 18);
        sViewsWithIds.put(R.id.date, 19);
        sViewsWithIds.put(R.id.repeatCon, 20);
        sViewsWithIds.put(R.id.daily, 21);
        sViewsWithIds.put(R.id.repeatTitle, 22);
        sViewsWithIds.put(R.id.repeatIcon, 23);
        sViewsWithIds.put(R.id.weekly, 24);
    }

    public BlockReminderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root's slot 0 plus the 24 ids numbered 1 to 24 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the class of the view in the XML, or construction throws
     * ClassCastException.
     */
    private BlockReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[24]
            );
        // Clears the layout tag on the root CardView, slot 0, after mapping is done.
        this.main.setTag(null);
        // Links this binding to the root so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules a rebind.
        invalidateAll();
    }

    /**
     * The flag is written under the instance lock, and requestRebind is called after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has cleared the flag.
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
     * Accepts any variableId and reports success without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observable fields registered, no change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
