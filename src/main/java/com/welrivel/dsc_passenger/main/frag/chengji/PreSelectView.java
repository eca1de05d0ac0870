/*
 * Contract that lets PreSelectViewModel reach the host's MainActivityView plus base fragment
 * methods.
 */
package com.welrivel.dsc_passenger.main.frag.chengji;

import com.welrivel.common.ui.baseview.BaseFragView;
import com.welrivel.dsc_passenger.main.MainActivityView;

public interface PreSelectView extends BaseFragView {

    MainActivityView getMainView();

}
