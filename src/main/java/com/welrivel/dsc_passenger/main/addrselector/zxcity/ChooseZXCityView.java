/*
 * Lets the view model read the launch mode and ad codes from the hosting activity.
 */
package com.welrivel.dsc_passenger.main.addrselector.zxcity;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface ChooseZXCityView extends BaseActivityView {
    boolean isStartPoint();
    String getStartAdCode();
    String getEndAdCode();
}
