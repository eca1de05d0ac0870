/*
 * Screen where the user enters an SMS verification code. It reads its inputs (verification type,
 * phone, code and passwords) from the launching intent's extras and hands them to the view model
 * through RegisterVerifyActivityView. The two static start methods write those extras under the
 * same keys the getters read, so the keys must stay in sync. onActivityStart sets up the action
 * bar and then calls init on the view model. onDestroy unregisters this activity from Messenger,
 * where init registered the callbacks that finish the screen.
 */
package com.welrivel.dsc_passenger.login.register.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityRegisterVerifyBinding;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * @描述 注册验证
 */
public class RegisterVerifyActivity extends BaseActivity<ActivityRegisterVerifyBinding, RegisterVerifyActivityViewModel> implements RegisterVerifyActivityView {

    /**
     * Cached SMS code. An empty value means it has not yet been read from the extras;
     * setVerifyCode replaces it after a resend.
     */
    String verifycode = ""; //验证码

    @Override
    protected int setContentResId() {
        return R.layout.activity_register_verify;
    }

    @Override
    protected RegisterVerifyActivityViewModel setViewModel() {
        return new RegisterVerifyActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        // init registers Messenger receivers with this activity as recipient, which is why
        // onDestroy must unregister it.
        getmViewModel().init();
    }

    @Override
    public int getVerifyType() {
        // Returns 0 when the activity was launched without extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getInt("verifytype");
        }
        return 0;
    }

    @Override
    public String getVerifyCode() {
        // Extras are read only while the cache is empty, so a code stored by setVerifyCode after a
        // resend takes precedence over the one from the intent.
        if (verifycode.equals("")) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                verifycode = bundle.getString("verifycode");
            }
        }
        return verifycode;
    }

    @Override
    public void setVerifyCode(String code) {
        verifycode = code;
    }

    @Override
    public String getRegisterPhone() {
        // Empty string only when there are no extras at all; a bundle that lacks the key makes
        // getString return null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("registerphone");
        }
        return "";
    }

    @Override
    public String getPsw() {
        // psw and psw2 are put only by the six-argument start, so after the four-argument start
        // these getters return null rather than an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("psw");
        }
        return "";
    }

    @Override
    public String getPsw2() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("psw2");
        }
        return "";
    }

    /**
     * Activity跳转
     *
     * @param context    上下文
     * @param verifytype 1 用户注册 2 找回密码 4 更新用户名
     * @param phone      注册手机号
     * @param verifycode 短信验证码
     */
    public static void start(Activity context, int verifytype, String phone, String verifycode) {
        Intent intent = new Intent(context, RegisterVerifyActivity.class);
        Bundle bundle = new Bundle();
        // These keys must match the ones read in getVerifyType, getVerifyCode and
        // getRegisterPhone.
        bundle.putInt("verifytype", verifytype);
        bundle.putString("verifycode", verifycode);
        bundle.putString("registerphone", phone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Activity跳转
     *
     * @param context    上下文
     * @param verifytype 1 用户注册 2 找回密码 4 更新用户名
     * @param phone      注册手机号
     * @param verifycode 短信验证码
     * @param psw        密码
     * @param psw2       确认密码
     */
    public static void start(Activity context, int verifytype, String phone, String verifycode,
                             String psw, String psw2) {
        Intent intent = new Intent(context, RegisterVerifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("verifytype", verifytype);
        bundle.putString("verifycode", verifycode);
        bundle.putString("registerphone", phone);
        bundle.putString("psw", psw);
        bundle.putString("psw2", psw2);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the finish callbacks that init registered for this activity, so they cannot fire
        // on a destroyed screen.
        Messenger.getDefault().unregister(this);
    }
}
