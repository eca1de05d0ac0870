/*
 * A serializable holder for one chat-list entry. Six fields carry @ParamNames keys matching their
 * own names: the other party's name and id, an order number, a class name, the content and a long
 * creation time. Three fields have no such key (showType, isRead and resIcon) and start as true,
 * true and a drawable resource. The getters and setters read and write these fields with no
 * checks.
 */
package com.welrivel.dsc_passenger.message.bean;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;
import com.welrivel.dsc_passenger.R;

import java.io.Serializable;

public class MessageBean extends BaseBean implements Serializable {

    @ParamNames("chatWithName")
    private String chatWithName; // 	对方姓名
    @ParamNames("chatWithId")
    private String chatWithId; // 	对方ID
    @ParamNames("orderNo")
    private String orderNo; // 	订单号
    @ParamNames("className")
    private String className; // 	师傅级别
    @ParamNames("content")
    private String content; // 	内容
    @ParamNames("createTime")
    private long createTime; // 	时间

    private boolean showType = true; // 是否加载小点点显示出来
    /**
     * Defaults to true, so an entry built with the no-argument constructor counts as read until
     * setRead(false) is called.
     */
    private boolean isRead = true; // true已读   false未读
    /**
     * A drawable resource id from the app's R class, defaulting to the person-head icon, used when
     * no other icon is set.
     */
    private int resIcon = R.mipmap.ic_person_head;

    public MessageBean() {
    }

    /**
     * Sets all nine fields with no checks, so null strings and a zero time are stored as given.
     */
    public MessageBean(String chatWithName, String chatWithId, String orderNo, String className, String content, long createTime, boolean showType, boolean isRead, int resIcon) {
        this.chatWithName = chatWithName;
        this.chatWithId = chatWithId;
        this.orderNo = orderNo;
        this.className = className;
        this.content = content;
        this.createTime = createTime;
        this.showType = showType;
        this.isRead = isRead;
        this.resIcon = resIcon;
    }

    public String getChatWithName() {
        return chatWithName;
    }

    public void setChatWithName(String chatWithName) {
        this.chatWithName = chatWithName;
    }

    public String getChatWithId() {
        return chatWithId;
    }

    public void setChatWithId(String chatWithId) {
        this.chatWithId = chatWithId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isShowType() {
        return showType;
    }

    public void setShowType(boolean showType) {
        this.showType = showType;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * The setter drops the "is" prefix, pairing with isRead() rather than a getIsRead().
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    @Override
    public String toString() {
        // Quotes the string fields and leaves the numbers and booleans bare, so a null string
        // prints as 'null'.
        return "MessageBean{" +
                "chatWithName='" + chatWithName + '\'' +
                ", chatWithId='" + chatWithId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", className='" + className + '\'' +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                ", showType=" + showType +
                ", isRead=" + isRead +
                ", resIcon=" + resIcon +
                '}';
    }
}
