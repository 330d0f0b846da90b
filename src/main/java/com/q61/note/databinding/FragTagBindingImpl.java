/*
 * Binds the tag fragment layout by finding its views once and handing them to FragTagBinding as
 * typed fields. The static table gives each view with an id a slot, mapBindings fills a 9-slot
 * array from the root down, and the private constructor casts each slot to its widget type. The
 * layout has no variables or observable fields, so a rebind only clears mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings share under the instance lock.
 */
package com.q61.note.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.q61.note.R;

public class FragTagBindingImpl extends FragTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings returns, and slot 0 is kept for the root
        // view, so the ids start at 1 and the array size is 9 (the root plus eight ids).
        sViewsWithIds.put(R.id.agendaCard, 1);
        sViewsWithIds.put(R.id.agenda, 2);
        sViewsWithIds.put(R.id.agendaText, 3);
        sViewsWithIds.put(R.id.allCard, 4);
        sViewsWithIds.put(R.id.allText, 5);
        sViewsWithIds.put(R.id.manageTags, 6);
        sViewsWithIds.put(R.id.tagRVCon, 7);
        sViewsWithIds.put(R.id.tagRV, 8);
    }

    public FragTagBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 2 (agenda)
        // comes before slot 1 (agendaCard), and bindings[0], the root, is passed last as the
        // scroll view. If a view's type changes in the layout, its cast here must change too, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[0]
            );
        // initialize components
        this.tagScroll.setTag(null);
        // Once mapBindings has read the root's tag, it is cleared; setRootTag then ties this
        // binding to root so the binding can be looked up from that view.
        setRootTag(root);
        // Marks the bindings dirty and schedules the first rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because nothing else can change; any nonzero value means a
                // bind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is registered, so there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, because there are no expressions to push into
            // views; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
