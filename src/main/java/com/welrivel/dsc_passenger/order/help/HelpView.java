/*
 * Lets the help view model read the order this screen was opened for.
 */
package com.welrivel.dsc_passenger.order.help;

import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

public interface HelpView extends BaseActivityView {

    OrderBean getOrderBean();
}
