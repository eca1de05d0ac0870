package com.welrivel.dsc_passenger.main.frag.zhuanche;

import com.welrivel.common.ui.baseview.BaseFragView;
import com.welrivel.dsc_passenger.main.MainActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

import java.util.ArrayList;

/**
 * Gives the zhuanche view model the main screen, the fee list and the client picker.
 */
public interface ZhuancheFragView extends BaseFragView {

    MainActivityView getMainView();

    /**
     * Null when the fragment has no arguments.
     */
    ArrayList<FeeBean> getFeeList();

    void startSelectClient();// 启动选择客户页面

}
