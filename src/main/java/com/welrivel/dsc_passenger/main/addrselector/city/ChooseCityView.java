/*
 * Marker view contract for the city picker, adding nothing to BaseActivityView.
 */
package com.welrivel.dsc_passenger.main.addrselector.city;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface ChooseCityView extends BaseActivityView {
}
