/*
 * Holds the driver and car details of a taken order for data-binding layouts. Each field is read
 * through a @Bindable getter, and the class declares no setters.
 */
package com.welrivel.dsc_passenger.order.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 接单司机及车辆信息
 */
public class OrderDriverInfoBean extends BaseBean {

    private float avgScore; // 评分
    private String driverHeader; // 头像
    private String callName;
    private String driverTelephone;
    private long memberCancelTime; // 可免费取消的截止时间
    private int carId; // 0无车辆
    /**
     * Read the four car fields together with carId, where 0 marks an order with no vehicle
     * attached.
     */
    private String carBrandName;
    private String carModelName;
    private String carColorName;
    private String licensePlateNo;

    @Bindable
    public float getAvgScore() {
        return avgScore;
    }

    @Bindable
    public String getDriverHeader() {
        return driverHeader;
    }

    @Bindable
    public String getCallName() {
        return callName;
    }

    @Bindable
    public String getDriverTelephone() {
        return driverTelephone;
    }

    @Bindable
    public long getMemberCancelTime() {
        return memberCancelTime;
    }

    @Bindable
    public int getCarId() {
        return carId;
    }

    @Bindable
    public String getCarBrandName() {
        return carBrandName;
    }

    @Bindable
    public String getCarModelName() {
        return carModelName;
    }

    @Bindable
    public String getCarColorName() {
        return carColorName;
    }

    @Bindable
    public String getLicensePlateNo() {
        return licensePlateNo;
    }
}
