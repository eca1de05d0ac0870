/*
 * Holds the item_taxi_message view tree without pushing any data into it. Construction maps the
 * single root slot, tags the root with this binding and requests a rebind; after that,
 * executeBindings just zeroes the dirty flag.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds item_taxi_message: its root alone, with no variables. Flag 0x1 marks invalidateAll.
 */
public class ItemTaxiMessageBinding extends ViewDataBinding {
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTaxiMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, no includes and no id map, so only the root is looked up and placed in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on, leaving the view's tag free for other use.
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
            // Stays true from construction until the scheduled pass has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // As in ActivityGuideBinding: no variables, and every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
