/*
 * Connects the common address layout to a CommonAddressActivityViewMode: a tap on the home row
 * calls homeClick and a tap on the company row calls companyClick. The constructor maps three
 * views, builds callbacks numbered 1 and 2 and calls invalidateAll, so the first executeBindings
 * pass attaches them to the rows. Bit 0x1 records a new view mode and bit 0x2 a full invalidation.
 * Only 0x2 makes executeBindings do work, because the callbacks read mViewmode at click time.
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
 * Binds activity_common_address: the home and company rows; a tap picks a new address.
 */
public class ActivityCommonAddressBinding extends ViewDataBinding implements OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvCompanyAddress;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvHomeAddress;
    // variables
    @Nullable
    private com.welrivel.dsc_passenger.menu.setting.commonaddress.CommonAddressActivityViewMode mViewmode;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommonAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // No id map is passed because every view here has a binding tag: the root at 0, the home
        // row at 1 and the company row at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.tvCompanyAddress = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[2];
        this.tvCompanyAddress.setTag(null);
        this.tvHomeAddress = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[1];
        this.tvHomeAddress.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 0x2 and schedules the first executeBindings; until that runs, neither row
        // reacts to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops bit 0x1, which causes no work in executeBindings,
            // so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the field starts with every bit set, and it stays true
            // until executeBindings zeroes it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, so the caller knows this layout does not declare
        // that variable.
        if (BR.viewmode == variableId) {
            setViewmode((com.welrivel.dsc_passenger.menu.setting.commonaddress.CommonAddressActivityViewMode) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewmode(@Nullable com.welrivel.dsc_passenger.menu.setting.commonaddress.CommonAddressActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        // The rebind scheduled here only clears the flags, because bit 0x1 attaches nothing.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero observable fields to super, so no field change needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock keeps any bit set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 goes on the home row and mCallback2 on the company row; these numbers
            // decide which branch of _internalCallbackOnClick runs.
            this.tvHomeAddress.setOnClickListener(mCallback1);
            this.tvCompanyAddress.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // a click before viewmode is set does nothing
        com.welrivel.dsc_passenger.menu.setting.commonaddress.CommonAddressActivityViewMode viewmode = mViewmode;
        // The field is read once into a local, so this check and the call below see the same view
        // mode even if setViewmode runs in between.
        if (viewmode == null) {
            return;
        }
        // Any sourceId other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1: {
                viewmode.homeClick();
                break;
            }
            case 2: {
                viewmode.companyClick();
                break;
            }
        }
    }
}
