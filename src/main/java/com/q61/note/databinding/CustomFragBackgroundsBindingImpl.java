/*
 * Connects the views of the backgrounds customization layout to the fields of
 * CustomFragBackgroundsBinding and keeps a single dirty flag for rebinding. Construction walks the
 * inflated hierarchy once through mapBindings, which uses the id table from the static block to
 * put each view into a fixed array slot. Each slot is then cast to its widget type and handed to
 * the superclass constructor. The binding is then recorded on the root and invalidateAll sets the
 * flag and requests a rebind. executeBindings later only clears that flag, because nothing in this
 * class is bound to data.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class CustomFragBackgroundsBindingImpl extends CustomFragBackgroundsBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // these entries use 1 through 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgoverlay, 1);
        sViewsWithIds.put(R.id.accProfile, 2);
        sViewsWithIds.put(R.id.scrollView2, 3);
        sViewsWithIds.put(R.id.themeCatScroll, 4);
        sViewsWithIds.put(R.id.bgCats, 5);
        sViewsWithIds.put(R.id.t00TabCard, 6);
        sViewsWithIds.put(R.id.t00Tab, 7);
        sViewsWithIds.put(R.id.goAdd, 8);
        sViewsWithIds.put(R.id.goAddImage, 9);
        sViewsWithIds.put(R.id.goAddText, 10);
        sViewsWithIds.put(R.id.t4TabCard, 11);
        sViewsWithIds.put(R.id.t4Tab, 12);
        sViewsWithIds.put(R.id.t5TabCard, 13);
        sViewsWithIds.put(R.id.t5Tab, 14);
        sViewsWithIds.put(R.id.t6TabCard, 15);
        sViewsWithIds.put(R.id.t6Tab, 16);
        sViewsWithIds.put(R.id.t7TabCard, 17);
        sViewsWithIds.put(R.id.t7Tab, 18);
        sViewsWithIds.put(R.id.noBG, 19);
        sViewsWithIds.put(R.id.t0TabCard, 20);
        sViewsWithIds.put(R.id.t0Tab, 21);
        sViewsWithIds.put(R.id.t1TabCard, 22);
        sViewsWithIds.put(R.id.t1Tab, 23);
        sViewsWithIds.put(R.id.t2TabCard, 24);
        sViewsWithIds.put(R.id.t2Tab, 25);
        sViewsWithIds.put(R.id.t3TabCard, 26);
        sViewsWithIds.put(R.id.t3Tab, 27);
        sViewsWithIds.put(R.id.customizeTitle, 28);
        sViewsWithIds.put(R.id.ccRV, 29);
    }

    public CustomFragBackgroundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 sizes the array to slots 0..29. For example, R.id.bgCats is registered at
        // 5, so mapBindings stores that view in bindings[5], which the private constructor casts
        // to ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CustomFragBackgroundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has none to
        // react to. The cast order must follow the superclass constructor's parameter order
        // exactly, or views land in the wrong fields or the casts fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[4]
            );
        // The root's tag is cleared here, and setRootTag then stores this binding on root so a
        // later lookup from the root view returns this instance.
        this.bgCard.setTag(null);
        setRootTag(root);
        // Ensures the first rebind request is queued as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write of mDirtyFlags after construction happens under this object's lock, matching
        // the locked read in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from an invalidateAll call until executeBindings next runs and resets the
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and true is returned without storing anything, since this
        // binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, running the bindings only marks them up to date, so
        // hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
