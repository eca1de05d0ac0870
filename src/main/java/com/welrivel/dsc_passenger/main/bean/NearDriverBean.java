/*
 * One nearby driver as reported to the passenger: login id, position, report time, heading and
 * time to reach the passenger. All of it is read-only, through bindable getters.
 */
package com.welrivel.dsc_passenger.main.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 附近司机
 */
public class NearDriverBean extends BaseBean {

    /**
     * All fields are primitives, so absent values read as 0 rather than null.
     */
    private int loginId;
    private double latitude;
    private double longitude;
    private long time; // 上报时间
    private float orientation; // 方向
    private float duration; // 到达乘客的时间（秒）

    @Bindable
    public int getLoginId() {
        return loginId;
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    @Bindable
    public float getOrientation() {
        return orientation;
    }

    @Bindable
    public float getDuration() {
        return duration;
    }
}
