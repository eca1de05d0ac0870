/*
 * Holds the trip-list foot view, a single TextView that is also the root; no text or listener is
 * set here, and binding only sets and clears one pending flag.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binds frag_client_sfc_foot: its root, a hint under the client trip list.
 */
public class FragClientSfcFootBinding extends ViewDataBinding {
    private final TextView mboundView0;
    private long mDirtyFlags = -1L;

    public FragClientSfcFootBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the TextView root, located by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (TextView) bindings[0];
        // Removes the binding marker once the root is found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value with the single flag 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only while invalidateAll's flag is waiting for a pass.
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
        // Zero observables were passed to super, so nothing reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass writes no view and only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
