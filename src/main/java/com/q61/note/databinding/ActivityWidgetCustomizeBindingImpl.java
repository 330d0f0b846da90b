/*
 * Concrete binding for activity_widget_customize that locates its forty views once and binds no
 * variables. The static table assigns each view ID a slot. The public constructor has mapBindings
 * walk the root into a 41-slot array. The private constructor casts each slot and hands the views
 * to the parent in its alphabetical order. Slot 0 is the root LinearLayout, which the parent
 * exposes as customizeMainCon. The dirty-flag methods follow ViewDataBinding's rebind cycle, but
 * executeBindings only clears the flag because there are no expressions to evaluate.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

/**
 * Has no variables or observables, so its state is just the single dirty flag that executeBindings
 * clears.
 */
public class ActivityWidgetCustomizeBindingImpl extends ActivityWidgetCustomizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topCon, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.customTitle, 3);
        sViewsWithIds.put(R.id.widgetCon, 4);
        sViewsWithIds.put(R.id.widgetStyle, 5);
        sViewsWithIds.put(R.id.bgOverlay, 6);
        sViewsWithIds.put(R.id.widgetBG, 7);
        sViewsWithIds.put(R.id.widgetR, 8);
        sViewsWithIds.put(R.id.widgetTitleCon, 9);
        sViewsWithIds.put(R.id.custom, 10);
        sViewsWithIds.put(R.id.addListWidget, 11);
        sViewsWithIds.put(R.id.widgetTitle, 12);
        sViewsWithIds.put(R.id.widgetListImage, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.widgetSubCon, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.note, 17);
        sViewsWithIds.put(R.id.customizeCard, 18);
        sViewsWithIds.put(R.id.seekCon, 19);
        sViewsWithIds.put(R.id.opacityText, 20);
        sViewsWithIds.put(R.id.opacity, 21);
        sViewsWithIds.put(R.id.bgCats, 22);
        sViewsWithIds.put(R.id.ts, 23);
        sViewsWithIds.put(R.id.t0Tab, 24);
        sViewsWithIds.put(R.id.t5Tab, 25);
        sViewsWithIds.put(R.id.t1Tab, 26);
        sViewsWithIds.put(R.id.t3Tab, 27);
        sViewsWithIds.put(R.id.t2Tab, 28);
        sViewsWithIds.put(R.id.t4Tab, 29);
        sViewsWithIds.put(R.id.styleCon, 30);
        sViewsWithIds.put(R.id.styleRV, 31);
        sViewsWithIds.put(R.id.colorCon, 32);
        sViewsWithIds.put(R.id.titleArrow, 33);
        sViewsWithIds.put(R.id.title, 34);
        sViewsWithIds.put(R.id.bodyArrow, 35);
        sViewsWithIds.put(R.id.body, 36);
        sViewsWithIds.put(R.id.bodyColorCon, 37);
        sViewsWithIds.put(R.id.bodyColorRV, 38);
        sViewsWithIds.put(R.id.titleColorCon, 39);
        sViewsWithIds.put(R.id.titleColorRV, 40);
    }

    public ActivityWidgetCustomizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the root's slot plus the forty ID entries; sIncludes is null because no included
        // layouts need their own binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetCustomizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and the casts follow the parent's alphabetical parameter order. So
        // the t1Tab parameter receives bindings[26] and t2Tab receives bindings[28], matching the
        // table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // The root is also a public field here, so its tag is cleared through customizeMainCon.
        // setRootTag then stores this binding on the root for DataBindingUtil.getBinding.
        this.customizeMainCon.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind that ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; hasPendingBindings treats any non-zero value as pending.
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
        // No variable IDs belong to this layout, so every id is answered with true and the value
        // is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all the binding work there is, so hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
