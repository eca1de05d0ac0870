/*
 * Holds the inputs of a fee request as one bindable bean: distance, duration, waiting time, type,
 * passenger count, start and end ids, an item id and booking data. getInstance returns a
 * process-wide instance, created on the first call, but the public constructors also allow
 * separate instances. Every field carries a @ParamNames name, and every getter is marked @Bindable
 * for data binding. The setters only store the value and raise no change notification.
 */
package com.welrivel.dsc_passenger.main.params;

import android.databinding.Bindable;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

public class FeeParams extends BaseBean {
    private static FeeParams mInstance;
    /**
     * The null check is repeated inside the lock so that two threads arriving at the same moment
     * create only one instance. Once the instance is set, later calls skip the lock.
     */
    public static FeeParams getInstance() {
        if (mInstance == null) {
            synchronized (FeeParams.class) {
                if (mInstance == null) {
                    mInstance = new FeeParams();
                }
            }
        }
        return mInstance;
    }

    @ParamNames("distance")
    private float distance;

    @ParamNames("duration")
    private float duration;

    @ParamNames("waitTime")
    private float waitTime;

    @ParamNames("type")
    private int type;

    @ParamNames("peoples")
    private int peoples;

    @ParamNames("startId")
    private String startId;

    @ParamNames("endId")
    private String endId;

    @ParamNames("itemId")
    private int itemId;

    @ParamNames("reServe")
    private String reServe;

    /**
     * reServeDate is the only long field. Any new instance, the shared one included, holds 0 here
     * until it is set.
     */
    @ParamNames("reServeDate")
    private long reServeDate;

    @ParamNames("ifPd")
    private String ifPd;

    /**
     * Leaves the numbers at zero and the strings at null. getInstance uses this constructor.
     */
    public FeeParams() {
    }

    /**
     * Sets all eleven fields in declaration order. Callers must keep to that order because several
     * arguments share a type: startId, endId, reServe and ifPd are all strings.
     */
    public FeeParams(float distance, float duration, float waitTime, int type, int peoples, String startId, String endId, int itemId, String reServe, long reServeDate, String ifPd) {
        this.distance = distance;
        this.duration = duration;
        this.waitTime = waitTime;
        this.type = type;
        this.peoples = peoples;
        this.startId = startId;
        this.endId = endId;
        this.itemId = itemId;
        this.reServe = reServe;
        this.reServeDate = reServeDate;
        this.ifPd = ifPd;
    }

    @Bindable
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    @Bindable
    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    @Bindable
    public float getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(float waitTime) {
        this.waitTime = waitTime;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public int getPeoples() {
        return peoples;
    }

    public void setPeoples(int peoples) {
        this.peoples = peoples;
    }

    @Bindable
    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    @Bindable
    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    @Bindable
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Bindable
    public String getReServe() {
        return reServe;
    }

    public void setReServe(String reServe) {
        this.reServe = reServe;
    }

    @Bindable
    public long getReServeDate() {
        return reServeDate;
    }

    public void setReServeDate(long reServeDate) {
        this.reServeDate = reServeDate;
    }

    @Bindable
    public String getIfPd() {
        return ifPd;
    }

    public void setIfPd(String ifPd) {
        this.ifPd = ifPd;
    }

    @Override
    public String toString() {
        // Strings are quoted and numbers are not. For example, distance 3.5 and a null startId
        // give "distance=3.5" and "startId='null'".
        return "FeeParams{" +
                "distance=" + distance +
                ", duration=" + duration +
                ", waitTime=" + waitTime +
                ", type=" + type +
                ", peoples=" + peoples +
                ", startId='" + startId + '\'' +
                ", endId='" + endId + '\'' +
                ", itemId=" + itemId +
                ", reServe='" + reServe + '\'' +
                ", reServeDate=" + reServeDate +
                ", ifPd='" + ifPd + '\'' +
                '}';
    }
}
