/*
 * Marker view contract for the trip-safety screen; it adds nothing to BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.setting.routesafe;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface RouteSafeActivityView extends BaseActivityView {
}
