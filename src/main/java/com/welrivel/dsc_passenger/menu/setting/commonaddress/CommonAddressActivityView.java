/*
 * Marker view contract for the saved-address screen; it adds nothing to BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.setting.commonaddress;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface CommonAddressActivityView extends BaseActivityView {
}
