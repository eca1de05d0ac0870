/*
 * Keeps one process-wide helper that runs one-shot location requests on an AMap location client
 * and holds a location that callers store and read back. startSingleLocation sets up a given or
 * new client for a single fix and hands the result to the caller's listener. The client it returns
 * is what stopSingleLocation needs later, so the caller must keep it.
 */
package com.welrivel.common.amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * @description : 定位：单次定位和当前定位的缓存（缓存由调用方写入）
 */
public class LocationHelper {

    private static LocationHelper sInstance;
    private AMapLocation mCurrentLocation;

    private LocationHelper() {
    }

    /**
     * Creates the instance on first use; the method is synchronized so two first calls cannot each
     * make one.
     */
    public static synchronized LocationHelper getInstance() {
        if (sInstance == null) sInstance = new LocationHelper();
        return sInstance;
    }

    /**
     * 当前定位，没有缓存时为null
     */
    public AMapLocation getCurrentLocation() {
        return mCurrentLocation;
    }

    public void setCurrentLocation(AMapLocation location) {
        mCurrentLocation = location;
    }

    /**
     * 单次定位：结果（成功或失败，错误码由调用方判断）在主线程回调
     *
     * @param client 可复用的定位客户端，为null时新建
     * @return 本次使用的定位客户端，用于stopSingleLocation
     */
    public AMapLocationClient startSingleLocation(Context context, AMapLocationClient client, OnLocationChangeListener listener) {
        // A new client is built on the application context, so a client kept after the screen is
        // gone does not hold that screen.
        if (client == null) client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);
        // listener must not be null: binding the method reference throws NullPointerException
        // before the request starts.
        client.setLocationListener(listener::onLocationChangeListener);
        client.startLocation();
        return client;
    }

    public void stopSingleLocation(AMapLocationClient client) {
        if (client != null) client.stopLocation();
    }

    public interface OnLocationChangeListener {
        void onLocationChangeListener(AMapLocation location);
    }
}
