/*
 * Holds an alarm's order id, address and coordinates as a bean whose fields each carry a
 * @ParamNames key equal to the field's own name. Values come either all at once through the
 * four-argument constructor or one at a time through the setters. The getters are marked
 * @Bindable, and nothing here checks or limits any value.
 */
package com.welrivel.dsc_passenger.order.params;

import android.databinding.Bindable;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

public class AlarmParams  extends BaseBean {

    @ParamNames("orderId")
    private  Integer orderId;
    @ParamNames("alarmAddress")
    private  String  alarmAddress;
    @ParamNames("alarmLongitude")
    private  double  alarmLongitude;
    @ParamNames("alarmLatitude")
    private  double  alarmLatitude;

    public AlarmParams(){}

    public AlarmParams(Integer orderId, String alarmAddress, double alarmLongitude, double alarmLatitude) {
        this.orderId=orderId;
        this.alarmAddress=alarmAddress;
        this.alarmLongitude=alarmLongitude;
        this.alarmLatitude=alarmLatitude;
    }

    @Bindable
    public Integer getOrderId() {
        return orderId;
    }

    /**
     * Setters in this class only assign. Unlike those in OrderParams, they send no property
     * change, so bound views do not refresh on their own after a set.
     */
    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public String getAlarm_address() {
        return alarmAddress;
    }

    public void setAlarmAddress(String alarmAddress) {
        this.alarmAddress = alarmAddress;
    }
    @Bindable
    public double getAlarmLongitude() {
        return alarmLongitude;
    }

    public void setAlarmLongitude(double alarmLongitude) {
        this.alarmLongitude = alarmLongitude;
    }
    @Bindable
    public double getAlarmLatitude() {
        return alarmLatitude;
    }

    public void setAlarmLatitude(double alarmLatitude) {
        this.alarmLatitude = alarmLatitude;
    }

    @Override
    public String toString() {
        return "AlarmParams{" +
                "orderId=" + orderId +
                ", alarmAddress='" + alarmAddress + '\'' +
                ", alarmLongitude=" + alarmLongitude +
                ", alarmLatitude=" + alarmLatitude +
                '}';
    }
}
