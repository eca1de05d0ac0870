/*
 * Holds the registration request fields, each tagged with its @ParamNames key, including the
 * confirming password, the SMS code and the area code.
 */
package com.welrivel.dsc_passenger.login.params;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * 注册参数
 */
public class RegisterParams extends BaseBean {

    @ParamNames("phone")
    private String phone;
    @ParamNames("password")
    private String password;
    @ParamNames("password2")
    private String password2; // 确认密码
    @ParamNames("userType")
    private String userType; // 1乘客
    @ParamNames("smsCode")
    private String smsCode; // 短信验证码
    @ParamNames("areaCode")
    private String areaCode; // 所在地区adcode

    /**
     * Leaves every field null.
     */
    public RegisterParams() {
    }

    /**
     * Stores the arguments in declaration order without checks, so password and password2 are not
     * compared here.
     */
    public RegisterParams(String phone, String password, String password2, String userType, String smsCode, String areaCode) {
        this.phone = phone;
        this.password = password;
        this.password2 = password2;
        this.userType = userType;
        this.smsCode = smsCode;
        this.areaCode = areaCode;
    }
}
