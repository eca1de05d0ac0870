/*
 * Fills the order screen's text views from a view model's three observable strings and from a
 * driver info bean, and routes fourteen clickable views to view model methods. Each source has a
 * dirty bit: the setters and onFieldChange set bits, and executeBindings takes and clears them
 * under the lock. It then recomputes only the affected texts and re-registers the observable
 * fields it read. Click callbacks are attached only on the invalidateAll pass and read the view
 * model at click time. A missing view model, field or bean yields null texts and ignored clicks.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.common.amap.MapWidget;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.order.OrderActivityViewModel;
import com.welrivel.dsc_passenger.order.bean.OrderDriverInfoBean;
import com.welrivel.dsc_passenger.order.widget.WaveView;

/**
 * Binds the order screen to OrderActivityViewModel (notice, amounts, every button) and to the
 * driver info bean (name, car). Flags: 0x1 mNoticeStr, 0x2 mTotalAmount, 0x4 mPayAmount, 0x8 the
 * driver info bean, 0x10 the view model, 0x20 invalidateAll.
 */
public class ActivityOrderBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings resolves only tagged views and the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views the binding reaches only by id, not by tag; mapBindings writes each one into
     * the listed slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found only by id take slots 20 to 33, after the tagged views 0 to 19.
        sViewsWithIds.put(R.id.order_map, 20);
        sViewsWithIds.put(R.id.layout_notice, 21);
        sViewsWithIds.put(R.id.order_wave, 22);
        sViewsWithIds.put(R.id.layout_main_menu, 23);
        sViewsWithIds.put(R.id.order_driver_icon, 24);
        sViewsWithIds.put(R.id.order_driver_star, 25);
        sViewsWithIds.put(R.id.layout_order_create, 26);
        sViewsWithIds.put(R.id.layout_order_start, 27);
        sViewsWithIds.put(R.id.divide_line3, 28);
        sViewsWithIds.put(R.id.layout_order_fee, 29);
        sViewsWithIds.put(R.id.layout_pay_amount, 30);
        sViewsWithIds.put(R.id.text_pay_cash, 31);
        sViewsWithIds.put(R.id.order_evaluate, 32);
        sViewsWithIds.put(R.id.order_text_notice, 33);
    }
    // views
    @NonNull
    public final View divideLine3;
    @NonNull
    public final ImageView iconLoc;
    @NonNull
    public final LinearLayout layoutEvaluate;
    @NonNull
    public final LinearLayout layoutMainMenu;
    @NonNull
    public final LinearLayout layoutNotice;
    @NonNull
    public final LinearLayout layoutOrderCreate;
    @NonNull
    public final LinearLayout layoutOrderFee;
    @NonNull
    public final LinearLayout layoutOrderStart;
    @NonNull
    public final LinearLayout layoutPayAmount;
    @NonNull
    public final LinearLayout layoutTopAd;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    public final TextView orderCancel1;
    @NonNull
    public final TextView orderComplaint;
    @NonNull
    public final ImageView orderDriverIcon;
    @NonNull
    public final TextView orderDriverStar;
    @NonNull
    public final TextView orderEvaluate;
    @NonNull
    public final TextView orderInvoiceDetail;
    @NonNull
    public final MapWidget orderMap;
    @NonNull
    public final ImageView orderMessage;
    @NonNull
    public final TextView orderModifyOrContact;
    @NonNull
    public final TextView orderPay;
    @NonNull
    public final TextView orderRealAmount;
    @NonNull
    public final TextView orderTextNotice;
    @NonNull
    public final WaveView orderWave;
    @NonNull
    public final TextView textPayCash;
    // variables
    @Nullable
    private OrderDriverInfoBean mDriverInfoBean;
    @Nullable
    private OrderActivityViewModel mViewModel;
    // listeners, one per clickable view; the number is the source id
    private final OnClickListener[] mCallbacks = new OnClickListener[15];
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Four observed slots: 0 mNoticeStr, 1 mTotalAmount, 2 mPayAmount, 3 the driver info bean.
     */
    public ActivityOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observed slots, which bounds the updateRegistration ids 0 to 3
        // and the localFieldId check in onFieldChange.
        super(bindingComponent, root, 4);
        // 34 is one past the highest slot, 33, in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tagged views have the tag mapBindings used to find them cleared once captured; the
        // id-mapped views from slot 20 on keep their tags.
        this.mboundView0.setTag(null);
        this.layoutTopAd = (LinearLayout) bindings[1];
        this.layoutTopAd.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderCancel1 = (TextView) bindings[3];
        this.orderCancel1.setTag(null);
        this.iconLoc = (ImageView) bindings[4];
        this.iconLoc.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderMessage = (ImageView) bindings[7];
        this.orderMessage.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.orderModifyOrContact = (TextView) bindings[12];
        this.orderModifyOrContact.setTag(null);
        this.orderComplaint = (TextView) bindings[13];
        this.orderComplaint.setTag(null);
        this.orderRealAmount = (TextView) bindings[14];
        this.orderRealAmount.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.orderPay = (TextView) bindings[17];
        this.orderPay.setTag(null);
        this.orderInvoiceDetail = (TextView) bindings[18];
        this.orderInvoiceDetail.setTag(null);
        this.layoutEvaluate = (LinearLayout) bindings[19];
        this.layoutEvaluate.setTag(null);
        this.orderMap = (MapWidget) bindings[20];
        this.layoutNotice = (LinearLayout) bindings[21];
        this.orderWave = (WaveView) bindings[22];
        this.layoutMainMenu = (LinearLayout) bindings[23];
        this.orderDriverIcon = (ImageView) bindings[24];
        this.orderDriverStar = (TextView) bindings[25];
        this.layoutOrderCreate = (LinearLayout) bindings[26];
        this.layoutOrderStart = (LinearLayout) bindings[27];
        this.divideLine3 = (View) bindings[28];
        this.layoutOrderFee = (LinearLayout) bindings[29];
        this.layoutPayAmount = (LinearLayout) bindings[30];
        this.textPayCash = (TextView) bindings[31];
        this.orderEvaluate = (TextView) bindings[32];
        this.orderTextNotice = (TextView) bindings[33];
        setRootTag(root);
        // listeners
        for (int i = 1; i < mCallbacks.length; i++) {
            // Index 0 stays null because the loop starts at 1; source ids run from 1 to 14, one
            // per listener set in executeBindings.
            mCallbacks[i] = new OnClickListener(this, i);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-bits initial value, so the constructor's first pass sees only
            // 0x20. That bit is part of every flag test, so every text is recomputed and every
            // listener attached.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass runs, and again after any setter or field change
            // sets a bit.
            return mDirtyFlags != 0;
        }
    }

    /**
     * BR.driverInfoBean and BR.viewModel are the ids the setters send to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than these two return false and are left unhandled.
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
        // Registering the bean in slot 3 makes its whole-object notifications reach onFieldChange
        // as local id 3, which sets bit 0x8; the previous bean in that slot is no longer watched.
        updateRegistration(3, DriverInfoBean);
        this.mDriverInfoBean = DriverInfoBean;
        synchronized (this) {
            // Bit 0x8 makes the next pass redo the driver name and car text; passing null clears
            // both.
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
        // The view model itself is not registered; its three fields are registered in
        // executeBindings instead.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 matches the 0x31, 0x32 and 0x34 tests, so all three view model texts are
            // re-read. It does not match 0x28, so the driver texts stay as they are.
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
            // The slot number becomes the bit. For example, mPayAmount in slot 2 firing sets 1L <<
            // 2 = 0x4, which only the 0x34 test matches, so only mboundView15 is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and zeroed under the lock; a change arriving mid-pass sets new bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works from one view model and one bean.
        OrderActivityViewModel viewModel = mViewModel;
        OrderDriverInfoBean driverInfoBean = mDriverInfoBean;
        String notice = null;
        String total = null;
        String pay = null;
        String callName = null;
        // Each value stays null unless its flag group is dirty, and a view is written only under
        // that same test, so a null is never applied to a view whose source did not change.
        String car = null;
        // 0x31, 0x32, 0x34: each field is read (and watched in its slot) when it changes, when the
        // view model changes and on invalidateAll.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.mNoticeStr : null;
            // Re-registering slot 0 with the current view model's field moves the watch off any
            // previous view model's field; a null field drops the watch.
            updateRegistration(0, field);
            notice = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.mTotalAmount : null;
            updateRegistration(1, field);
            // The order_ui_yuan string is appended only when the field holds a value: "25" shows
            // as "25" followed by that string, while a null field or value leaves the text null.
            total = field != null && field.get() != null
                    ? field.get() + getRoot().getResources().getString(R.string.order_ui_yuan) : null;
        }
        // mPayAmount is shown as it is, with no suffix, unlike the total.
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.mPayAmount : null;
            updateRegistration(2, field);
            pay = field != null ? field.get() : null;
        }
        // 0x28: name, and "plate colour·brand model" when the driver has a car (carId > 0).
        if ((dirtyFlags & 0x28L) != 0 && driverInfoBean != null) {
            // Reached only for a non-null bean; with a null bean the name and car stay null, so
            // the texts below are cleared.
            callName = driverInfoBean.getCallName();
            // With plate "A123", colour "White" and a getCarName result X, the text is "A123
            // White·X"; a carId of 0 or less leaves it null, which clears the view.
            if (driverInfoBean.getCarId() > 0) {
                car = driverInfoBean.getLicensePlateNo() + " " + driverInfoBean.getCarColorName() + "·"
                        + StringUtils.getCarName(driverInfoBean.getCarBrandName(), driverInfoBean.getCarModelName());
            }
        }
        // Views are written only after all values are computed, each under the same flag test as
        // its value.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, notice);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.orderRealAmount, total);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, pay);
        }
        // Name and car share 0x28 and are always written together.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, callName);
            TextViewBindingAdapter.setText(this.mboundView6, car);
        }
        // Listeners read mViewModel at click time, so they are attached once.
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 is set only by invalidateAll, so listeners are attached at construction and
            // again on each later invalidateAll.
            this.layoutTopAd.setOnClickListener(mCallbacks[1]);
            this.orderCancel1.setOnClickListener(mCallbacks[2]);
            this.iconLoc.setOnClickListener(mCallbacks[3]);
            this.orderMessage.setOnClickListener(mCallbacks[4]);
            this.mboundView8.setOnClickListener(mCallbacks[5]);
            this.mboundView9.setOnClickListener(mCallbacks[6]);
            this.mboundView10.setOnClickListener(mCallbacks[7]);
            this.mboundView11.setOnClickListener(mCallbacks[8]);
            this.orderModifyOrContact.setOnClickListener(mCallbacks[9]);
            this.orderComplaint.setOnClickListener(mCallbacks[10]);
            this.mboundView16.setOnClickListener(mCallbacks[11]);
            this.orderPay.setOnClickListener(mCallbacks[12]);
            this.orderInvoiceDetail.setOnClickListener(mCallbacks[13]);
            // layoutEvaluate gets source id 14, the last index of the 15-entry array.
            this.layoutEvaluate.setOnClickListener(mCallbacks[14]);
        }
    }

    /**
     * With no view model the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read into a local, so the null check and the call see the same object.
        OrderActivityViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source ids match the mCallbacks index each view received: 2 is orderCancel1 and 8 is
        // mboundView11, and both cancel. No case exists for 0.
        switch (sourceId) {
            case 1:
                viewModel.topAdClick();
                break;
            case 2:
            case 8:
                viewModel.cancelClick();
                break;
            case 3:
                viewModel.locBtnClick();
                break;
            case 4:
                viewModel.messageClick();
                break;
            case 5:
                viewModel.phoneClick();
                break;
            case 6:
                viewModel.shareClick();
                break;
            case 7:
                viewModel.helpClick();
                break;
            case 9:
                viewModel.modifyOrContactClick();
                break;
            case 10:
                viewModel.complaintClick();
                break;
            case 11:
                viewModel.feeDetailClick();
                break;
            case 12:
                viewModel.payClick();
                break;
            case 13:
                viewModel.invoiceDetailClick();
                break;
            case 14:
                viewModel.evaluateClick();
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mNoticeStr
        flag 1 (0x2L): viewModel.mTotalAmount
        flag 2 (0x4L): viewModel.mPayAmount
        flag 3 (0x8L): driverInfoBean
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
