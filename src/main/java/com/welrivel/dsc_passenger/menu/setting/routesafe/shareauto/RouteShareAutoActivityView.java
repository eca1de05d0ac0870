/*
 * Marker view contract for the auto-share settings page; it adds nothing to BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.setting.routesafe.shareauto;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface RouteShareAutoActivityView extends BaseActivityView {
}
