/*
 * Holds a driver id and a start and end time for a trip track query. The three-argument
 * constructor sets all of them; the empty one leaves each at 0.
 */
package com.welrivel.dsc_passenger.order.params;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * 行程轨迹查询参数
 */
public class TrackParams extends BaseBean {

    @ParamNames("driverId")
    private int driverId;
    @ParamNames("startTime")
    private long startTime;
    @ParamNames("endTime")
    private long endTime;

    public TrackParams() {
    }

    public TrackParams(int driverId, long startTime, long endTime) {
        this.driverId = driverId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
