/*
 * Gives the fee detail view model the order and the coupon discount passed to the screen.
 */
package com.welrivel.dsc_passenger.order.feedetail;

import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

public interface OrderFeeDetailView extends BaseActivityView {

    OrderBean getOrderBean();

    double getDiscount();
}
