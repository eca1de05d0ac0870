package com.welrivel.dsc_passenger.main.frag.startend;

import com.welrivel.common.ui.baseview.BaseFragView;
import com.welrivel.dsc_passenger.main.MainActivityView;

/**
 * Gives the start/end view model access to the main screen.
 */
public interface StartEndView extends BaseFragView {

    MainActivityView getMainView();

}
