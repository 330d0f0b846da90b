/*
 * Builds the concrete binding for the colors customization layout. A static id table tells
 * mapBindings which slot of a 26-entry array each view goes into. The private constructor casts
 * those slots, in CustomFragColorsBinding's parameter order, and passes them up. After
 * construction the root carries this binding and a rebind is requested. The dirty flag then moves
 * only between 1, set by invalidateAll, and 0, set when executeBindings runs.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class CustomFragColorsBindingImpl extends CustomFragColorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout pulls in no included layouts.
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1..25; slot 0 belongs to the root, bgMain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.themeMainCon, 1);
        sViewsWithIds.put(R.id.modeCon, 2);
        sViewsWithIds.put(R.id.def, 3);
        sViewsWithIds.put(R.id.light, 4);
        sViewsWithIds.put(R.id.dark, 5);
        sViewsWithIds.put(R.id.themeCatScroll, 6);
        sViewsWithIds.put(R.id.goCustom, 7);
        sViewsWithIds.put(R.id.goCustomButton, 8);
        sViewsWithIds.put(R.id.goCustomText, 9);
        sViewsWithIds.put(R.id.t6TabCard, 10);
        sViewsWithIds.put(R.id.t6Tab, 11);
        sViewsWithIds.put(R.id.t5TabCard, 12);
        sViewsWithIds.put(R.id.t5Tab, 13);
        sViewsWithIds.put(R.id.t0TabCard, 14);
        sViewsWithIds.put(R.id.t0Tab, 15);
        sViewsWithIds.put(R.id.t1TabCard, 16);
        sViewsWithIds.put(R.id.t1Tab, 17);
        sViewsWithIds.put(R.id.t2TabCard, 18);
        sViewsWithIds.put(R.id.t2Tab, 19);
        sViewsWithIds.put(R.id.t3TabCard, 20);
        sViewsWithIds.put(R.id.t3Tab, 21);
        sViewsWithIds.put(R.id.t4TabCard, 22);
        sViewsWithIds.put(R.id.t4Tab, 23);
        sViewsWithIds.put(R.id.themeTitle, 24);
        sViewsWithIds.put(R.id.ccRV, 25);
    }

    public CustomFragColorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots cover indexes 0..25. For example, R.id.def maps to 3, so that
        // RadioButton ends up in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CustomFragColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Continuing the example, R.id.dark maps to 5, and bindings[5] is the third view argument
        // here, which the superclass stores in dark. Reordering either list without the other
        // would swap fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.bgMain.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so hasPendingBindings never reads a half-done update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is ignored and true is returned; this class holds no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up was 0, so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind, because no view value depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
