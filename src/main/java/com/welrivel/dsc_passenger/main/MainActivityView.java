package com.welrivel.dsc_passenger.main;

import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.dsc_passenger.databinding.PopMainServiceBinding;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

/**
 * The home screen as its view model and the service fragments see it.
 */
public interface MainActivityView extends BaseActivityView {

    /**
     * 启动时要选中的服务类型，0为第一个
     */
    int getServiceType();

    /**
     * 注册后进入时为true，显示登录成功
     */
    boolean IsRegister();

    void updateNavigationHead();// 刷新侧滑菜单头部

    void showServicePopwindow(boolean show);// 显示隐藏更多服务PopWindow

    PopMainServiceBinding getPopMainServiceBinding();

    void updateMessageStatus(boolean isRead);// 消息已读/未读

    /**
     * true时标题栏左键为返回，回到起终点
     */
    void setActionBarLeftBack(boolean back);

    /**
     * 0 底部显示地图，1 底部显示列表
     */
    void setMode(int mode);

    int getMode();

    // 以下由各服务Frag调用

    void onItemSelected(FeeBean feeBean);

    void setClientPhone(String phone);

    void setClientCount(int count);

    void createOrder();

    void setReservationFlag(boolean isReservation);

    void setReservationTime(long time);

    /**
     * @param category 地址分类，"机场"为机场模式，null为不限
     */
    void chooseStart(String category);

    void chooseEnd(String category);

    void locatingClick();

    void setTaxiByMeter(boolean byMeter);

    /**
     * @param amount 只含数字
     */
    void setAddAmount(String amount);

    void setAddMessage(String message);
}
