/*
 * Maps one cell of the services grid into public fields for its container, icon and name. There
 * are no variables or observed fields. invalidateAll only sets a dirty bit and schedules a rebind,
 * and executeBindings only clears it. Everything shown in the cell therefore comes from code that
 * writes to the public fields.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.dsc_passenger.R;

/**
 * Binds item_main_service, one cell of the services grid: icon and name. No variables;
 * MainServiceAdapter fills the views.
 */
public class ItemMainServiceBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout_item, service_icon and service_name carry no expression, so they are found by id
        // into slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_item, 1);
        sViewsWithIds.put(R.id.service_icon, 2);
        sViewsWithIds.put(R.id.service_name, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutItem;
    @NonNull
    public final android.widget.ImageView serviceIcon;
    @NonNull
    public final android.widget.TextView serviceName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMainServiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutItem = (android.widget.LinearLayout) bindings[1];
        this.serviceIcon = (android.widget.ImageView) bindings[2];
        this.serviceName = (android.widget.TextView) bindings[3];
        // Only the root has its tag cleared here. The three id-mapped views are just cast from
        // their slots.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, replacing the all-ones start value of mDirtyFlags.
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
        // No variables: every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes no view, so an icon or name set through the public fields is not
            // overwritten by a later rebind.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
