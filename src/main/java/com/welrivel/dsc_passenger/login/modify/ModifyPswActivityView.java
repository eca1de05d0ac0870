/*
 * View contract for the change-password screen; it adds only access to the verified SMS code.
 */
package com.welrivel.dsc_passenger.login.modify;

import com.welrivel.common.ui.baseview.BaseActivityView;

public interface ModifyPswActivityView extends BaseActivityView {

    /**
     * 已验证的短信验证码
     */
    String getVerifyCode();
}
