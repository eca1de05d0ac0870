/*
 * Shows one trip row. The two tagged text views get the bean's reservation and destination
 * addresses, and four id-mapped views are public for outside code. setBean stores the bean, sets
 * 0x1 and schedules a rebind. executeBindings clears the flags and writes both addresses on every
 * pass. The bean is not observed, so edits inside it appear only on the next rebind.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.OwnerSFCOrderBean;

/**
 * Binds item_owner_sfc_trip: the start and end come from the bean, set anew for every row; the
 * adapter fills the trip count, time, status and type.
 */
public class ItemOwnerSfcTripBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views carry no expression and take slots 3 to 6 after the root and the two
        // address views.
        sViewsWithIds.put(R.id.tv_trip_no, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;
    public final TextView tvTripNo;
    public final TextView tvType;
    public final TextView tvTime;
    public final TextView tvStatus;
    private final LinearLayout mboundView0;
    private OwnerSFCOrderBean mBean;
    // 0x1 bean, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public ItemOwnerSfcTripBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields; onFieldChange declines every change.
        super(bindingComponent, root, 0);
        // Seven slots: 0 root, 1 and 2 the address views, 3 to 6 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTripNo = (TextView) bindings[3];
        this.tvType = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[5];
        this.tvStatus = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next pass.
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.bean == variableId) {
            setBean((OwnerSFCOrderBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(OwnerSFCOrderBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but never tested. Every pass rewrites both addresses whichever bit
        // was set, and a null bean writes null to both.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        OwnerSFCOrderBean bean = mBean;
        TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getReservationAddress() : null);
        TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getDestinationAddress() : null);
    }
}
