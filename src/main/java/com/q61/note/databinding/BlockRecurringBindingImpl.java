/*
 * Concrete binding for block_recurring that locates its views once and then has nothing to rebind.
 * The public constructor walks the inflated tree with mapBindings, which fills a 34-slot array:
 * slot 0 holds the root and slots 1 to 33 hold the views whose ids appear in sViewsWithIds. The
 * private constructor casts each slot to the type the base class expects and hands the views over.
 * Because the binding holds no variables or expressions, the dirty-flag methods only record
 * whether a requested rebind has run, and executeBindings clears that record without touching any
 * view.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class BlockRecurringBindingImpl extends BlockRecurringBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. These numbers must match the indices
     * the private constructor reads: R.id.cancel goes to 10, and bindings[10] becomes the first
     * view argument, the cancel field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reminderCon, 1);
        sViewsWithIds.put(R.id.reminder, 2);
        sViewsWithIds.put(R.id.reminderTitle, 3);
        sViewsWithIds.put(R.id.reminderIcon, 4);
        sViewsWithIds.put(R.id.deleteCon, 5);
        sViewsWithIds.put(R.id.remove, 6);
        sViewsWithIds.put(R.id.deleteIcon, 7);
        sViewsWithIds.put(R.id.cancelCon, 8);
        sViewsWithIds.put(R.id.cancelText, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.saveCon, 11);
        sViewsWithIds.put(R.id.saveText, 12);
        sViewsWithIds.put(R.id.set, 13);
        sViewsWithIds.put(R.id.titleReminder, 14);
        sViewsWithIds.put(R.id.timeCon, 15);
        sViewsWithIds.put(R.id.timeTitle, 16);
        sViewsWithIds.put(R.id.timeIcon, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.dateCon, 19);
        sViewsWithIds.put(R.id.monCard, 20);
        sViewsWithIds.put(R.id.mon, 21);
        sViewsWithIds.put(R.id.tueCard, 22);
        sViewsWithIds.put(R.id.tue, 23);
        sViewsWithIds.put(R.id.wedCard, 24);
        sViewsWithIds.put(R.id.wed, 25);
        sViewsWithIds.put(R.id.thuCard, 26);
        sViewsWithIds.put(R.id.thu, 27);
        sViewsWithIds.put(R.id.friCard, 28);
        sViewsWithIds.put(R.id.fri, 29);
        sViewsWithIds.put(R.id.satCard, 30);
        sViewsWithIds.put(R.id.sat, 31);
        sViewsWithIds.put(R.id.sunCard, 32);
        sViewsWithIds.put(R.id.sun, 33);
    }

    public BlockRecurringBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one slot for the root at index 0 plus the 33 ids registered above, numbered 1 to
        // 33. Registering another id means raising this count so its slot stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view with that id in the layout has the named class. If a view's class
     * changes in the XML but its cast here does not, construction fails with ClassCastException.
     */
    private BlockRecurringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            );
        // Clears the layout tag on the root CardView (slot 0) once mapBindings no longer needs it.
        this.main.setTag(null);
        // Attaches this binding to the root view so that looking up the binding from that view
        // later returns this instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to bit 0 and requests a
        // rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag in use, under the instance lock that guards mDirtyFlags. It
     * then schedules executeBindings through requestRebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. The result is true from construction
     * until the first executeBindings, and again after each invalidateAll.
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
     * Stores nothing and returns true for every variableId, since this binding declares no
     * variables to match against.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change is ever
     * handled here and none triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock so hasPendingBindings turns false; no view is updated
     * because no expression is bound.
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
