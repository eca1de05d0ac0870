package com.welrivel.dsc_passenger.app;

/**
 * 1.主界面变化，根据叫车流程，有不同样式主页
 */

public class MainMode {
    /**初始模式*/
    public static final int MODE_INIT = 0;
    /**预备模式*/
    public static final int MODE_ORDER_PREPARE = 1;
    /**叫车模式*/
    public static final int MODE_ORDER_CREATE = 2;
    /**取消模式*/
    public static final int MODE_ORDER_CANCEL = 3;
    /**接单模式*/
    public static final int MODE_ORDER_TAKE = 4;
    /**等待模式*/
    public static final int MODE_ORDER_WAITING = 5;
    /**出发模式*/
    public static final int MODE_ORDER_START = 6;
    /**到达模式*/
    public static final int MODE_ORDER_ARRIVE = 7;
    /**付款模式*/
    public static final int MODE_ORDER_PAY = 8;
    /**评价模式*/
    public static final int MODE_ORDER_EVALUATE = 9;
}
