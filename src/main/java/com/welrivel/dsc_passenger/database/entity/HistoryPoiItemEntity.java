/*
 * greenDAO entity that stores one point of interest as flat columns. It holds the point's own id,
 * title and snippet, the area, city and province codes and names, a postcode, and its coordinates.
 * Every code is kept as a String, and the position is kept as two doubles. Two constructors are
 * offered: one carries the database key and one leaves it out for new rows.
 */
package com.welrivel.dsc_passenger.database.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 历史地点，title和snippet为加密保存
 */
@Entity
public class HistoryPoiItemEntity {

    /**
     * The local row key, which is separate from poiId. It stays null until the row is inserted.
     */
    @Id
    private Long entityId;
    /**
     * The point's own id as a string, with no uniqueness enforced in this class.
     */
    private String poiId;
    private String title;
    private String snippet;
    /**
     * The codes are Strings, so leading zeros and non-numeric codes survive unchanged.
     */
    private String adCode;
    private String adName;
    private String cityCode;
    private String cityName;
    private String provinceCode;
    private String provinceName;
    /**
     * The postcode is text as well, so a value such as "010010" keeps its leading zero.
     */
    private String postcode;
    /**
     * Latitude and longitude are primitive doubles, so an object built with the no-arg constructor
     * reads 0.0 for both until they are set.
     */
    private double latitude;
    private double longitude;

    /**
     * The arguments run in field order, with entityId first and the coordinates last, latitude
     * before longitude. Swapping the two doubles compiles without error but moves the point.
     */
    public HistoryPoiItemEntity(Long entityId, String poiId, String title, String snippet, String adCode, String adName, String cityCode, String cityName, String provinceCode, String provinceName, String postcode, double latitude, double longitude) {
        this.entityId = entityId;
        this.poiId = poiId;
        this.title = title;
        this.snippet = snippet;
        this.adCode = adCode;
        this.adName = adName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.postcode = postcode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * The no-arg constructor leaves every string null and both coordinates at 0.0.
     */
    public HistoryPoiItemEntity() {
    }

    /**
     * For a new record: identical to the full constructor but without entityId, which stays null
     * so the insert assigns the key.
     */
    public HistoryPoiItemEntity(String poiId, String title, String snippet, String adCode, String adName, String cityCode, String cityName, String provinceCode, String provinceName, String postcode, double latitude, double longitude) {
        this.poiId = poiId;
        this.title = title;
        this.snippet = snippet;
        this.adCode = adCode;
        this.adName = adName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.postcode = postcode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The snippet is returned exactly as it is stored, with no transformation in this class.
     */
    public String getSnippet() {
        return this.snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return this.adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Returns the stored value directly; the class does no range check on either coordinate.
     */
    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
