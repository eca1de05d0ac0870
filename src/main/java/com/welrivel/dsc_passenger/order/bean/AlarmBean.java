/*
 * Holds the alarm id reported by the server; it is read-only and bindable.
 */
package com.welrivel.dsc_passenger.order.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 报警信息，id大于0为报警中
 */
public class AlarmBean extends BaseBean {

    private int id;

    @Bindable
    public int getId() {
        return id;
    }
}
