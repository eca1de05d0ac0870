/*
 * Contract the view model uses to read the verification screen's launch inputs and to replace the
 * cached SMS code after a resend; the activity implements it on top of its intent extras.
 */
package com.welrivel.dsc_passenger.login.register.verify;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface RegisterVerifyActivityView extends BaseActivityView {

    /**
     * 获取跳转类型
     *
     * @return 1 用户注册 2 找回密码 4 更新用户名
     */
    int getVerifyType();

    /**
     * 获取验证码
     */
    String getVerifyCode();

    /**
     * 重新发送验证码后，设置验证码
     */
    void setVerifyCode(String code);

    /**
     * 获取注册手机号
     */
    String getRegisterPhone();

    /**
     * 获取输入的密码
     */
    String getPsw();

    /**
     * 获取输入的确认密码
     */
    String getPsw2();
}
