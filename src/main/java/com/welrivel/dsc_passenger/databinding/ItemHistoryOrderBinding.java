/*
 * Shows one past order's start and destination addresses. The bean is held as observed field 0, so
 * a change to either bindable address sets a dirty bit through onFieldChange, and so does a new
 * bean passed to setBean. executeBindings takes those bits under the lock, clears them, and
 * rewrites only the text views whose mask matches. The time and status views are id-mapped and
 * left for outside code to write.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

/**
 * Binds one history row: the order's start and destination from the bean; time and status are
 * set by HistoryOrderAdapter. Flag 0x1 bean, 0x2 reservationAddress, 0x4 destinationAddress,
 * 0x8 invalidateAll.
 */
public class ItemHistoryOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // time and text_status carry no expression, so they are found by id and take slots 3 and
        // 4, after the root and the two address views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.text_status, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView time;
    @Nullable
    private OrderBean mBean;
    private long mDirtyFlags = -1L;

    public ItemHistoryOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the observed fields is the bean.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 and 2 are the address views tagged for expressions, and 3
        // and 4 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.time = (TextView) bindings[3];
        this.textStatus = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            return true;
        }
        return false;
    }

    public void setBean(@Nullable OrderBean Bean) {
        // Ties the bean to observed field 0 and moves the property listener from any previous bean
        // to this one. This must happen before the flag is set, so that later address changes
        // reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public OrderBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Example: a reservationAddress change sets 0x2, which only the 0xb test in
        // executeBindings matches, so only the start view is rewritten. Any other field id, or a
        // field other than 0, is declined with false and marks nothing.
        long flag = fieldId == BR._all ? 0x1L : fieldId == BR.reservationAddress ? 0x2L : fieldId == BR.destinationAddress ? 0x4L : 0;
        if (flag == 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a change that arrives
            // during this pass sets a fresh bit and triggers another rebind rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean bean = mBean;
        String beanReservationAddress = null;
        String beanDestinationAddress = null;

        // Both getters are read for any pending bit. With a null bean both strings stay null, and
        // the matching views are cleared.
        if ((dirtyFlags & 0xfL) != 0 && bean != null) {
            beanReservationAddress = bean.getReservationAddress();
            beanDestinationAddress = bean.getDestinationAddress();
        }
        // 0xb is 0x1|0x2|0x8: a new bean, a reservationAddress change or invalidateAll.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanReservationAddress);
        }
        // 0xd is 0x1|0x4|0x8: a new bean, a destinationAddress change or invalidateAll.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, beanDestinationAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.reservationAddress
        flag 2 (0x4L): bean.destinationAddress
        flag 3 (0x8L): null
    flag mapping end*/
}
