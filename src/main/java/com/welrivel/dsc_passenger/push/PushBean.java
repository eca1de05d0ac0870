/*
 * Plain holder for a push message parsed from JSON: an id used to skip repeats, a messageType used
 * to route it, a pushType, and a content string.
 */
package com.welrivel.dsc_passenger.push;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 推送消息：content为订单json
 */
public class PushBean extends BaseBean {

    private String id; // 推送消息id
    private int messageType; // Constant.PushMsgType
    private int pushType;
    private String content;

    public String getId() {
        return id;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getPushType() {
        return pushType;
    }

    public String getContent() {
        return content;
    }
}
