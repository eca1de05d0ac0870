/*
 * Drives the login screen's three buttons. Each one reads the phone and password from the binding
 * and validates them in check. It then either logs in, or fetches an SMS code through
 * SmsCodeHelper and opens RegisterVerifyActivity for registration or a forgotten password. Login
 * and register first request READ_PHONE_STATE; forgot-password does not. A successful login stores
 * the session in client preferences and broadcasts LOGIN_FINISH, and the handler registered in
 * init answers it by finishing the activity.
 */
package com.welrivel.dsc_passenger.login;

import android.Manifest;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.kelin.mvvmlight.messenger.Messenger;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ActivityLoginBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.login.params.LoginParams;
import com.welrivel.dsc_passenger.login.register.verify.RegisterVerifyActivity;

import java.util.List;

public class LoginActivityViewModel extends BaseViewModel<ActivityLoginBinding, LoginActivityView> {

    public LoginActivityViewModel(ActivityLoginBinding binding, LoginActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // 在此登录或注册后自动登录成功，关闭登录页
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.LOGIN_FINISH, () -> getmView().getmActivity().finish());
    }

    /**
     * Requires a valid mobile number and a non-empty password, then logs in only after phone
     * permission is fully granted.
     */
    public void loginClick() {
        String phone = getmBinding().edtPhone.getText().toString();
        String psw = getmBinding().edtPsw.getText().toString();
        if (!check(phone, psw, true)) return;
        withPhonePermission(() -> login(phone, psw));
    }

    /**
     * 注册：注册成功后RegisterVerifyActivity用此密码自动登录，登录参数需电话权限
     */
    public void registerClick() {
        String phone = getmBinding().edtPhone.getText().toString();
        String psw = getmBinding().edtPsw.getText().toString();
        if (!check(phone, psw, true)) return;
        // The single password field is passed twice, as both the password and its confirmation,
        // because this screen has no second field.
        withPhonePermission(() -> SmsCodeHelper.send(this, phone,
                code -> RegisterVerifyActivity.start(getmView().getmActivity(), Constant.PeopleOperateStatus.TYPE_REGISTER, phone, code, psw, psw)));
    }

    /**
     * 忘记密码：验证后在RegisterPswActivity设置新密码
     */
    public void forgetpswClick() {
        String phone = getmBinding().edtPhone.getText().toString();
        String psw = getmBinding().edtPsw.getText().toString();
        // needPsw is false, so an empty password passes here, and the SMS step starts without a
        // phone permission request.
        if (!check(phone, psw, false)) return;
        SmsCodeHelper.send(this, phone,
                code -> RegisterVerifyActivity.start(getmView().getmActivity(), Constant.PeopleOperateStatus.TYPE_FORGETPSW, phone, code, psw, psw));
    }

    /**
     * Hides the keyboard, then checks the phone before the password and stops with a tip at the
     * first failure. With needPsw false, a valid phone and psw "" returns true.
     */
    private boolean check(String phone, String psw, boolean needPsw) {
        KeyboardUtils.hideSoftInput(getmBinding().edtPhone);
        if (!StringUtils.isMobileNumber(phone)) {
            getmView().showTip(ResUtils.getString(R.string.tip_input_phone));
            return false;
        }
        if (needPsw && psw.isEmpty()) {
            getmView().showTip(ResUtils.getString(R.string.tip_input_psw));
            return false;
        }
        return true;
    }

    /**
     * 登录参数中的IMSI、IMEI需电话权限
     */
    private void withPhonePermission(Runnable action) {
        // The action runs only when isAll is true, meaning every requested permission was granted.
        // A partial grant runs nothing and shows no tip, while a denial shows the authorization
        // tip.
        XXPermissions.with(getmView().getmActivity())
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) action.run();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        getmView().showTip(ResUtils.getString(R.string.tip_authorized_prohibition));
                    }
                });
    }

    // 与RegisterVerifyActivityViewModel的注册登录相同
    private void login(String name, String pwd) {
        // Latitude and longitude stay empty strings while LocationHelper has no current location,
        // so login still goes ahead without a position.
        String lat = "";
        String lon = "";
        AMapLocation mapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (mapLocation != null) {
            lat = String.valueOf(mapLocation.getLatitude());
            lon = String.valueOf(mapLocation.getLongitude());
        }
        // User type "1" (a passenger, per LoginParams) and device type "android" are fixed;
        // getIPAddress(true) asks for an IPv4 address.
        LoginParams loginParams = new LoginParams(name, pwd, "1", "android",
                NetworkUtils.getIPAddress(true), PhoneUtils.getIMSI(), PhoneUtils.getIMEI(),
                DeviceUtils.getMacAddress(), lat, lon);
        RetrofitRequest.getInstance().loginByPwd(this, loginParams, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                PreferenceImpl.getClientPreference().setIsLogin(true);
                // The response data becomes the token through String.valueOf, so a null data is
                // stored as the text "null".
                PreferenceImpl.getClientPreference().setToken(String.valueOf(result.getData()));
                PreferenceImpl.getClientPreference().setUserName(name);
                PreferenceImpl.getClientPreference().setPassword(pwd);
                getmView().showTip(ResUtils.getString(R.string.login_success));
                // Sent last, after the preferences are written, so anything that reads login state
                // when LOGIN_FINISH arrives sees it set; the handler from init finishes this
                // activity.
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.LOGIN_FINISH);
            }
        });
    }
}
