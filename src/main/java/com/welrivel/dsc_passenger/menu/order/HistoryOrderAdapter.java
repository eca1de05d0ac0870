/*
 * Binds each history order to a row. The row shows the order's time, using the reservation time
 * for booked orders, and a status label. The label's text and colour depend on the mode that
 * OrderHelper derives from the order. onCreateViewHolder builds every row as a Holder on the
 * item_history_order layout, and Holder does all the per-row work in onBindViewHolder.
 */
package com.welrivel.dsc_passenger.menu.order;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.app.MainMode;
import com.welrivel.dsc_passenger.databinding.ItemHistoryOrderBinding;
import com.welrivel.dsc_passenger.order.OrderHelper;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

public class HistoryOrderAdapter extends BaseRecyclerViewAdapter<OrderBean> {

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_history_order);
    }

    private class Holder extends BaseRecylerViewHolder<OrderBean, ItemHistoryOrderBinding> {

        public Holder(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        /**
         * The bean is set on the binding first, so layout expressions see the same order as the
         * time and status set below.
         */
        @Override
        protected void onBindViewHolder(int position, final OrderBean bean) {
            mBinding.setBean(bean);
            // The order time is the default. When the appointment flag, converted with
            // Integer.valueOf, equals ReservationFlag.YES, the reservation time is shown instead.
            long time = bean.getOrderTime();
            if (Integer.valueOf(bean.getAppointmentFlag()) == Constant.ReservationFlag.YES) {
                time = bean.getReservationTime();
            }
            // Formats the milliseconds as year, month and day, followed by a 24-hour hour and
            // minute.
            mBinding.time.setText(StringUtils.millis2StringFormat(time,"yyyy年MM月dd日 HH:mm"));
            // Order states are mapped to MainMode values rather than read directly, so several
            // states can share one label. MODE_ORDER_TAKE and MODE_ORDER_WAITING, for example,
            // both show order_history_wait.
            int status = OrderHelper.getInstance().orderStatus2MainMode(bean);
            // Pending payment and closed orders use color_text_second, and every other case uses
            // color_main_page. A mode with no case here leaves textStatus with whatever text and
            // colour it already had.
            switch (status) {
                //待支付
                case MainMode.MODE_ORDER_PAY:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_pay));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
                    break;
                //代派单
                case MainMode.MODE_ORDER_TAKE:
                case MainMode.MODE_ORDER_WAITING:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_wait));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    break;
                //待出发
                case MainMode.MODE_ORDER_CREATE:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_no_start));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    break;
                //出发中
                case MainMode.MODE_ORDER_START:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_start));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    break;
                //已到达
                case MainMode.MODE_ORDER_ARRIVE:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_arrive));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    break;
                //订单关闭
                case MainMode.MODE_ORDER_CANCEL:
                    mBinding.textStatus.setText(ResUtils.getString(R.string.order_history_close));
                    mBinding.textStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
                    break;
            }

        }
    }
}
