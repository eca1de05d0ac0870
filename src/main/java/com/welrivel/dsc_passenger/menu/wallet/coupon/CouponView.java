/*
 * Gives the coupon view model the list adapter and the requested service type.
 */
package com.welrivel.dsc_passenger.menu.wallet.coupon;

import com.welrivel.common.ui.baseview.BaseListActivityView;

public interface CouponView extends BaseListActivityView {

    CouponAdapter getAdapter();

    int getServiceType();
}
