/*
 * Holds the sender id and text of a chat push message; both fields are read-only.
 */
package com.welrivel.dsc_passenger.message.chat.bean;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 司机发来的聊天推送
 */
public class ChatJpushBean extends BaseBean {

    private String sendId; // 发送者id
    private String msg;

    public String getSendId() {
        return sendId;
    }

    public String getMsg() {
        return msg;
    }
}
