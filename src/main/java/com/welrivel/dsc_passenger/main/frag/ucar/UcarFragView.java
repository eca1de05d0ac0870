package com.welrivel.dsc_passenger.main.frag.ucar;

import com.welrivel.common.ui.baseview.BaseFragView;
import com.welrivel.dsc_passenger.main.MainActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

import java.util.ArrayList;

/**
 * Gives the U-car view model the main screen and the fee list.
 */
public interface UcarFragView extends BaseFragView {

    MainActivityView getMainView();

    /**
     * Null when the fragment has no arguments.
     */
    ArrayList<FeeBean> getFeeList();

}
