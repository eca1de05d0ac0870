/*
 * Paging query for chat records. @ParamNames gives the request name of each field, and the full
 * constructor is the only way to set values.
 */
package com.welrivel.dsc_passenger.message.chat.params;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * 聊天记录分页查询参数
 */
public class ChatParams extends BaseBean {

    /**
     * The request names match the field names one for one.
     */
    @ParamNames("page")
    private int page; // 页码，从1开始
    @ParamNames("pageSize")
    private int pageSize;
    @ParamNames("orderId")
    private String orderId; // 订单号

    public ChatParams() {
    }

    public ChatParams(int page, int pageSize, String orderId) {
        this.page = page;
        this.pageSize = pageSize;
        this.orderId = orderId;
    }
}
