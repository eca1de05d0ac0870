/*
 * A serializable holder for one announcement. Every field carries an @ParamNames key matching its
 * own name. The read state comes in two forms, the code in readFlag and the display text in
 * readFlagName, and the notice type likewise comes as noticeType and noticeTypeName. The getters
 * and setters read and write the fields directly with no checks or conversion.
 */
package com.welrivel.dsc_passenger.message.bean;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * @ClassName：NoticeBean
 * @Description：公告bean
 */

public class NoticeBean extends BaseBean implements Serializable{
    /**
     * Kept separate from noticeId. Both are int, so a bean built with the no-argument constructor
     * holds 0 in each.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("noticeId")
    private int noticeId;
    @ParamNames("noticeTitle")
    private String noticeTitle;
    @ParamNames("content")
    private String content;
    /**
     * Display text only. Read-state logic should test readFlag instead.
     */
    @ParamNames("readFlagName")
    private String readFlagName; // 未读/已读
    /**
     * Held as a String, so it must be compared with string equality against "0" or "1", not as an
     * int.
     */
    @ParamNames("readFlag")
    private String readFlag; // 0未读 1 已读
    /**
     * Also a String code, "0" or "1", with noticeTypeName holding the matching display text.
     */
    @ParamNames("noticeType")
    private String noticeType; // 0  1
    @ParamNames("noticeTypeName")
    private String noticeTypeName; // 乘客 司机
    /**
     * A primitive long, so a missing value in a bean made by the no-argument constructor reads as
     * 0.
     */
    @ParamNames("updateTime")
    private long updateTime;
    /**
     * Kept as an opaque String. No code here parses or formats it.
     */
    @ParamNames("timeRegion")
    private String timeRegion;
    /**
     * Per its comment this may hold either a URL or HTML content. Nothing here tells the two
     * apart.
     */
    @ParamNames("noticeUrl")
    private String noticeUrl; // url或者h5


    public NoticeBean() {
    }

    /**
     * Copies all eleven arguments as given, in declaration order. Swapping two of the String
     * arguments would compile without error, so keep the order when calling it.
     */
    public NoticeBean(int id, int noticeId, String noticeTitle, String content, String readFlagName, String readFlag, String noticeType, String noticeTypeName, long updateTime, String timeRegion, String noticeUrl) {
        this.id = id;
        this.noticeId = noticeId;
        this.noticeTitle = noticeTitle;
        this.content = content;
        this.readFlagName = readFlagName;
        this.readFlag = readFlag;
        this.noticeType = noticeType;
        this.noticeTypeName = noticeTypeName;
        this.updateTime = updateTime;
        this.timeRegion = timeRegion;
        this.noticeUrl = noticeUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReadFlagName() {
        return readFlagName;
    }

    public void setReadFlagName(String readFlagName) {
        this.readFlagName = readFlagName;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTypeName() {
        return noticeTypeName;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        this.noticeTypeName = noticeTypeName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTimeRegion() {
        return timeRegion;
    }

    public void setTimeRegion(String timeRegion) {
        this.timeRegion = timeRegion;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    @Override
    public String toString() {
        // Quotes the string fields and leaves id, noticeId and updateTime bare. A null string
        // prints as 'null'.
        return "NoticeBean{" +
                "id=" + id +
                ", noticeId=" + noticeId +
                ", noticeTitle='" + noticeTitle + '\'' +
                ", content='" + content + '\'' +
                ", readFlagName='" + readFlagName + '\'' +
                ", readFlag='" + readFlag + '\'' +
                ", noticeType='" + noticeType + '\'' +
                ", noticeTypeName='" + noticeTypeName + '\'' +
                ", updateTime=" + updateTime +
                ", timeRegion='" + timeRegion + '\'' +
                ", noticeUrl='" + noticeUrl + '\'' +
                '}';
    }

}
