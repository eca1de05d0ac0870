/*
 * Lets the evaluation view model ask its screen for the order being rated.
 */
package com.welrivel.dsc_passenger.order.evaluate;

import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

public interface OrderEvaluateView extends BaseActivityView {

    OrderBean getOrderBean();
}
