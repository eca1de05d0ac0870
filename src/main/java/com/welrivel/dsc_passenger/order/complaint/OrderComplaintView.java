/*
 * Lets the complaint view model ask its screen for the order being complained about.
 */
package com.welrivel.dsc_passenger.order.complaint;

import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

public interface OrderComplaintView extends BaseActivityView {

    OrderBean getOrderBean();
}
