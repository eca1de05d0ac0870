/*
 * Carries a complaint about an order: the order's numeric id and its number string, the member and
 * driver ids, and the complaint text. Each field is tagged with a @ParamNames key of the same
 * name. The bean is filled through the five-argument constructor or the setters, and its bindable
 * getters read the fields straight back.
 */
package com.welrivel.dsc_passenger.order.params;

import android.databinding.Bindable;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * 投诉
 */

public class ComplaintParams extends BaseBean {

    @ParamNames("orderId")
    private int orderId;
    @ParamNames("orderNo")
    private String orderNo;
    @ParamNames("memberId")
    private int memberId;
    @ParamNames("driverId")
    private int driverId;
    @ParamNames("content")
    private String content;

    /**
     * The setters only assign and raise no property change, so a bound view shows a new value only
     * when its binding is evaluated again.
     */
    public ComplaintParams() {
    }

    public ComplaintParams(int orderId, String orderNo, int memberId, int driverId, String content) {
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.memberId = memberId;
        this.driverId = driverId;
        this.content = content;
    }

    @Bindable
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Bindable
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Strings are printed in quotes and ids without them. For example, orderNo "A1" with
        // content null gives orderNo='A1' and content='null'.
        return "ComplaintParams{" +
                "orderId=" + orderId +
                ", orderNo='" + orderNo + '\'' +
                ", memberId=" + memberId +
                ", driverId=" + driverId +
                ", content='" + content + '\'' +
                '}';
    }
}
