/*
 * Holds one intercity line chosen from the line list: start and end station ids, names, cities and
 * coordinates, plus its distance and tags. It has getters only, and it is Serializable so
 * MainActivity can receive it as an activity-result extra.
 */
package com.welrivel.dsc_passenger.main.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 城际专线线路
 */
public class CJLineBean extends BaseBean implements Serializable {

    /**
     * A fixed version id lets serialized lines be read back as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String startId; // 起点id
    private String startName;
    private String startCityName;
    /**
     * Coordinates are primitive doubles, so an unset value reads as 0.0, not null.
     */
    private double startLatitude;
    private double startLongitude;
    private String endId; // 终点id
    private String endName;
    private String endCityName;
    private double endLatitude;
    private double endLongitude;
    private double distance; // 距离（公里）
    /**
     * May be null when no tags were set; getItemsList returns this list itself, not a copy.
     */
    private ArrayList<String> itemsList; // 线路标签

    @Bindable
    public String getStartId() {
        return startId;
    }

    @Bindable
    public String getStartName() {
        return startName;
    }

    @Bindable
    public String getStartCityName() {
        return startCityName;
    }

    @Bindable
    public double getStartLatitude() {
        return startLatitude;
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    @Bindable
    public String getEndId() {
        return endId;
    }

    @Bindable
    public String getEndName() {
        return endName;
    }

    @Bindable
    public String getEndCityName() {
        return endCityName;
    }

    @Bindable
    public double getEndLatitude() {
        return endLatitude;
    }

    @Bindable
    public double getEndLongitude() {
        return endLongitude;
    }

    @Bindable
    public double getDistance() {
        return distance;
    }

    @Bindable
    public ArrayList<String> getItemsList() {
        return itemsList;
    }
}
