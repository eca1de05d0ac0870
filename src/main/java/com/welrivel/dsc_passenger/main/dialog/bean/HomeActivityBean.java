/*
 * One home-screen activity as shown in the red-packet dialog: its type, coupon id and type,
 * amounts, and whether the join limit has been reached. It is Serializable and has getters only.
 */
package com.welrivel.dsc_passenger.main.dialog.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * 首页活动（红包）
 */
public class HomeActivityBean extends BaseBean implements Serializable {

    /**
     * A fixed version id keeps serialized beans readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private int id; // 活动id
    private int activityType; // 1优惠券 2现金
    private int couponId;
    private int couponType; // 0普通 1折扣 2随机
    /**
     * RedPacketDialog shows couponAmount for coupon activities and rebate for cash activities,
     * choosing by activityType.
     */
    private double couponAmount; // 优惠券金额
    private double rebate; // 现金金额
    private boolean joinReachUpperLimit; // 已达参与上限

    @Bindable
    public int getId() {
        return id;
    }

    public int getActivityType() {
        return activityType;
    }

    @Bindable
    public int getCouponId() {
        return couponId;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getRebate() {
        return rebate;
    }

    public boolean isJoinReachUpperLimit() {
        return joinReachUpperLimit;
    }
}
