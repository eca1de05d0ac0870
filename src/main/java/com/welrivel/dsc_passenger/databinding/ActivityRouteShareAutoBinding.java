/*
 * Binds the route share auto layout to a RouteShareAutoActivityViewMode and forwards taps on two
 * text rows to that view model. The static inflate and bind helpers build the binding. The
 * constructor finds the views, creates two click listeners and calls invalidateAll, which sets
 * flag 0x2 so that the first executeBindings pass attaches the listeners. Taps return through
 * _internalCallbackOnClick, which reads mViewmode at tap time, so replacing the view model with
 * setViewmode needs no new listeners. mDirtyFlags, guarded by synchronizing on the binding, is the
 * state the setters share with executeBindings.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;

public class ActivityRouteShareAutoBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_route_share_auto, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvRouteShareAuto;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvSetTime;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvUrgentContactManager;
    // variables
    private com.welrivel.dsc_passenger.menu.setting.routesafe.shareauto.RouteShareAutoActivityViewMode mViewmode;
    // listeners
    private OnClickListener mCallback2;
    /**
     * mCallback2 and mCallback1 each carry the source id passed to them in the constructor (2 or
     * 1) and hand it back as sourceId, so one switch can tell the two taps apart.
     */
    private OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRouteShareAutoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills four slots: slots 0 to 2 come from views tagged in the layout, and
        // slot 3 comes from the id registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views found by their binding tag have that tag cleared to null. tvRouteShareAuto is
        // found by id, so it keeps its own tag.
        this.mboundView0.setTag(null);
        this.tvRouteShareAuto = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[3];
        this.tvSetTime = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[2];
        this.tvSetTime.setTag(null);
        this.tvUrgentContactManager = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[1];
        this.tvUrgentContactManager.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x2 and requests a rebind, so the listeners are attached on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1 bit. Nothing is lost,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewmode is the same id that setViewmode sends to notifyPropertyChanged. Any other id returns
        // false to report it was not handled. A value of the wrong type throws ClassCastException.
        if (BR.viewmode == variableId) {
            setViewmode((com.welrivel.dsc_passenger.menu.setting.routesafe.shareauto.RouteShareAutoActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable com.welrivel.dsc_passenger.menu.setting.routesafe.shareauto.RouteShareAutoActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Only bit 0x1 is set here, so the rebind this triggers attaches no listeners. The new
            // value takes effect on the next tap, because the click handler reads mViewmode at
            // that point.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewmode property changed.
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }
    @Nullable
    public com.welrivel.dsc_passenger.menu.setting.routesafe.shareauto.RouteShareAutoActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change ever arrives
        // and this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrivel.dsc_passenger.menu.setting.routesafe.shareauto.RouteShareAutoActivityViewMode Viewmode = mViewmode;

        // Listeners are set only on a pass that follows invalidateAll. A pass caused by
        // setViewmode alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSetTime.setOnClickListener(mCallback2);
            this.tvUrgentContactManager.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.welrivel.dsc_passenger.menu.setting.routesafe.shareauto.RouteShareAutoActivityViewMode viewmode = mViewmode;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                // A tap before any view model is set, or after it is set to null, is ignored.
                if (viewmodeJavaLangObjectNull) {




                    viewmode.settimeClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.welrivel.dsc_passenger.menu.setting.routesafe.shareauto.RouteShareAutoActivityViewMode viewmode = mViewmode;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.urgentcontactmanageClick();
                }
                break;
            }
        }
    }
    public static ActivityRouteShareAutoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRouteShareAutoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against root, attaches it when attachToRoot is true,
        // and returns the binding it creates.
        return android.databinding.DataBindingUtil.<ActivityRouteShareAutoBinding>inflate(inflater, com.welrivel.dsc_passenger.R.layout.activity_route_share_auto, root, attachToRoot, bindingComponent);
    }
    public static ActivityRouteShareAutoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRouteShareAutoBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the result through bind so that bind
        // checks the tag and builds the binding.
        return bind(inflater.inflate(com.welrivel.dsc_passenger.R.layout.activity_route_share_auto, null, false), bindingComponent);
    }
    public static ActivityRouteShareAutoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRouteShareAutoBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's generated tag. A view from another layout, or one
        // with no tag, throws RuntimeException instead of being bound.
        if (!"layout/activity_route_share_auto_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRouteShareAutoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
