/*
 * Holds one driver position report: coordinates, orientation and speed. All four values are
 * read-only and bindable.
 */
package com.welrivel.dsc_passenger.order.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 司机位置
 */
public class DriverLocBean extends BaseBean {

    private double latitude;
    private double longitude;
    /**
     * Orientation and speed are floats, while the coordinates are doubles.
     */
    private float orientation;
    private float speed;

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    @Bindable
    public float getOrientation() {
        return orientation;
    }

    @Bindable
    public float getSpeed() {
        return speed;
    }
}
