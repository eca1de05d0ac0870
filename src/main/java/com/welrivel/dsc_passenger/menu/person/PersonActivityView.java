/*
 * Marker view contract for the profile screen, adding nothing to BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.person;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface PersonActivityView extends BaseActivityView {
}
