/*
 * A city entry for the intercity index list. A bean holds either a start city or an end city, and
 * getFieldIndexBy uses whichever name is set as its sort and index key.
 */
package com.welrivel.dsc_passenger.main.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 城际专线城市：起点为城市，终点为"城市•站点"
 */
public class CJZXCityBean extends BaseBean implements IndexableEntity {

    private String startId;
    private String startCityName;
    private String endId;
    private String endCityName;

    public CJZXCityBean() {
    }

    /**
     * The arguments go end first, then start. Passing null for the unused side makes
     * getFieldIndexBy fall back to the other.
     */
    public CJZXCityBean(String endCityName, String endId, String startCityName, String startId) {
        this.endCityName = endCityName;
        this.endId = endId;
        this.startCityName = startCityName;
        this.startId = startId;
    }

    @Bindable
    public String getStartId() {
        return startId;
    }

    @Bindable
    public String getStartCityName() {
        return startCityName;
    }

    @Bindable
    public String getEndId() {
        return endId;
    }

    @Bindable
    public String getEndCityName() {
        return endCityName;
    }

    /**
     * 起点按城市名索引，终点按"城市•站点"索引
     */
    @Override
    public String getFieldIndexBy() {
        // Example: with the start null and the end "A•B", the key is "A•B"; if both are set, the
        // start name is used.
        return startCityName != null ? startCityName : endCityName;
    }
}
