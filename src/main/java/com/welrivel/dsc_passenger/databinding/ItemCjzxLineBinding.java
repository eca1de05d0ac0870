/*
 * Holds the views of one line row and has no variables. The constructor maps the root by tag and
 * the start, end and tag container by id, then invalidates. executeBindings does nothing but clear
 * the flag. The public start, end and layoutTag fields are what outside code writes to.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.R;

/**
 * Binds item_cjzx_line: no variables; ItemCJLineAdapter fills the start, end and tag row by id.
 * Flag 0x1 marks invalidateAll.
 */
public class ItemCjzxLineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slots follow the root at index 0: start is 1, end is 2, layoutTag is 3.
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(R.id.end, 2);
        sViewsWithIds.put(R.id.layout_tag, 3);
    }

    // views
    @NonNull
    public final TextView end;
    @NonNull
    public final LinearLayout layoutTag;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView start;

    public ItemCjzxLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots in total, with only slot 0 found by binding tag and no included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.end = (TextView) bindings[2];
        this.layoutTag = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.start = (TextView) bindings[1];
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags, declared last, runs after super() and before
        // this point. invalidateAll then replaces it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is reported as handled, as in ItemUcarBinding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given a local field count of zero, so nothing is observed and this returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
