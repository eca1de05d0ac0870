/*
 * Holds one selectable text item: Data keeps the text and isChecked its selection state, both read
 * and written through plain accessors that send no change notification.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.bean;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 需求的bean类
 */
public class DemandBean extends BaseBean {

    //需求
    private String Data;

    //是否被选中
    private boolean isChecked;

    //基本构造函数
    public DemandBean(String data) {
        // With this constructor isChecked keeps its default, false.
        Data = data;
    }

    //全参构造函数
    public DemandBean(String data, boolean isChecked) {
        Data = data;
        this.isChecked = isChecked;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        // For text "x" that is checked, this yields DemandBean{Data='x', isChecked=true}.
        return "DemandBean{" +
                "Data='" + Data + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
