/*
 * greenDAO entity holding a passenger name and phone together with a long time value, stored one
 * row per object.
 */
package com.welrivel.dsc_passenger.database.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 帮人叫车的历史乘客，按手机号唯一，time为最近使用时间
 */
@Entity
public class HistoryClientEntity {

    /**
     * A null key marks an object that has not been inserted yet.
     */
    @Id
    private Long entityId;
    private String clientName;
    private String clientPhone;
    /**
     * A primitive long, so it reads 0 until it is set and can never be null.
     */
    private long time;

    public HistoryClientEntity(Long entityId, String clientName, String clientPhone, long time) {
        this.entityId = entityId;
        this.clientName = clientName;
        this.clientPhone = clientPhone;
        this.time = time;
    }

    public HistoryClientEntity() {
    }

    /**
     * Use this constructor for new rows: entityId stays null, so the insert assigns the key.
     */
    public HistoryClientEntity(String clientName, String clientPhone, long time) {
        this.clientName = clientName;
        this.clientPhone = clientPhone;
        this.time = time;
    }

    public Long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getClientName() {
        return this.clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientPhone() {
        return this.clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
