/*
 * Concrete binding for the activity_data_terms layout. It finds each view once through a static
 * table from view ID to slot, hands the views to the parent's fields, and links the root view to
 * the binding so the binding can be found again. It then runs a dirty-flag cycle that has no
 * expressions to evaluate: invalidateAll schedules a rebind, hasPendingBindings reports it, and
 * executeBindings only clears the flag.
 */
package com.q61.note.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class ActivityDataTermsBindingImpl extends ActivityDataTermsBinding {

    /**
     * Null because there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. The slots run from 1 to 32, which
        // leaves slot 0 for the root, and the root becomes dtMainCon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dpGo, 1);
        sViewsWithIds.put(R.id.loaderConMA, 2);
        sViewsWithIds.put(R.id.loaderBarAG, 3);
        sViewsWithIds.put(R.id.dpScroll, 4);
        sViewsWithIds.put(R.id.newtcCon, 5);
        sViewsWithIds.put(R.id.newtcConSub, 6);
        sViewsWithIds.put(R.id.termsI, 7);
        sViewsWithIds.put(R.id.privacyI, 8);
        sViewsWithIds.put(R.id.ppCard, 9);
        sViewsWithIds.put(R.id.goPrivacyPolicy, 10);
        sViewsWithIds.put(R.id.tCard, 11);
        sViewsWithIds.put(R.id.terms, 12);
        sViewsWithIds.put(R.id.tcCheck, 13);
        sViewsWithIds.put(R.id.termsTitle, 14);
        sViewsWithIds.put(R.id.moreDataCard, 15);
        sViewsWithIds.put(R.id.moreDataGo, 16);
        sViewsWithIds.put(R.id.moreData, 17);
        sViewsWithIds.put(R.id.dataText8, 18);
        sViewsWithIds.put(R.id.dataDot8, 19);
        sViewsWithIds.put(R.id.dataDot1, 20);
        sViewsWithIds.put(R.id.dataDot4, 21);
        sViewsWithIds.put(R.id.dataDot3, 22);
        sViewsWithIds.put(R.id.dataDot2, 23);
        sViewsWithIds.put(R.id.dataDot, 24);
        sViewsWithIds.put(R.id.dataText1, 25);
        sViewsWithIds.put(R.id.dataText2, 26);
        sViewsWithIds.put(R.id.dataText3, 27);
        sViewsWithIds.put(R.id.dataText4, 28);
        sViewsWithIds.put(R.id.dataImageCard, 29);
        // The ID dp_Image is stored in slot 30 and reaches the dpImage field, so the field name
        // drops the underscore.
        sViewsWithIds.put(R.id.dp_Image, 30);
        sViewsWithIds.put(R.id.dataText, 31);
        sViewsWithIds.put(R.id.dp_Title, 32);
    }

    public ActivityDataTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: the root in slot 0 plus the 32 slots named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDataTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's name-sorted parameter order, not in slot order, so
        // dataDot comes from slot 24 and dataDot1 from slot 20. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root layout's plain tag once mapping has used it. setRootTag then links the
        // root to this binding, so a later bind on the same view can find the binding.
        this.dtMainCon.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which may be written here and read on the thread that runs
        // the bindings. Without the lock, a write to a long is not atomic in Java.
        synchronized(this) {
                // Narrows the all-ones starting value of mDirtyFlags to bit 0, the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here: any ID and value are ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so executing only clears the flags, and
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): _all
    flag mapping end*/
}
