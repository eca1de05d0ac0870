/*
 * Shows the remaining U-car count from the first fee and reports that fee to the main screen as
 * the selected item. It then fills the time row from OrderParams: the saved reservation time when
 * booking ahead, otherwise the "now" text with the row disabled. Time picks and the order request
 * are forwarded to the MainActivityView.
 */
package com.welrivel.dsc_passenger.main.frag.ucar;

import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.FragMainUcarBinding;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.utils.PickerViewUtils;

import java.util.ArrayList;

/**
 * U代驾：剩余次数、用车时间，下单。
 */
public class UcarFragViewModel extends BaseViewModel<FragMainUcarBinding, UcarFragView> {

    private OptionsPickerView mOptionsTimePicker = null;

    public UcarFragViewModel(FragMainUcarBinding binding, UcarFragView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        ArrayList<FeeBean> feeList = getmView().getFeeList();
        // A null or empty list leaves the remaining count as the layout shows it and selects no
        // item on the main screen.
        if (feeList != null && feeList.size() > 0) {
            getmBinding().textRemain.setText(String.format(ResUtils.getString(R.string.main_ucar_remain),
                    feeList.get(0).getUcarRemainNum()));
            getmView().getMainView().onItemSelected(feeList.get(0));
        }
        // 1 表示预约
        if (Constant.ReservationFlag.YES == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())) {
            long time = OrderParams.getInstance().getReservationTime();
            // A time of 0 or less leaves the label as the layout sets it.
            if (time > 0) getmBinding().textTime.setText(TimeUtils.millis2String(time));
        } else {
            // 现在用车不选时间
            getmBinding().textTime.setText(ResUtils.getString(R.string.main_now));
            // A disabled row does not respond to taps, so taps on it are not handled while booking
            // for now.
            getmBinding().layoutTime.setEnabled(false);
        }
    }

    public void selectTimeClick() {
        mOptionsTimePicker = PickerViewUtils.showReservationTimePicker(getmView().getmActivity(), "", "",
                0, false, mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
                    @Override
                    public void onTimeSelected(long time) {
                        getmBinding().textTime.setText(TimeUtils.millis2String(time));
                        getmView().getMainView().setReservationTime(time);
                    }

                    @Override
                    public void onSureClick(View v) {
                        // returnData reports the current wheel choice before dismiss closes the
                        // picker; cancel only closes it.
                        mOptionsTimePicker.returnData();
                        mOptionsTimePicker.dismiss();
                    }

                    @Override
                    public void onCancelClick(View v) {
                        mOptionsTimePicker.dismiss();
                    }
                });
    }

    public void createOrderClick() {
        getmView().getMainView().createOrder();
    }
}
