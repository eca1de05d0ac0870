/*
 * Hosts the phone-and-password login screen. It inflates activity_login, builds a
 * LoginActivityViewModel over the binding with itself as the view, sets the title and then calls
 * the view model's init, which binds the view model and registers for the login-finished message.
 */
package com.welrivel.dsc_passenger.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityLoginBinding;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * @描述 手机号密码登录；注册、忘记密码经图形验证码和短信验证码进入RegisterVerifyActivity
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginActivityViewModel> implements LoginActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginActivityViewModel setViewModel() {
        return new LoginActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.login_title));
        // init runs after the title is set, and it registers this activity with Messenger for
        // LOGIN_FINISH.
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the Messenger registration made in the view model's init, so the finish callback
        // cannot reach this activity after it is destroyed.
        Messenger.getDefault().unregister(this);
    }
}
