package com.welrivel.dsc_passenger.order.feedetail.create;

import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

public interface CreateOrderFeeDetailView extends BaseActivityView {

    /**
     * The fee option given at start; null if none was given.
     */
    FeeBean getFeeBean();
}
