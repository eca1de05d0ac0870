/*
 * Marker contract for the bank choosing screen; it adds nothing to BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.wallet.withdraw.choosebank;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface ChooseBankView extends BaseActivityView {
}
