/*
 * Calls the view model makes into its fragment: the main view, the fee list, the person-count
 * popup and the client-selection screen.
 */
package com.welrivel.dsc_passenger.main.frag.kuaiche;

import com.welrivel.common.ui.baseview.BaseFragView;
import com.welrivel.dsc_passenger.databinding.PopPersonCountBinding;
import com.welrivel.dsc_passenger.main.MainActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

import java.util.ArrayList;

public interface KuaicheFragView extends BaseFragView {
    /**
     * Null until the fragment has been bound.
     */
    MainActivityView getMainView();

    ArrayList<FeeBean> getFeeList();

    void showSelectPersonPopwindow(boolean show);// 显示隐藏选择人数PopWindow

    PopPersonCountBinding getPopPersonCountBinding();// 获取选择人数PopWindow的DataBinding

    void startSelectClient();// 启动选择客户页面
}
