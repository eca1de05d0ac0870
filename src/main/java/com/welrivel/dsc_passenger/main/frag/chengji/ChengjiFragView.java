/*
 * Contract ChengjiFragViewModel uses to reach its fragment: the host's MainActivityView, the
 * passed fee list and the rider picker.
 */
package com.welrivel.dsc_passenger.main.frag.chengji;

import com.welrivel.common.ui.baseview.BaseFragView;
import com.welrivel.dsc_passenger.main.MainActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

import java.util.ArrayList;

public interface ChengjiFragView extends BaseFragView {

    MainActivityView getMainView();

    ArrayList<FeeBean> getFeeList();

    void startSelectClient();

}
