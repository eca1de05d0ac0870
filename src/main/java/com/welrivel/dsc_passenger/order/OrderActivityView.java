/*
 * Defines what the order view model may ask of its screen.
 */
package com.welrivel.dsc_passenger.order;

import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.dsc_passenger.databinding.PopOrderPayBinding;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

/**
 * 订单界面：打开时传入的订单、是否从行程历史进入、支付窗口
 */
public interface OrderActivityView extends BaseActivityView {

    /**
     * The order passed in when the screen opened; it may be null if none was given.
     */
    OrderBean getOrderBean();

    /**
     * 从行程历史进入时不播报取消语音、不弹预约单提示
     */
    boolean fromHistory();

    /**
     * 支付窗口的Binding，在ViewModel的init之前就已创建
     */
    PopOrderPayBinding getPopOrderPayBinding();

    /**
     * true shows the pay window at the bottom of the screen; false dismisses it.
     */
    void showPayPopWindow(boolean show);
}
