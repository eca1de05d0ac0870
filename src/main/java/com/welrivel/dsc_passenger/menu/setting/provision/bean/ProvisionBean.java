/*
 * One legal term from the server: its id, used to build the web page address, and its title,
 * exposed to data binding through @Bindable.
 */
package com.welrivel.dsc_passenger.menu.setting.provision.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 法律条款，内容为网页 Api.URL_PROVISION + id
 */
public class ProvisionBean extends BaseBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }
}
