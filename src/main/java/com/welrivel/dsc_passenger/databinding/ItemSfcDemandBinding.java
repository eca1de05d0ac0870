/*
 * Maps the row's root FrameLayout and exposes its CheckBox publicly. Nothing is bound:
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings only clears it. The
 * check state and label are left entirely to the code that holds this binding.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.welrivel.dsc_passenger.R;

/**
 * Binds item_sfc_demand: one demand check box, toggled by the row click.
 */
public class ItemSfcDemandBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The check box, id message, has no expression and is found by id into slot 1.
        sViewsWithIds.put(R.id.message, 1);
    }

    public final CheckBox message;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemSfcDemandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root FrameLayout, 1 for the check box.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.message = (CheckBox) bindings[1];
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
        // The check box is not touched here, so its checked state is not reset by a rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
