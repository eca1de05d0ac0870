/*
 * Holds the password-login request fields, each tagged with a @ParamNames key.
 * LoginActivityViewModel fills all ten through the full constructor.
 */
package com.welrivel.dsc_passenger.login.params;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * 密码登录参数
 */
public class LoginParams extends BaseBean {

    @ParamNames("loginName")
    private String loginName; // 登录名（手机号）
    @ParamNames("password")
    private String password;
    @ParamNames("userType")
    private String userType; // 1乘客
    @ParamNames("deviceType")
    private String deviceType; // android
    @ParamNames("ip")
    private String ip;
    /**
     * imsi and imei are read through the phone APIs, which is why login first asks for
     * READ_PHONE_STATE.
     */
    @ParamNames("imsi")
    private String imsi;
    @ParamNames("imei")
    private String imei;
    @ParamNames("mac")
    private String mac;
    /**
     * Latitude and longitude are kept as text, and the login flow sends empty strings when no
     * location is known.
     */
    @ParamNames("latitude")
    private String latitude;
    @ParamNames("longitude")
    private String longitude;

    /**
     * Leaves every field null.
     */
    public LoginParams() {
    }

    public LoginParams(String loginName, String password, String userType, String deviceType, String ip, String imsi, String imei, String mac, String latitude, String longitude) {
        this.loginName = loginName;
        this.password = password;
        this.userType = userType;
        this.deviceType = deviceType;
        this.ip = ip;
        this.imsi = imsi;
        this.imei = imei;
        this.mac = mac;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
