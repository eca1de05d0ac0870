/*
 * Hosts the set-password screen shown after SMS verification. start packs type, phone and
 * verifycode into the intent, and the three getters read them back for
 * RegisterPswActivityViewModel. That view model submits the password and uses the type to choose
 * which close message to send.
 */
package com.welrivel.dsc_passenger.login.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityRegisterPswBinding;

/**
 * @描述 验证短信后设置登录密码：2 忘记密码 5 设置密码 7 重置密码
 */
public class RegisterPswActivity extends BaseActivity<ActivityRegisterPswBinding, RegisterPswActivityViewModel> implements RegisterPswActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_register_psw;
    }

    @Override
    protected RegisterPswActivityViewModel setViewModel() {
        return new RegisterPswActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.register_psw_title));
        getmViewModel().init();
    }

    @Override
    public int getType() {
        // Falls back to 0 when the activity was started without the "type" extra.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public String getPhone() {
        return getIntent().getStringExtra("phone");
    }

    @Override
    public String getVerifyCode() {
        return getIntent().getStringExtra("verifycode");
    }

    /**
     * The keys written here, "type", "phone" and "verifycode", must match the ones the getters
     * read.
     */
    public static void start(Activity activity, int type, String phone, String verifyCode) {
        Intent intent = new Intent(activity, RegisterPswActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        intent.putExtra("verifycode", verifyCode);
        activity.startActivity(intent);
    }
}
