/*
 * Lets the view model reach the history adapter with its concrete type.
 */
package com.welrivel.dsc_passenger.menu.order;

import com.welrivel.common.ui.baseview.BaseListMoreActivityView;

public interface HistoryOrderView extends BaseListMoreActivityView{

    HistoryOrderAdapter getAdapter();

}
