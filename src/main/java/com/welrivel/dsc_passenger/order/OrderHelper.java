/*
 * A stateless singleton that turns orders into other values. orderStatus2MainMode maps the order
 * status string to the screen mode, and orderBean2StatusParams starts a request parameter object
 * carrying the order id. Because it holds no fields, calls from any thread give the same result.
 */
package com.welrivel.dsc_passenger.order;

import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.app.MainMode;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.params.OrderStatusParams;

/**
 * 订单工具：订单状态对应的界面模式，订单转为修改状态的参数
 */
public class OrderHelper {

    /**
     * Created lazily on the first getInstance call.
     */
    private static OrderHelper instance;

    private OrderHelper() {
    }

    /**
     * synchronized ensures that concurrent first calls share one instance.
     */
    public static synchronized OrderHelper getInstance() {
        if (instance == null) {
            instance = new OrderHelper();
        }
        return instance;
    }

    /**
     * 订单状态(Constant.OrderStatus)对应的MainMode，未知状态为MODE_INIT
     */
    public int orderStatus2MainMode(OrderBean bean) {
        // A null order and a null status both fall back to the initial mode, rather than failing
        // inside the switch.
        if (bean == null || bean.getOrderStatus() == null) {
            return MainMode.MODE_INIT;
        }
        // A switch on a String compares with equals, so a status that is only equal in content
        // still matches. Any status not listed, for example one added on the server later, falls
        // to MODE_INIT.
        switch (bean.getOrderStatus()) {
            case Constant.OrderStatus.CREATE:
                return MainMode.MODE_ORDER_CREATE;
            case Constant.OrderStatus.DESTROY:
                return MainMode.MODE_ORDER_CANCEL;
            case Constant.OrderStatus.TAKE:
                return MainMode.MODE_ORDER_TAKE;
            case Constant.OrderStatus.WAIT:
                return MainMode.MODE_ORDER_WAITING;
            case Constant.OrderStatus.START:
            // For example, an order in MODIFY shows the same in-trip mode as START.
            case Constant.OrderStatus.MODIFY://行程中改了终点
                return MainMode.MODE_ORDER_START;
            case Constant.OrderStatus.ARRIVE:
                return MainMode.MODE_ORDER_ARRIVE;
            case Constant.OrderStatus.PAY:
                return MainMode.MODE_ORDER_PAY;
            default:
                return MainMode.MODE_INIT;
        }
    }

    /**
     * 修改订单状态、改终点、支付的参数，带上订单id；其余由调用方设置
     */
    public OrderStatusParams orderBean2StatusParams(OrderBean bean) {
        // A new object is made on every call, so callers can change it freely.
        OrderStatusParams params = new OrderStatusParams();
        // bean must not be null; its id is read directly with no check.
        params.setOrderId(bean.getId());
        return params;
    }
}
