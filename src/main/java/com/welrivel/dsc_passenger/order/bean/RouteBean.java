/*
 * Carries a driver's planned route as map LatLng points plus a version number, both @Bindable so a
 * layout can read them.
 */
package com.welrivel.dsc_passenger.order.bean;

import android.databinding.Bindable;

import com.amap.api.maps.model.LatLng;
import com.welrivel.common.ui.bean.BaseBean;

import java.util.List;

/**
 * 司机规划路线，version变化时路线更新
 */
public class RouteBean extends BaseBean {

    private int version;
    private List<LatLng> loc;

    @Bindable
    public int getVersion() {
        return version;
    }

    @Bindable
    public List<LatLng> getLoc() {
        return loc;
    }
}
