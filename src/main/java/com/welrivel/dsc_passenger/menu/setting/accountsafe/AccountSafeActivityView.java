/*
 * Marker view contract for the account-safety screen; it adds nothing to BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.setting.accountsafe;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface AccountSafeActivityView extends BaseActivityView {
}
