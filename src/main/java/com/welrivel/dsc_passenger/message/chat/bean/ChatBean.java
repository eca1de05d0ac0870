/*
 * Holds one chat record, with its sender type, order number, sender id, creation time and text. It
 * is built either by the full constructor or empty for later filling.
 */
package com.welrivel.dsc_passenger.message.chat.bean;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 聊天记录：type 0乘客 1司机
 */
public class ChatBean extends BaseBean {

    private String type;
    private String orderNo;
    private String sendId;
    private long createTime;
    private String content;

    /**
     * Leaves every field null or zero.
     */
    public ChatBean() {
    }

    /**
     * orderNo and sendId are stored but have no getter here.
     */
    public ChatBean(String type, String orderNo, String sendId, long createTime, String content) {
        this.type = type;
        this.orderNo = orderNo;
        this.sendId = sendId;
        this.createTime = createTime;
        this.content = content;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getContent() {
        return content;
    }
}
