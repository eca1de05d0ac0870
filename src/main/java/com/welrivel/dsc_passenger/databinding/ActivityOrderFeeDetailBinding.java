/*
 * Shows the fee breakdown for one order. Five amounts come from an OrderBean and two from the view
 * model. setBean and setViewModel each raise their own dirty bit. executeBindings then redraws
 * only the group whose bit, or the invalidate-all bit, is set. The values are copied into the text
 * views on each rebind and are not observed afterwards, so later changes inside either object show
 * only after a setter or invalidateAll runs again.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.feedetail.OrderFeeDetailViewModel;

/**
 * Binds activity_order_fee_detail: the order's fee items from the bean, the coupon discount
 * and the amount to pay from the view model, each as "%.2f元".
 */
public class ActivityOrderFeeDetailBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvPayAmount;
    /**
     * Source of the five fee rows. When it is null, each row shows 0.
     */
    @Nullable
    private OrderBean mBean;
    /**
     * Source of the discount and amount-to-pay rows. When it is null, both show 0.
     */
    @Nullable
    private OrderFeeDetailViewModel mViewModel;
    /**
     * 0x1 bean, 0x2 viewModel, 0x4 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderFeeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, all tagged, so no id table is passed (null) and every view has its tag
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDiscount = (TextView) bindings[6];
        this.tvDiscount.setTag(null);
        this.tvPayAmount = (TextView) bindings[7];
        this.tvPayAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are non-zero), so
            // a full invalidate refreshes all seven text views.
            mDirtyFlags = 0x4L;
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
        // Two variables are accepted. Any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((OrderBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OrderFeeDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable OrderBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // Raises 0x1, which only the bean mask 0x5 tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setViewModel(@Nullable OrderFeeDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Raises 0x2, which only the view-model mask 0x6 tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        OrderFeeDetailViewModel viewModel = mViewModel;
        // Example: after setBean alone the flags are 0x1. 0x1 & 0x5 = 0x1, so these five rows
        // redraw, while 0x1 & 0x6 = 0 skips the view-model rows.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each row formats its getter's value with R.string.fee_amount. A null bean passes 0,
            // so the row still shows a formatted amount instead of keeping old text.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.fee_amount, bean != null ? bean.getOrderFee() : 0d));
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.fee_amount, bean != null ? bean.getAddAmount() : 0d));
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.fee_amount, bean != null ? bean.getRoadToll() : 0d));
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.fee_amount, bean != null ? bean.getOtherCharges() : 0d));
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(R.string.fee_amount, bean != null ? bean.getOffsetFee() : 0f));
        }
        // Runs for a view-model change (0x2) or a full invalidate (0x4). For example, flags 0x2
        // give 0x2 & 0x6 = 0x2, while flags 0x1 give 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // onFieldChange always returns false and no observer is registered. The discount and
            // the pay amount are therefore read only at this moment.
            TextViewBindingAdapter.setText(this.tvDiscount, tvDiscount.getResources().getString(R.string.fee_amount, viewModel != null ? viewModel.getDiscount() : 0d));
            TextViewBindingAdapter.setText(this.tvPayAmount, tvPayAmount.getResources().getString(R.string.fee_amount, viewModel != null ? viewModel.getPayAmount() : 0d));
        }
    }
}
