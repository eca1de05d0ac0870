/*
 * View contract the contacts view model needs: the adapter, so it can attach the delete-on-tap
 * handler.
 */
package com.welrivel.dsc_passenger.menu.setting.urgentcontact;

import com.welrivel.common.ui.baseview.BaseListActivityView;

public interface UrgentContactActivityView extends BaseListActivityView {

    UrgentContactAdapter getAdapter();
}
