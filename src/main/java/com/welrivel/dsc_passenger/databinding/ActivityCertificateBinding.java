/*
 * Connects the certificate screen's layout to a CertificateActivityViewMode so that tapping its
 * one button calls certificateClick. The constructor finds the views, creates the click callback
 * and calls invalidateAll, and the rebind that follows runs executeBindings, which attaches the
 * callback. Bit 0x1 of the dirty flags records a new view mode and bit 0x2 a full invalidation.
 * executeBindings acts only on 0x2, because the callback reads mViewmode when a click arrives, not
 * when the view mode is set.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;

/**
 * Binds activity_certificate: real name and ID card fields; the button calls certificateClick.
 */
public class ActivityCertificateBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array
     * (2 to 4); slots 0 and 1 are found by binding tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_identi_demand, 2);
        sViewsWithIds.put(R.id.edt_real_name, 3);
        sViewsWithIds.put(R.id.edt_id_card, 4);
    }

    // views
    @NonNull
    public final android.widget.EditText edtIdCard;
    @NonNull
    public final android.widget.EditText edtRealName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.TextView tvIdentiDemand;
    // variables
    @Nullable
    private com.welrivel.dsc_passenger.menu.person.identification.CertificateActivityViewMode mViewmode;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCertificateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a five-slot array: the root at 0, the button at 1 and the three
        // id-mapped views at 2 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.edtIdCard = (android.widget.EditText) bindings[4];
        this.edtRealName = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to find the view; the
        // id-found views at slots 2 to 4 carry no such tag, so they are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.tvIdentiDemand = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x2 and schedules the first executeBindings, which is what attaches mCallback1;
        // until that pass runs, the button has no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The only other bit, 0x1, causes no work in executeBindings,
            // so dropping it loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, because the field starts with every bit set, and it stays
            // true until an executeBindings pass zeroes it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.viewmode == variableId) {
            setViewmode((com.welrivel.dsc_passenger.menu.person.identification.CertificateActivityViewMode) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewmode(@Nullable com.welrivel.dsc_passenger.menu.person.identification.CertificateActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding itself, then schedules a rebind; with only
        // bit 0x1 set, that rebind just clears the flags.
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero observable fields to super, so there is never a field change
        // that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a bit that another thread sets while
            // binding runs is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the listener is attached after construction and
        // again after any later invalidateAll, and never by setViewmode.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // a click before viewmode is set does nothing
        com.welrivel.dsc_passenger.menu.person.identification.CertificateActivityViewMode viewmode = mViewmode;
        // Copying the field into a local first keeps the null check and the call on the same
        // object even if setViewmode runs in between.
        if (viewmode == null) {
            return;
        }
        // sourceId is the number given to OnClickListener in the constructor; 1 is the only one
        // created, so any other value does nothing.
        switch (sourceId) {
            case 1: {
                viewmode.certificateClick();
                break;
            }
        }
    }
}
