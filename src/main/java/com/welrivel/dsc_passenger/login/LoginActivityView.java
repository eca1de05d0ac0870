/*
 * Marker view contract for the login screen; it adds nothing beyond BaseActivityView.
 */
package com.welrivel.dsc_passenger.login;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface LoginActivityView extends BaseActivityView {
}
