/*
 * View model for the single-fee screen: init binds itself to the layout, takes the first fee from
 * the fragment's list as the shown amount and car image, restores the last rider for the order
 * phone, and fills the time row from OrderParams, whose appointment flag must parse as an integer.
 * Rider changes, reservation times and the create-order tap are forwarded to MainActivityView.
 * Tapping the amount opens a fee detail screen for the stored fee.
 */
package com.welrivel.dsc_passenger.main.frag.daijia;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.imageload.ShowImageUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.database.entity.HistoryClientEntity;
import com.welrivel.dsc_passenger.databinding.FragMainDaijiaBinding;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.order.feedetail.create.CreateOrderFeeDetailActivity;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.utils.PickerViewUtils;

import java.util.ArrayList;

public class DaijiaFragViewModel extends BaseViewModel<FragMainDaijiaBinding, DaijiaFragView> {

    private OptionsPickerView mOptionsTimePicker = null;    //时间滑动条
    /**
     * 金额
     */
    public ObservableField<String> mFeeStr       = new ObservableField<>();
    /**
     * First entry of the fee list, or null when the list is null or empty; amountClick does
     * nothing while it is null.
     */
    private FeeBean feeBean;
    private String client;

    public DaijiaFragViewModel(FragMainDaijiaBinding contentBinding, DaijiaFragView view) {
        super(contentBinding, view);
    }

    @Override
    protected void init() {

        getmBinding().setViewModel(this);

        ArrayList<FeeBean> feeList = getmView().getFeeList();
        if (feeList!=null&&feeList.size()>0){
            feeBean = feeList.get(0);
            // Shows the total fee as plain String.valueOf text, with no currency formatting.
            mFeeStr.set(String.valueOf(feeBean.getTotalFee()));
        }

        // Example: a stored rider with an empty name but a phone shows the phone; with both set,
        // the name wins.
        String phone = OrderParams.getInstance().getOrderPhone();
        HistoryClientEntity clientEntity = DBHelper.getInstance().getHistoryClient(phone);
        if (clientEntity != null) {
            this.client = TextUtils.isEmpty(clientEntity.getClientName()) ? clientEntity.getClientPhone() : clientEntity.getClientName();
        }

        // 1 表示预约
        if (Constant.ReservationFlag.YES == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())) {
            // Only a positive stored time is shown; zero or less leaves the time text as the
            // layout sets it.
            long reservationTime = OrderParams.getInstance().getReservationTime();
            if (reservationTime > 0) {
                getmBinding().textTime.setText(TimeUtils.millis2String(reservationTime));
            }
        } else {
            //现在
            getmBinding().textTime.setText(ResUtils.getString(getmView().getmActivity(), R.string.main_now));
            // In immediate mode the time row shows the now text and is disabled.
            getmBinding().layoutTime.setEnabled(false);
        }

        // Falls back to the default prompt when no stored rider was found.
        if (TextUtils.isEmpty(this.client)) {
            getmBinding().textSelectPerson.setText(ResUtils.getString(getmView().getmActivity(), R.string.main_call_daijia_for_other));
        } else {
            getmBinding().textSelectPerson.setText(this.client);
        }

        // The car image comes from the same first fee entry, fetched from the arguments again
        // here.
        if (getmView().getFeeList()!=null&&getmView().getFeeList().size()>0) {
            ShowImageUtils.showImageView(getmView().getmActivity(), getmView().getFeeList().get(0).getImageUrl(), 0, getmBinding().itemCar);
        }
    }

    public void amountClick(){
        if (feeBean!=null){
            // Passes the stored fee itself, the same entry whose total is shown.
            CreateOrderFeeDetailActivity.start(getmView().getmActivity(),feeBean);
        }
    }

    /**
     * 设置联系人
     *
     * @param name
     * @param phone
     */
    void setClient(String name, String phone) {
        // The phone always goes to the main view; the label shows the name, or the phone when the
        // name is empty.
        getmView().getMainView().setClientPhone(phone);
        client = TextUtils.isEmpty(name) ? phone : name;
        getmBinding().textSelectPerson.setText(client);
        getmBinding().textSelectPerson.setText(client);
    }

    /**
     * 呼叫代驾
     */
    public void createOrderClick() {
        getmView().getMainView().createOrder();
    }

    /**
     * 选择用车人
     */
    public void selectPersonClick() {
        getmView().startSelectClient();
    }

    /**
     * 选择预约用车时间
     */
    public void selectTimeClick() {
        // The returned picker is stored and passed back in on the next tap, and the callbacks
        // below act on that stored field.
        mOptionsTimePicker = PickerViewUtils.showReservationTimePicker(getmView().getmActivity(), "", "", 0, false, mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {

            @Override
            public void onTimeSelected(long time) {
                getmBinding().textTime.setText(TimeUtils.millis2String(time));
                getmView().getMainView().setReservationTime(time);
            }

            @Override
            public void onSureClick(View v) {
                // Delivers the current picker choice before closing; cancel only closes, so no
                // time is set.
                mOptionsTimePicker.returnData();
                mOptionsTimePicker.dismiss();
            }

            @Override
            public void onCancelClick(View v) {
                mOptionsTimePicker.dismiss();
            }
        });
    }

}
