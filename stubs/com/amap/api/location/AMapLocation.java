package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's location SDK model class (locating needs a device and AMap's servers): a
 * fix with the city, adcode and address that the device stand-in reports.
 */
public class AMapLocation extends Location {

    private int errorCode;
    private String city;
    private String cityCode;
    private String adCode;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
