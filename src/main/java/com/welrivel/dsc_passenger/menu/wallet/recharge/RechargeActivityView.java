/*
 * Adds no members; the recharge view model needs only BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.wallet.recharge;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface RechargeActivityView extends BaseActivityView {
}
