/*
 * Query parameters for nearby drivers, each field tagged with a @ParamNames key matching its name.
 * Values are set through setters only. Any field left unset keeps its default of 0 or false, or
 * null for status.
 */
package com.welrivel.dsc_passenger.main.params;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * 附近司机查询参数
 */
public class NearDriverParams extends BaseBean {

    @ParamNames("latitude")
    private double latitude;
    @ParamNames("longitude")
    private double longitude;
    @ParamNames("radius")
    private int radius; // 半径（公里）
    @ParamNames("distance")
    private boolean distance; // 是否返回距离
    @ParamNames("status")
    private int[] status; // 司机状态
    @ParamNames("type")
    private int type; // 服务类型
    @ParamNames("afterTime")
    private long afterTime; // 此时间后上报的位置
    @ParamNames("limit")
    private int limit; // 最多条数

    public NearDriverParams() {
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    /**
     * The array is kept by reference, so later changes to the caller's array show up here.
     */
    public void setStatus(int[] status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAfterTime(long afterTime) {
        this.afterTime = afterTime;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
