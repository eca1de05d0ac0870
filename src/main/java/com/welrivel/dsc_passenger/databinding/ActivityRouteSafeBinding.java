/*
 * Connects the route-safety screen to its view model through clicks alone. The constructor maps
 * the root and two rows by binding tag, creates two numbered OnClickListener callbacks and then
 * invalidates. The first executeBindings attaches callback 1 to the auto-share row and callback 2
 * to the other row. A click reaches _internalCallbackOnClick with its number and is routed to
 * whichever view model is held at that moment.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.dsc_passenger.BR;

/**
 * Binds activity_route_safe: the automatic route sharing row (a tap switches it) and the urgent
 * contacts row.
 */
public class ActivityRouteSafeBinding extends ViewDataBinding implements OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.welrivel.common.ui.widget.text.SuperTextView mboundView2;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvRouteShareAuto;
    // variables
    @Nullable
    private com.welrivel.dsc_passenger.menu.setting.routesafe.RouteSafeActivityViewMode mViewmode;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRouteSafeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Passing null for the id table means all three views are found through binding tags: 0 is
        // the root, 1 is tvRouteShareAuto and 2 is mboundView2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRouteShareAuto = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[1];
        this.tvRouteShareAuto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // invalidateAll runs last, so the rebind it schedules finds both callbacks already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit tested in executeBindings; 0x1 belongs to the view
            // model.
            mDirtyFlags = 0x2L;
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
        if (BR.viewmode == variableId) {
            setViewmode((com.welrivel.dsc_passenger.menu.setting.routesafe.RouteSafeActivityViewMode) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewmode(@Nullable com.welrivel.dsc_passenger.menu.setting.routesafe.RouteSafeActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // This sets 0x1, which executeBindings does not test; the listeners need no change
            // because they read mViewmode at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the refresh bit attaches the listeners; for example, flags of 0x1 from setViewmode
        // alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvRouteShareAuto.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // a click before viewmode is set does nothing
        com.welrivel.dsc_passenger.menu.setting.routesafe.RouteSafeActivityViewMode viewmode = mViewmode;
        // Reading the field once into a local means the null check and the call below use the same
        // object, even if setViewmode runs in between.
        if (viewmode == null) {
            return;
        }
        // Ids 1 and 2 come from mCallback1 and mCallback2; any other id falls through with no
        // action.
        switch (sourceId) {
            case 1: {
                viewmode.shareautoClick();
                break;
            }
            case 2: {
                viewmode.urgentcontactClick();
                break;
            }
        }
    }
}
