/*
 * Request body for updating the user's profile. It holds five string fields, each sent under the
 * key given in its @ParamNames. The all-fields constructor fills them in one call.
 */
package com.welrivel.dsc_passenger.menu.person.params;

import com.welrivel.common.http.ParamNames;
import com.welrivel.common.ui.bean.BaseBean;

/**
 * 修改个人信息参数
 */
public class PersonParams extends BaseBean {

    @ParamNames("nickName")
    private String nickName;
    @ParamNames("headPortrait")
    private String headPortrait;
    /**
     * Sex is sent as a string code, as the inline note says, and this class does not check the
     * value.
     */
    @ParamNames("sex")
    private String sex; // 1男 2女
    @ParamNames("profession")
    private String profession;
    @ParamNames("personalSignature")
    private String personalSignature;

    public PersonParams() {
    }

    public PersonParams(String nickName, String headPortrait, String sex, String profession, String personalSignature) {
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.sex = sex;
        this.profession = profession;
        this.personalSignature = personalSignature;
    }
}
