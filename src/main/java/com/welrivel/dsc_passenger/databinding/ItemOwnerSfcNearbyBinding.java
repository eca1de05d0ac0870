/*
 * Maps the cell's root FrameLayout and its tv_type text view, exposing the text view publicly. No
 * data is bound: invalidateAll sets a dirty bit and schedules a rebind, and executeBindings only
 * clears it, so the cell text is whatever the caller writes into tvType.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.R;

/**
 * Binds item_owner_sfc_nearby: one "place n人" cell.
 */
public class ItemOwnerSfcNearbyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_type has no expression, so it is found by id and lands in slot 1.
        sViewsWithIds.put(R.id.tv_type, 1);
    }

    public final TextView tvType;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemOwnerSfcNearbyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root, 1 for tv_type.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.tvType = (TextView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // no variables: every id is reported as handled, as the generated code does
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to tvType here, so text the caller sets stays across rebinds.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
