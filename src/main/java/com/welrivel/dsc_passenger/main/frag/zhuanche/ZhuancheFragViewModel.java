/*
 * Fills the special-car panel with the reservation row from OrderParams, the last client stored
 * for the ordering phone, and a horizontal list of fee items. The first fee is reported to the
 * main screen as selected, and each later tap moves the adapter's selection and reports the tapped
 * fee. The fragment calls setClient when a client is picked. Time picks and the order request go
 * to the MainActivityView.
 */
package com.welrivel.dsc_passenger.main.frag.zhuanche;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.database.entity.HistoryClientEntity;
import com.welrivel.dsc_passenger.databinding.FragMainZhuancheBinding;
import com.welrivel.dsc_passenger.main.adapter.ServiceItemAmountAdapter;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.utils.PickerViewUtils;

import java.util.ArrayList;

/**
 * 专车：车型和预估价(默认选中第一个)、代人叫车、预约时间，下单。
 */
public class ZhuancheFragViewModel extends BaseViewModel<FragMainZhuancheBinding, ZhuancheFragView> {

    /**
     * Holds the fee list and the selected position; created in init, so the click handlers rely on
     * init having run.
     */
    private ServiceItemAmountAdapter mAdapter;
    private OptionsPickerView mOptionsTimePicker = null;

    public ZhuancheFragViewModel(FragMainZhuancheBinding binding, ZhuancheFragView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // 1 表示预约
        if (Constant.ReservationFlag.YES == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())) {
            getmBinding().layoutReservation.setVisibility(View.VISIBLE);
            long time = OrderParams.getInstance().getReservationTime();
            // A time of 0 or less leaves the label with its layout text.
            if (time > 0) getmBinding().textReservationTime.setText(TimeUtils.millis2String(time));
        } else {
            getmBinding().layoutReservation.setVisibility(View.GONE);
        }
        // 根据下单手机号取历史代客人
        HistoryClientEntity client = DBHelper.getInstance().getHistoryClient(OrderParams.getInstance().getOrderPhone());
        // Only the label is set here; the main screen's client phone changes only through
        // setClient. The name is shown unless empty, in which case the phone is shown.
        if (client != null) {
            getmBinding().textSelectPerson.setText(TextUtils.isEmpty(client.getClientName())
                    ? client.getClientPhone() : client.getClientName());
        }
        ArrayList<FeeBean> feeList = getmView().getFeeList();
        getmBinding().zhuancheXrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ServiceItemAmountAdapter(getmView().getmActivity());
        mAdapter.setData(feeList);
        getmBinding().zhuancheXrv.setAdapter(mAdapter);
        // 默认选中第一个
        if (feeList != null && feeList.size() > 0) {
            // setSelectPosition is not called here, so which item the list marks first depends on
            // the adapter's starting position.
            getmView().getMainView().onItemSelected(feeList.get(0));
        }
        mAdapter.setOnItemClickListener((position, bean) -> {
            mAdapter.setSelectPosition(position);
            // The whole list is redrawn so both the old and the new selected item update, and only
            // then is the main screen told.
            mAdapter.notifyDataSetChanged();
            getmView().getMainView().onItemSelected(bean);
        });
    }

    // 设置代客人
    void setClient(String name, String phone) {
        // The phone is forwarded even when the name is what the label shows; an empty name such as
        // "" makes the label show the phone.
        getmView().getMainView().setClientPhone(phone);
        getmBinding().textSelectPerson.setText(TextUtils.isEmpty(name) ? phone : name);
    }

    public void selectPersonClick() {
        getmView().startSelectClient();
    }

    public void selectTimeClick() {
        mOptionsTimePicker = PickerViewUtils.showReservationTimePicker(getmView().getmActivity(), "", "",
                0, false, mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
                    @Override
                    public void onTimeSelected(long time) {
                        getmBinding().textReservationTime.setText(TimeUtils.millis2String(time));
                        getmView().getMainView().setReservationTime(time);
                    }

                    @Override
                    public void onSureClick(View v) {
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
