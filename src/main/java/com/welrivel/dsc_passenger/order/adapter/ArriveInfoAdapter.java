/*
 * Drives the info window above the driver's car during the trip. It first shows the trip-started
 * text, and each setContent call replaces it with the driving distance and time from the driver's
 * position to the order's destination.
 */
package com.welrivel.dsc_passenger.order.adapter;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.order.OrderActivityViewModel;
import com.welrivel.dsc_passenger.order.bean.DriverLocBean;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

/**
 * 行程中：司机车辆的信息窗口，显示到终点的驾车距离和时间
 */
public class ArriveInfoAdapter extends MapWindowAdapter {

    public ArriveInfoAdapter(Context context) {
        super(context);
        // Shown until the first route result arrives, and kept if route planning fails.
        mBinding.text.setText(ResUtils.getString(context, R.string.order_start));
    }

    /**
     * 司机新位置到订单终点（改过终点时为新终点）
     */
    public void setContent(OrderActivityViewModel viewModel, DriverLocBean bean, OrderBean order) {
        // The Activity context comes from the view model's view, and the destination is read from
        // the order on every call, so a changed destination is used on the next update.
        showRoute(viewModel.getmView().getmActivity(), new LatLng(bean.getLatitude(), bean.getLongitude()),
                new LatLng(order.getEndLatitude(), order.getEndLongitude()), R.string.order_ui_window_arrive_far);
    }
}
