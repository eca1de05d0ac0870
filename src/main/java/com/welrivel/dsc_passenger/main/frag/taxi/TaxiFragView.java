package com.welrivel.dsc_passenger.main.frag.taxi;

import com.welrivel.common.ui.baseview.BaseFragView;
import com.welrivel.dsc_passenger.main.MainActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

import java.util.ArrayList;

/**
 * Gives the taxi view model the main screen and the fee list.
 */
public interface TaxiFragView extends BaseFragView {

    MainActivityView getMainView();

    /**
     * Null when the fragment has no arguments.
     */
    ArrayList<FeeBean> getFeeList();

}
