/*
 * Declares what the chooser's view model can ask of its screen: the header binding, the list
 * adapter, and the area code, category and request code it was launched with.
 */
package com.welrivel.dsc_passenger.main.addrselector.address;

import com.welrivel.common.ui.baseview.BaseListMoreActivityView;
import com.welrivel.dsc_passenger.databinding.HeaderChooseAddressBinding;

public interface ChooseAddressView extends BaseListMoreActivityView {

	HeaderChooseAddressBinding getHeaderBinding();

	ChooseAddressAdapter getAdapter();

	String initAdCode();

	String getCategory();

	int getRequestCode();

}
