/*
 * Gives the shun feng fragment typed handles on its tab strip and the pager below it. There are no
 * expressions, variables or listeners. The one flag bit marks a pending pass that executeBindings
 * simply clears.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welrivel.dsc_passenger.R;

/**
 * Binds frag_shun_feng: the client/owner tabs and the pager under them.
 */
public class FragShunFengBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root is slot 0; the tab layout and pager are found by id in slots 1 and 2.
        sViewsWithIds.put(R.id.layout_tab, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public final TabLayout layoutTab;
    public final ViewPager viewPager;
    private final LinearLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragShunFengBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.layoutTab = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // The super call registers no observables, so no change can be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
