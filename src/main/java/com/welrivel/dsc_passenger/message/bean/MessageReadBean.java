/*
 * Carries the server's flag telling whether every message has been read; it has no setter.
 */
package com.welrivel.dsc_passenger.message.bean;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 消息已读状态
 */
public class MessageReadBean extends BaseBean {

    private boolean allRead;

    public boolean isAllRead() {
        return allRead;
    }
}
