/*
 * Holds typed references to a popup's root layout, its service RecyclerView and its close
 * TextView, looked up once when the binding is built. mapBindings fills a three-slot array: the
 * root is at index 0, and the two ids in the table below take indexes 1 and 2. There are no
 * variables and no observed fields, so the dirty flag only records that a rebind was requested,
 * and executeBindings clears it without touching any view. Callers configure the public view
 * fields directly.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.dsc_passenger.R;

/**
 * Binds pop_main_service, the "more services" popup: the grid of all services and its close
 * button. No variables.
 */
public class PopMainServiceBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array index the constructor reads: service_all lands in bindings[1]
        // and close_all_service in bindings[2].
        sViewsWithIds.put(R.id.service_all, 1);
        sViewsWithIds.put(R.id.close_all_service, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView closeAllService;
    @NonNull
    public final android.support.v7.widget.RecyclerView serviceAll;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopMainServiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 must stay one past the largest slot used, which is 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.closeAllService = (android.widget.TextView) bindings[2];
        this.serviceAll = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped and only 0x1
                // is left, the one flag this class defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // The constructor reserved zero observed slots, so nothing is registered and every change
        // is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings return false.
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
