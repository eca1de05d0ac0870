/*
 * Read-only holder for one urgent contact's id, name and phone; it has no setters, so the code
 * shown never changes them.
 */
package com.welrivel.dsc_passenger.menu.setting.urgentcontact.bean;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 紧急联系人
 */
public class UrgentContactBean extends BaseBean {

    private int id;
    private String name;
    private String phone;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
