/*
 * Lets the view model reach the line adapter and the two area codes passed to the screen.
 */
package com.welrivel.dsc_passenger.main.linelist;

import com.welrivel.common.ui.baseview.BaseListActivityView;
import com.welrivel.dsc_passenger.main.adapter.ItemCJLineAdapter;

public interface LineListView extends BaseListActivityView{

    ItemCJLineAdapter getAdapter();

    String getStartAdCode();

    String getEndAdCode();

}
