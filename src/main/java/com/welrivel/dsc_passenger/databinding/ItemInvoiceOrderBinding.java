/*
 * Shows one order that can be invoiced. setBean stores the bean, sets bit 0x1 and schedules a
 * rebind, and executeBindings writes the start and destination addresses into the two tagged text
 * views. The bean is not observed, so edits inside it appear only after another setBean or
 * invalidateAll. The check box, time and amount views are public for outside code to fill.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

/**
 * One order that can be invoiced: start and destination from the bean; the adapter sets the
 * check box, the time and the amount.
 */
public class ItemInvoiceOrderBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without an expression are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 follow the root and the two address views, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.cb_select, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_order_amount, 5);
    }

    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvOrderAmount;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private OrderBean mBean;
    /**
     * 0x1 bean, 0x2 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemInvoiceOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the bean gets no property listener, and onFieldChange declines
        // everything.
        super(bindingComponent, root, 0);
        // Six slots: the root, the two address views, then the three views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.cbSelect = (CheckBox) bindings[3];
        this.tvTime = (TextView) bindings[4];
        this.tvOrderAmount = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.bean == variableId) {
            setBean((OrderBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable OrderBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that bean changed; requestRebind then schedules
        // executeBindings, which reads mBean as set above.
        notifyPropertyChanged(BR.bean);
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
        OrderBean bean = mBean;
        // 0x3 covers both setBean and invalidateAll. Either one rewrites both addresses, and a
        // null bean writes null to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getReservationAddress() : null);
            TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getDestinationAddress() : null);
        }
    }
}
