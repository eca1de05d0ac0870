/*
 * Collects the request fields for changing an order's status, changing its destination or paying
 * for it. Each field is tagged with @ParamNames holding its own name. Callers set only the fields
 * their request needs.
 */
package com.welrivel.dsc_passenger.order.params;

import android.databinding.Bindable;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * 修改订单状态、改终点、支付参数
 */
public class OrderStatusParams extends BaseBean {

    @ParamNames("orderId")
    private int orderId;
    @ParamNames("orderStatus")
    private String orderStatus;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    /**
     * The coordinates are primitives, so an unset destination keeps 0.0 in both.
     */
    @ParamNames("endLatitude")
    private double endLatitude;
    @ParamNames("endLongitude")
    private double endLongitude;
    @ParamNames("paymentType")
    private String paymentType; // 1余额 2支付宝 3微信
    @ParamNames("discountAmount")
    private double discountAmount; // 优惠金额
    /**
     * A boxed Integer, unlike orderId, so the no-coupon case is null rather than 0.
     */
    @ParamNames("memberCouponId")
    private Integer memberCouponId; // 使用的优惠券，未用为null
    @ParamNames("clientIP")
    private String clientIP;

    /**
     * Fields left unset keep Java defaults: 0, 0.0 or null.
     */
    public OrderStatusParams() {
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setMemberCouponId(Integer memberCouponId) {
        this.memberCouponId = memberCouponId;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }
}
