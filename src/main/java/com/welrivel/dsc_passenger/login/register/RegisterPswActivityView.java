/*
 * View contract that gives the set-password view model the operation type, the phone number and
 * the verified SMS code from the launching screen.
 */
package com.welrivel.dsc_passenger.login.register;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface RegisterPswActivityView extends BaseActivityView {

    /**
     * @return 2 忘记密码 5 设置密码 7 重置密码
     */
    int getType();

    String getPhone();

    /**
     * 已验证的短信验证码
     */
    String getVerifyCode();
}
