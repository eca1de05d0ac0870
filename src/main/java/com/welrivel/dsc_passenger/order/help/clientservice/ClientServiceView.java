/*
 * Gives the guard view model a way to set the action-bar title and to read the order.
 */
package com.welrivel.dsc_passenger.order.help.clientservice;

import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

public interface ClientServiceView extends BaseActivityView {

    void setActionTitle(String title);

    OrderBean getOrderBean();
}
