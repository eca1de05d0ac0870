/*
 * Holds a U代驾 package as read from the server, with id, name, count and price. It is Serializable
 * so it can be passed in an Intent.
 */
package com.welrivel.dsc_passenger.menu.wallet.ucar.bean;

import com.welrivel.common.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * U代驾套餐：次数与价格
 */
public class UcarBean extends BaseBean implements Serializable {

    /**
     * Keeping this fixed lets serialized instances read back after fields are added.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String ucarName;
    private int num; // 代驾次数
    /**
     * The price is a double and is only read, never computed here.
     */
    private double price;

    public int getId() {
        return id;
    }

    public String getUcarName() {
        return ucarName;
    }

    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }
}
