/*
 * greenDAO entity recording one push message, with its string id, two int type codes and its
 * content text.
 */
package com.welrivel.dsc_passenger.database.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 已收到的推送，id为推送消息id
 */
@Entity
public class PushEntity {

    /**
     * The local row key is separate from id, the message's own identifier. It stays null until
     * insert.
     */
    @Id
    private Long entityId;
    private String id;
    /**
     * messageType and pushType are primitive ints, so they read 0 when unset. Their meanings come
     * from callers.
     */
    private int messageType;
    private int pushType;
    /**
     * The content is kept as a single string, exactly as given.
     */
    private String content;

    public PushEntity(Long entityId, String id, int messageType, int pushType, String content) {
        this.entityId = entityId;
        this.id = id;
        this.messageType = messageType;
        this.pushType = pushType;
        this.content = content;
    }

    public PushEntity() {
    }

    /**
     * Use this constructor for new rows: entityId stays null so the insert assigns it.
     */
    public PushEntity(String id, int messageType, int pushType, String content) {
        this.id = id;
        this.messageType = messageType;
        this.pushType = pushType;
        this.content = content;
    }

    public Long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getPushType() {
        return this.pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
