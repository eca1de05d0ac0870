/*
 * Connects a pay popup's views to an order view model and a driver info bean. Setting either
 * variable, or a change in one of the model's three amount fields, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears the bits under the lock, reads only
 * the values whose bits are set, and writes them to the text views. The six click listeners are
 * attached on the first pass and forward to view-model methods through _internalCallbackOnClick.
 * The amount fields are registered again on each read, so replacing the view model moves the watch
 * to the new model's fields.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.order.OrderActivityViewModel;
import com.welrivel.dsc_passenger.order.bean.OrderDriverInfoBean;

/**
 * Binds the pay window to the order view model (amounts, coupon, pay type, pay button) and to the
 * driver info bean. Flags: 0x1 mTotalAmount, 0x2 mDiscountAmount, 0x4 mPayAmount, 0x8 the driver
 * info bean, 0x10 the view model, 0x20 invalidateAll.
 */
public class PopOrderPayBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The radio group is found only by id and takes slot 10, after the tagged views 0 to 9.
        sViewsWithIds.put(R.id.group_pay_type, 10);
    }
    @NonNull
    public final RadioButton btnPayAlipay;
    @NonNull
    public final RadioButton btnPayBalance;
    @NonNull
    public final RadioButton btnPayWechat;
    @NonNull
    public final RadioGroup groupPayType;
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
    private final TextView mboundView9;
    /**
     * Written by setDriverInfoBean and read during the binding pass; null leaves the driver name
     * blank.
     */
    @Nullable
    private OrderDriverInfoBean mDriverInfoBean;
    /**
     * Read both during binding and at click time; when it is null the three amounts go blank and
     * clicks do nothing.
     */
    @Nullable
    private OrderActivityViewModel mViewModel;
    /**
     * Each callback pairs this binding with a fixed source id, and _internalCallbackOnClick
     * switches on that id.
     */
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback6;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Four observed slots: 0 mTotalAmount, 1 mDiscountAmount, 2 mPayAmount, 3 the driver info bean.
     */
    public PopOrderPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // The count 11 must stay one past the largest slot, which is the radio group at index 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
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
        this.btnPayWechat = (RadioButton) bindings[6];
        this.btnPayWechat.setTag(null);
        this.btnPayAlipay = (RadioButton) bindings[7];
        this.btnPayAlipay.setTag(null);
        this.btnPayBalance = (RadioButton) bindings[8];
        this.btnPayBalance.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.groupPayType = (RadioGroup) bindings[10];
        setRootTag(root);
        // Source ids: 1 close, 2 coupon, 3 WeChat, 4 Alipay, 5 balance, 6 pay.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask in executeBindings (0x31, 0x32, 0x34, 0x28 and 0x20),
            // so the pass after an invalidateAll writes every text and attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after any setter, field change or invalidateAll, until the next
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    /**
     * BR.driverInfoBean and BR.viewModel are the ids the setters send to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A matching id with a value of the wrong type throws ClassCastException from the cast;
        // ids that match neither variable return false.
        if (BR.driverInfoBean == variableId) {
            setDriverInfoBean((OrderDriverInfoBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OrderActivityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setDriverInfoBean(@Nullable OrderDriverInfoBean DriverInfoBean) {
        // Slot 3 watches the bean itself; passing null drops the registration on the previous
        // bean.
        updateRegistration(3, DriverInfoBean);
        this.mDriverInfoBean = DriverInfoBean;
        synchronized (this) {
            // Example: dirty 0x8 matches only mask 0x28, so the next pass rewrites the driver name
            // and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.driverInfoBean);
        super.requestRebind();
    }

    @Nullable
    public OrderDriverInfoBean getDriverInfoBean() {
        return mDriverInfoBean;
    }

    public void setViewModel(@Nullable OrderActivityViewModel ViewModel) {
        // Unlike the bean, the view model is not registered as a whole; only its three amount
        // fields are watched, and they are registered again in executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 falls inside masks 0x31, 0x32 and 0x34, so the next pass reads all three
            // amounts from the new model; the driver name and listeners are left alone because
            // 0x10 & 0x28 and 0x10 & 0x20 are both zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public OrderActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (field id 0) are acted on: the driver info bean has no setters.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // The slot number maps to its bit. Example: a change in mDiscountAmount (slot 1) sets
            // 1 << 1 = 0x2, which only mask 0x32 contains, so only the discount text is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step; a change that arrives during
            // the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass works on the same objects
        // even if a setter runs meanwhile.
        OrderActivityViewModel viewModel = mViewModel;
        OrderDriverInfoBean driverInfoBean = mDriverInfoBean;
        String total = null;
        String discount = null;
        String pay = null;
        String driver = null;
        // 0x31, 0x32, 0x34: each field is read (and watched in its slot) when it changes, when the
        // view model changes and on invalidateAll.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.mTotalAmount : null;
            // Registering the field read this time replaces whatever slot 0 watched before; a null
            // view model gives a null field, which unregisters the slot and leaves the total
            // blank.
            updateRegistration(0, field);
            total = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.mDiscountAmount : null;
            updateRegistration(1, field);
            discount = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.mPayAmount : null;
            updateRegistration(2, field);
            pay = field != null ? field.get() : null;
        }
        // 0x28: the driver's name; empty without a bean.
        if ((dirtyFlags & 0x28L) != 0 && driverInfoBean != null) {
            driver = driverInfoBean.getCallName();
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The adapter skips the write when the text has not changed, so rewriting on a broad
            // mask costs little.
            TextViewBindingAdapter.setText(this.mboundView2, driver);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, total);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, discount);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, pay);
        }
        // Listeners read mViewModel at click time, so they are attached once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // mboundView4 both shows the discount and takes the coupon click.
            this.mboundView4.setOnClickListener(mCallback2);
            this.btnPayWechat.setOnClickListener(mCallback3);
            this.btnPayAlipay.setOnClickListener(mCallback4);
            this.btnPayBalance.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
    }

    /**
     * With no view model the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OrderActivityViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Ids outside 1 to 6 fall through and do nothing.
        switch (sourceId) {
            case 1:
                viewModel.closePayWindowClick();
                break;
            case 2:
                viewModel.couponDetailClick();
                break;
            case 3:
                viewModel.payWechatClick();
                break;
            case 4:
                viewModel.payAliClick();
                break;
            case 5:
                viewModel.payBalanceClick();
                break;
            case 6:
                viewModel.realPayClick();
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mTotalAmount
        flag 1 (0x2L): viewModel.mDiscountAmount
        flag 2 (0x4L): viewModel.mPayAmount
        flag 3 (0x8L): driverInfoBean
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
