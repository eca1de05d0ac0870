/*
 * One member coupon as received from the server and returned by the picker; Serializable so it can
 * travel as an Intent extra, with a fixed serialVersionUID so both ends agree.
 */
package com.welrivel.dsc_passenger.menu.wallet.coupon.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * 优惠券
 */
public class CouponBean extends BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id; // 会员优惠券id
    private String couponName;
    private double couponAmount; // 面额

    @Bindable
    public int getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public double getCouponAmount() {
        return couponAmount;
    }
}
