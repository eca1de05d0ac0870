/*
 * Gives typed access to five views of the main screen: the drawer root, a tab layout, a text view,
 * a map widget and a navigation view. Nothing is bound, so the rebind cycle only sets and clears
 * one dirty bit, and callers use the public fields directly.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.dsc_passenger.R;

/**
 * Binds activity_main: the drawer, the map, the service tabs, the "more" button and the drawer
 * menu. No variables; the views are only found by id.
 */
public class ActivityMainBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the root's slot 0; mapBindings places each view found by these ids
        // at its number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_service, 1);
        sViewsWithIds.put(R.id.more_service, 2);
        sViewsWithIds.put(R.id.main_map, 3);
        sViewsWithIds.put(R.id.navigation, 4);
    }
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.welrivel.common.amap.MapWidget mainMap;
    @NonNull
    public final android.widget.TextView moreService;
    @NonNull
    public final android.support.design.widget.NavigationView navigation;
    @NonNull
    public final android.support.design.widget.TabLayout tabService;

    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root by tag and four views by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep whatever tag the layout gave
        // them.
        this.drawerLayout.setTag(null);
        this.mainMap = (com.welrivel.common.amap.MapWidget) bindings[3];
        this.moreService = (android.widget.TextView) bindings[2];
        this.navigation = (android.support.design.widget.NavigationView) bindings[4];
        this.tabService = (android.support.design.widget.TabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is declared at the end of the class, but its initializer runs before
                // this constructor body, so this 0x1 is not overwritten.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does; after it, hasPendingBindings returns false.
        synchronized(this) {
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
