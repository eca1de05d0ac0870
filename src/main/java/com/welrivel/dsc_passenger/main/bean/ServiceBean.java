/*
 * A read-only description of one home-screen service, with its id, name and image URL exposed to
 * data binding.
 */
package com.welrivel.dsc_passenger.main.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 首页服务类型：id为服务类型，className为名称
 */
public class ServiceBean extends BaseBean {

    private int id;
    private String className;
    private String imgUrl;

    public ServiceBean() {
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }
}
