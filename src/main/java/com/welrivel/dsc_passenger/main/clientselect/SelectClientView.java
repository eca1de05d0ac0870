/*
 * The client picker screen's view, which adds nothing to the base activity view.
 */
package com.welrivel.dsc_passenger.main.clientselect;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface SelectClientView extends BaseActivityView {
}
