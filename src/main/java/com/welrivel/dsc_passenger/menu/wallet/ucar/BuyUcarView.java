/*
 * Screen contract for buying a U代驾 package: getType is sent with the purchase request, and getUcar
 * gives the package to preselect.
 */
package com.welrivel.dsc_passenger.menu.wallet.ucar;

import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.dsc_passenger.menu.wallet.ucar.bean.UcarBean;

public interface BuyUcarView extends BaseActivityView {

    int getType();

    UcarBean getUcar();
}
