/*
 * Marker view contract for the settings screen, with no members of its own.
 */
package com.welrivel.dsc_passenger.menu.setting;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface SettingActivityView extends BaseActivityView{

}
