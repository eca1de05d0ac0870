/*
 * Plain greenDAO entity for one administrative region row in AMAP_CITY_ENTITY, which also serves
 * as an item in an indexable list keyed by its name.
 */
package com.welrivel.dsc_passenger.database.entity;

import me.yokeyword.indexablerv.IndexableEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 高德行政区划：省、市、区，level为province/city/district，parent为上级adcode
 */
@Entity
public class AMapCityEntity implements IndexableEntity, Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable while the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key is null for a new object, and it is filled in with the row id once the row is
     * inserted.
     */
    @Id
    private Long entityId;
    private String adcode;
    private String name;
    private String level;
    private String parent;

    /**
     * The parameter order matches the table's column order: entityId, adcode, name, level, parent.
     */
    public AMapCityEntity(Long entityId, String adcode, String name, String level, String parent) {
        this.entityId = entityId;
        this.adcode = adcode;
        this.name = name;
        this.level = level;
        this.parent = parent;
    }

    /**
     * The no-arg constructor leaves every field null.
     */
    public AMapCityEntity() {
    }

    public Long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getAdcode() {
        return this.adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return this.level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParent() {
        return this.parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    /**
     * 按名称索引
     */
    @Override
    public String getFieldIndexBy() {
        // The index library places entries by this string, so entries are grouped by region name
        // rather than by adcode.
        return name;
    }

}
