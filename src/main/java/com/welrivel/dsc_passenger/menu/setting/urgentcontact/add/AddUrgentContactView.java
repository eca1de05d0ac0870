/*
 * Adds no members: the add-contact screen needs only BaseActivityView.
 */
package com.welrivel.dsc_passenger.menu.setting.urgentcontact.add;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface AddUrgentContactView extends BaseActivityView {
}
