/*
 * Lists a passenger's ride orders as rows, one bean per row. Each row binds its bean to the
 * layout, then fills the time, status and type label in code. Only the first row shows a trip
 * number, taken from that row's own item.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ItemClientSfcTripBinding;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.ClientSFCOrderBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.enums.SFCStatusEnum;

import java.text.SimpleDateFormat;

public class ClientSFCTripAdapter extends BaseRecyclerViewAdapter<ClientSFCOrderBean> {


    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TripHolder(parent, R.layout.item_client_sfc_trip);
    }

    class TripHolder extends BaseRecylerViewHolder<ClientSFCOrderBean, ItemClientSfcTripBinding> {


        public TripHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, ClientSFCOrderBean item) {
            // Both branches set visibility because holders are recycled: a holder moved to
            // position 0 must show the number again, and any other row must hide it.
            if (position == 0) {
                mBinding.tvTripNo.setVisibility(View.VISIBLE);
                // The tip string is a format with one placeholder, which is filled with this
                // item's trip number.
                mBinding.tvTripNo.setText(String.format(ResUtils.getString(R.string.tip_trip_no), item.getTripNo()));
            } else {
                mBinding.tvTripNo.setVisibility(View.GONE);
            }

            mBinding.setBean(item);
            // The earliest time is in milliseconds and is shown as month and day plus 24-hour
            // hour:minute. A new formatter is created for each bind.
            mBinding.tvTime.setText(TimeUtils.millis2String(item.getEarlyTime(), new SimpleDateFormat("MM月dd日 HH:mm")));
            // The status code is looked up in the status map. A code missing from the map gives
            // null, which leaves the text empty.
            mBinding.tvStatus.setText(SFCStatusEnum.Status.getMap().get(item.getStatus()));

            // getStatus must not be null here. Only statuses "3" and "4" change the type label and
            // its background; other statuses put back the layout's own, as rows are recycled.
            if (item.getStatus().equals(Constant.SFCOrderStatus.START)
                    || item.getStatus().equals(Constant.SFCOrderStatus.ARRIVE)) {
                mBinding.tvType.setText(ResUtils.getString(R.string.menu_order));
                mBinding.tvType.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_orange_small));
            } else {
                mBinding.tvType.setText(ResUtils.getString(R.string.frags_sfc_type));
                mBinding.tvType.setBackground(ResUtils.getDrawable(R.drawable.bg_text_green));
            }

        }


    }
}
