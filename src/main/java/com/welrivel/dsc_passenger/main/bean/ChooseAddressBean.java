/*
 * Observable state for the address picker. Each setter stores its value and then notifies data
 * binding through its BR id, so bound views refresh.
 */
package com.welrivel.dsc_passenger.main.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;
import com.welrivel.dsc_passenger.BR;

/**
 * 地址选择：当前城市和搜索词
 */
public class ChooseAddressBean extends BaseBean {

    private String city;
    private String adCode;
    private String queryWord;

    /**
     * The constructor assigns directly and sends no notifications; only the setters refresh bound
     * views.
     */
    public ChooseAddressBean(String city, String adCode, String queryWord) {
        this.city = city;
        this.adCode = adCode;
        this.queryWord = queryWord;
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        notifyPropertyChanged(BR.adCode);
    }

    @Bindable
    public String getQueryWord() {
        return queryWord;
    }

    public void setQueryWord(String queryWord) {
        this.queryWord = queryWord;
        notifyPropertyChanged(BR.queryWord);
    }
}
