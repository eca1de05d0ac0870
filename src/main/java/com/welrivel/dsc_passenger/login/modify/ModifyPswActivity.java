/*
 * Hosts the change-password screen reached after SMS verification. It inflates
 * activity_modify_psw, hands itself to ModifyPswActivityViewModel, sets the title and calls init.
 * The verified code travels in the "verifycode" extra, which start writes and getVerifyCode reads
 * back.
 */
package com.welrivel.dsc_passenger.login.modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityModifyPswBinding;

/**
 * @描述 验证短信后修改登录密码（type 6），成功后需重新登录
 */
public class ModifyPswActivity extends BaseActivity<ActivityModifyPswBinding, ModifyPswActivityViewModel> implements ModifyPswActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_modify_psw;
    }

    @Override
    protected ModifyPswActivityViewModel setViewModel() {
        return new ModifyPswActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.modify_psw_title));
        getmViewModel().init();
    }

    @Override
    public String getVerifyCode() {
        // Returns null when the activity was started without the "verifycode" extra.
        return getIntent().getStringExtra("verifycode");
    }

    /**
     * @param type 6 修改密码（只有这一种）
     */
    public static void start(Activity activity, int type, String verifyCode) {
        // The "verifycode" key must match the one read in getVerifyCode.
        Intent intent = new Intent(activity, ModifyPswActivity.class);
        intent.putExtra("verifycode", verifyCode);
        activity.startActivity(intent);
    }
}
