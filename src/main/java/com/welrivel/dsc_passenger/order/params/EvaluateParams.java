/*
 * Carries a rating for an order: the order id, a float service score, free text and a client type
 * string, each tagged with a @ParamNames key of the same name. Fields are filled by the
 * four-argument constructor or by the setters. Nothing bounds the score or checks the strings.
 */
package com.welrivel.dsc_passenger.order.params;

import android.databinding.Bindable;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * 评价
 */

public class EvaluateParams extends BaseBean {

    @ParamNames("orderId")
    private int orderId;
    @ParamNames("serviceScore")
    private float serviceScore;
    @ParamNames("content")
    private String content;
    @ParamNames("clientType")
    private String clientType;

    public EvaluateParams() {
    }

    public EvaluateParams(int orderId, float serviceScore, String content, String clientType) {
        this.orderId = orderId;
        this.serviceScore = serviceScore;
        this.content = content;
        this.clientType = clientType;
    }

    /**
     * This getter and setter, named for OrderNo, read and write the orderId field. Data binding
     * therefore exposes that id under the name orderNo.
     */
    @Bindable
    public int getOrderNo() {
        return orderId;
    }

    public void setOrderNo(int orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Override
    public String toString() {
        // The score prints in float form, so 4.5f shows as serviceScore=4.5 and 5f shows as
        // serviceScore=5.0.
        return "EvaluateParams{" +
                "orderId=" + orderId +
                ", serviceScore=" + serviceScore +
                ", content='" + content + '\'' +
                ", clientType='" + clientType + '\'' +
                '}';
    }
}
