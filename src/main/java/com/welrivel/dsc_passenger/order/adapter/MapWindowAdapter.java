/*
 * Base for the order map's info windows. Its one inflated layout serves as the window for every
 * marker, with the icon hidden, and subclasses only change its text. showRoute runs a driving
 * route search and, on a usable result, writes the first path's distance and time into that text.
 * One RouteSearch is kept across calls.
 */
package com.welrivel.dsc_passenger.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.RouteSearch;
import com.welrivel.common.amap.MapUtils;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.LayoutMapWindowBinding;

import java.util.Locale;

/**
 * 订单地图的信息窗口：layout_map_window的文字，不显示图标
 */
abstract class MapWindowAdapter implements AMap.InfoWindowAdapter {

    /**
     * Shared by subclasses, which set the initial text in their constructors.
     */
    final LayoutMapWindowBinding mBinding;
    /**
     * Null until the first showRoute call; the value returned by doRouteSearch is stored and
     * passed back on later calls.
     */
    private RouteSearch mRouteSearch;

    MapWindowAdapter(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_map_window, null, false);
        mBinding.icon.setVisibility(View.GONE);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Every marker using this adapter gets the same view, so its text is the same for all of
        // them.
        return mBinding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Never used, because getInfoWindow always supplies the whole window.
        return null;
    }

    /**
     * 驾车路线规划from到to，成功后按formatRes（%1$s公里，%2$d分钟）显示；失败时文字不变
     */
    void showRoute(Context context, LatLng from, LatLng to, int formatRes) {
        // Both points are converted to the search library's LatLonPoint type before searching.
        LatLonPoint start = MapUtils.convert2LatLonPoint(from);
        LatLonPoint end = MapUtils.convert2LatLonPoint(to);
        mRouteSearch = MapUtils.doRouteSearch(context, mRouteSearch, start, end, null, (result, errorCode) -> {
            // Only errorCode 1000 with a non-empty list of paths changes the text; any other
            // outcome leaves the previous text.
            if (errorCode == 1000 && result != null && result.getPaths() != null && !result.getPaths().isEmpty()) {
                DrivePath path = result.getPaths().get(0);
                // Only the first path is used. Locale.CHINA keeps a dot as the decimal mark; for
                // example, 12345 metres gives 12.345 and is shown as "12.3".
                String km = String.format(Locale.CHINA, "%.1f", path.getDistance() / 1000);
                // Duration is divided by 60 and rounded, with a floor of one minute. For example,
                // 90 gives 1.5, which rounds to 2, and 20 gives 0.33, which rounds to 0 and is
                // raised to 1.
                int minutes = (int) Math.max(1, Math.round(path.getDuration() / 60.0));
                mBinding.text.setText(String.format(ResUtils.getString(context, formatRes), km, minutes));
            }
        });
    }
}
