/*
 * Drives the info window above the driver's car while the driver is coming. It first shows a fixed
 * text; each setContent call plans a driving route from the driver's position to the passenger's
 * current location and replaces the text with its distance and time.
 */
package com.welrivel.dsc_passenger.order.adapter;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.order.bean.DriverLocBean;

/**
 * 司机去接乘客：司机车辆的信息窗口，显示司机到乘客当前位置的驾车距离和时间
 */
public class DriverInfoAdapter extends MapWindowAdapter {

    /**
     * Kept because showRoute needs a context on every update.
     */
    private final Context mContext;

    public DriverInfoAdapter(Context context) {
        super(context);
        mContext = context;
        mBinding.text.setText(ResUtils.getString(context, R.string.order_ui_window_driver));
    }

    /**
     * 司机新位置；还没有乘客定位时只显示司机正在赶来
     */
    public void setContent(DriverLocBean bean) {
        // The passenger's position is read afresh on every call rather than stored.
        AMapLocation client = LocationHelper.getInstance().getCurrentLocation();
        if (client == null) {
            return;
        }
        // The formatted text takes the distance in kilometres as a string and the minutes as an
        // integer.
        showRoute(mContext, new LatLng(bean.getLatitude(), bean.getLongitude()),
                new LatLng(client.getLatitude(), client.getLongitude()), R.string.order_ui_window_driver_far);
    }
}
