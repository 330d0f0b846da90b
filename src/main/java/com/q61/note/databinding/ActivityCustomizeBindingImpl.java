/*
 * Holds the views of the customize screen's layout without applying any data expressions to them.
 * A static map gives each view that has an ID a slot in a 16-entry array, and mapBindings fills
 * that array from the inflated tree. The private constructor then casts each slot and passes it to
 * the superclass. After construction, one long flag, guarded by the object's lock, is the only
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

@SuppressWarnings("unchecked")
public class ActivityCustomizeBindingImpl extends ActivityCustomizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the IDs take slots 1 to 15 with no gaps, e.g.
        // R.id.customFrag is slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adView_Dash, 1);
        sViewsWithIds.put(R.id.adPlaceholderDash, 2);
        sViewsWithIds.put(R.id.overlay_prem, 3);
        sViewsWithIds.put(R.id.borderDash, 4);
        sViewsWithIds.put(R.id.topCon, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.customTitle, 7);
        sViewsWithIds.put(R.id.customTabs, 8);
        sViewsWithIds.put(R.id.customMainTabs, 9);
        sViewsWithIds.put(R.id.fontsTabCustom, 10);
        sViewsWithIds.put(R.id.colorsTabCustom, 11);
        sViewsWithIds.put(R.id.backgroundsTabCustom, 12);
        sViewsWithIds.put(R.id.customizeCard, 13);
        sViewsWithIds.put(R.id.fragmentContainerView, 14);
        sViewsWithIds.put(R.id.customFrag, 15);
    }

    public ActivityCustomizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 16 is one more than the highest slot, 15, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each of the 16 slots is cast exactly once, and bindings[0] is the root LinearLayout; the
     * order of the casts must follow the superclass parameter order, not the slot order.
     */
    private ActivityCustomizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The root's tag is cleared before setRootTag links this binding to root.
        this.customizeMainCon.setTag(null);
        setRootTag(root);
        // Runs last, so a rebind is requested only once every view field has been assigned.
        invalidateAll();
    }

    /**
     * Writes 1 over any flags, including the all-ones starting value, under the lock shared with
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flag.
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
     * This binding stores no variables, so any id is reported as accepted and the value is not
     * kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The constructor registered zero local fields, so no field change calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind only resets the flag to 0.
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
