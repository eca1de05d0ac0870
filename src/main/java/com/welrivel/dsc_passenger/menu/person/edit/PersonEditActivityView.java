/*
 * Marker view contract for the edit screen, adding nothing to BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.person.edit;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface PersonEditActivityView extends BaseActivityView {
}
