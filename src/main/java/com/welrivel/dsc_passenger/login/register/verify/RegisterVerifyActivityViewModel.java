/*
 * Drives the SMS verification screen. init binds itself to the layout, shows the phone number,
 * registers Messenger callbacks that finish the screen, starts the resend countdown and listens
 * for a complete code entry. A complete code is checked by the server, and on a match the view's
 * verification type picks the next step: register and then log in automatically, update the login
 * name, or open a password screen. On a mismatch a tip is shown. countdownClicklistener handles
 * resending, where an image captcha must be answered before a new SMS is requested and the
 * countdown restarts.
 */
package com.welrivel.dsc_passenger.login.register.verify;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseSubscriber;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.widget.dialog.CustomDialog;
import com.welrivel.common.ui.widget.vefify.VerificationCodeView;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ActivityRegisterVerifyBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.login.modify.ModifyPswActivity;
import com.welrivel.dsc_passenger.login.params.LoginParams;
import com.welrivel.dsc_passenger.login.params.RegisterParams;
import com.welrivel.dsc_passenger.login.register.RegisterPswActivity;
import com.welrivel.dsc_passenger.main.MainActivity;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterVerifyActivityViewModel extends BaseViewModel<ActivityRegisterVerifyBinding, RegisterVerifyActivityView> {

    public RegisterVerifyActivityViewModel(ActivityRegisterVerifyBinding binding, RegisterVerifyActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Lets the layout's binding expressions reach this view model.
        getmBinding().setViewmode(this);
        getmBinding().verifyPhone.setText(ResUtils.getString(R.string.register_verify_info2) + " +86 " + getmView().getRegisterPhone());
        // For forgot-password and type 6, the follow-up password screen's broadcast closes this
        // screen, so it does not stay behind that screen.
        switch (getmView().getVerifyType()) {
            case Constant.PeopleOperateStatus.TYPE_FORGETPSW:
                Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.RESET_PSW, () -> getmView().getmActivity().finish());
                break;
            case 6:
                Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.MODIFY_PSW, () -> getmView().getmActivity().finish());
                break;
        }

        // Tokens "14" and "15" finish the screen whatever the type. Every registration uses the
        // activity as recipient, so the activity's onDestroy removes them all.
        Messenger.getDefault().register(getmView().getmActivity(), "14", () -> getmView().getmActivity().finish());
        Messenger.getDefault().register(getmView().getmActivity(), "15", () -> getmView().getmActivity().finish());

        // Starts the countdown at once; countdownClicklistener then sets canClick to false and
        // attaches the resend handler.
        getmBinding().countDown.start(null);
        VerificationCodeView verifyCode = getmBinding().verifyCode;
        countdownClicklistener();
        verifyCode.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The listener can fire for partial input, so nothing happens until the typed
                // length equals getEtNumber.
                if (verifyCode.getInputContent().length() == verifyCode.getEtNumber()) {
                    KeyboardUtils.hideSoftInput(verifyCode);
                    // The typed code is verified by the server against the phone; it is never
                    // compared locally with getVerifyCode. The result's data is read as a boolean
                    // match flag.
                    RetrofitRequest.getInstance().isSmsCaptcha(getmView().getRegisterPhone(), verifyCode.getInputContent(),
                            new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    boolean isMatch = (boolean) result.getData();
                                    if (isMatch) {
                                        switch (getmView().getVerifyType()) {
                                            case Constant.PeopleOperateStatus.TYPE_REGISTER: //注册
                                                // Falls back to
                                                // Constant.LocationDefault.ADCODE_DEFAULT when no
                                                // location is cached, so registration does not
                                                // depend on having a location fix.
                                                AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
                                                RegisterParams registerParams = new RegisterParams(getmView().getRegisterPhone(),
                                                        getmView().getPsw(), getmView().getPsw2(), "1", verifyCode.getInputContent(),
                                                        location != null ? location.getAdCode() : Constant.LocationDefault.ADCODE_DEFAULT);
                                                // After a successful registration, REGISTER_FINISH
                                                // is broadcast first, and then login runs with the
                                                // phone and the password taken from the intent
                                                // extras.
                                                add(RetrofitRequest.getInstance().register(registerParams), new BaseSubscriber<Result, RegisterVerifyActivityView>(getmView()) {
                                                    @Override
                                                    protected void onSuccess(Result result) {
                                                        //注册保存用户信息、跳转页面
                                                        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.REGISTER_FINISH);
                                                        // 注册成功后自动登录
                                                        login(getmView().getRegisterPhone(), getmView().getPsw());
                                                    }
                                                });
                                                break;
                                            case Constant.PeopleOperateStatus.TYPE_FORGETPSW: //忘记密码
                                                // Forwards only the phone and the verified code;
                                                // this screen closes later when RESET_PSW arrives,
                                                // as registered in init.
                                                RegisterPswActivity.start(getmView().getmActivity(), Constant.PeopleOperateStatus.TYPE_FORGETPSW, getmView().getRegisterPhone(), verifyCode.getInputContent());
                                                break;
                                            case Constant.PeopleOperateStatus.TYPE_MODIFYPHONE: //更新用户名
                                                // On success the stored user name becomes the new
                                                // phone, MODIFY_PHONE is broadcast and a tip is
                                                // shown.
                                                RetrofitRequest.getInstance().updateLoginName(RegisterVerifyActivityViewModel.this, getmView().getRegisterPhone(), verifyCode.getInputContent(), new RetrofitRequest.ResultListener() {
                                                    @Override
                                                    public void onSuccess(Result result) {
                                                        // 保存信息
                                                        PreferenceImpl.getClientPreference().setUserName(getmView().getRegisterPhone());
                                                        // 发送通知
                                                        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.MODIFY_PHONE);
                                                        getmView().showTip(getmView().getmActivity().getString(R.string.modify_phone_success));
                                                        // Finishes two seconds later on the main thread,
                                                        // leaving the success tip visible before the screen
                                                        // closes.
                                                        addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> getmView().getmActivity().finish()));
                                                    }
                                                });
                                                break;
                                            case 5: //设置密码
                                                RegisterPswActivity.start(getmView().getmActivity(), 5, getmView().getRegisterPhone(), verifyCode.getInputContent());
                                                break;
                                            case 6: //修改密码
                                                // Passes the code but no phone; this screen closes
                                                // when MODIFY_PSW arrives.
                                                ModifyPswActivity.start(getmView().getmActivity(), 6, verifyCode.getInputContent());
                                                break;
                                            case 7: //重置密码
                                                RegisterPswActivity.start(getmView().getmActivity(), 7, getmView().getRegisterPhone(), verifyCode.getInputContent());
                                                break;
                                        }
                                    } else {
                                        // 验证码错误提示
                                        getmView().showTip(getmView().getmActivity().getString(R.string.register_verify_warn));
                                    }
                                }
                            });
                }
            }

            @Override
            public void deleteContent() {
            }
        });
    }

    // 注册登录
    private void login(String name, String pwd) {
        // Without READ_PHONE_STATE, login returns silently and no request is sent, so the user
        // stays logged out after registering. The permission is checked because IMSI and IMEI are
        // read below.
        if (ActivityCompat.checkSelfPermission(getmView().getmActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Coordinates stay as empty strings when no location is cached.
        String lat = "";
        String lon = "";
        AMapLocation mapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (mapLocation != null) {
            lat = String.valueOf(mapLocation.getLatitude());
            lon = String.valueOf(mapLocation.getLongitude());
        }
        // Sends the credentials together with the device's IP address, IMSI, IMEI, MAC address and
        // coordinates.
        LoginParams loginParams = new LoginParams(name, pwd, "1", "android",
                NetworkUtils.getIPAddress(true), PhoneUtils.getIMSI(), PhoneUtils.getIMEI(),
                DeviceUtils.getMacAddress(), lat, lon);
        RetrofitRequest.getInstance().loginByPwd(this, loginParams, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // The response data is stored as the token through String.valueOf, along with the
                // login flag, name and password. LOGIN_FINISH is broadcast before MainActivity
                // opens.
                PreferenceImpl.getClientPreference().setIsLogin(true);
                PreferenceImpl.getClientPreference().setToken(String.valueOf(result.getData()));
                PreferenceImpl.getClientPreference().setUserName(name);
                PreferenceImpl.getClientPreference().setPassword(pwd);
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.LOGIN_FINISH);
                MainActivity.start(getmView().getmActivity(), 0, true);

            }
        });
    }

    /**
     * 倒计时按钮设置按钮
     */
    public void countdownClicklistener() {
        // Sets canClick to false before the click handler is attached.
        getmBinding().countDown.canClick = false;
        getmBinding().countDown.setOnClickListener(v -> {
            // Each resend first fetches an image captcha for the phone as bytes and shows it in a
            // CustomDialog.
            RetrofitRequest.getInstance().getGraphVerifyCode(RegisterVerifyActivityViewModel.this, getmView().getRegisterPhone(), new RetrofitRequest.ResultListener<byte[]>() {
                @Override
                public void onSuccess(Result<byte[]> result) {
                    CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                    dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                        @Override
                        public void onOK(View view, String msg) {
                            // An empty answer shows a tip, keeps the dialog open and sends no SMS
                            // request.
                            if (StringUtils.isEmpty(msg)) {
                                getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                                return;
                            }
                            RetrofitRequest.getInstance().getSmsCaptcha(RegisterVerifyActivityViewModel.this, getmView().getRegisterPhone(), msg, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    // The dialog is dismissed only when the SMS request succeeds;
                                    // otherwise it stays open for another try.
                                    dialog.dismiss();
                                    //短信验证码重新获取
                                    getmBinding().countDown.clickview();
                                    getmView().showTip(getmView().getmActivity().getString(R.string.info_verify));
                                    // The response data becomes the cached code, replacing the one
                                    // from the intent.
                                    getmView().setVerifyCode(String.valueOf(result.getData()));
                                }
                            });
                        }

                        @Override
                        public void onRefresh(View view) {
                            // Refresh fetches a new captcha and redraws it in the same dialog
                            // instead of opening another one.
                            RetrofitRequest.getInstance().getGraphVerifyCode(RegisterVerifyActivityViewModel.this, getmView().getRegisterPhone(), new RetrofitRequest.ResultListener<byte[]>() {
                                @Override
                                public void onSuccess(Result<byte[]> result) {
                                    dialog.refreshGraphVerifyDialog(result.getData());
                                }
                            });
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                }
            });
        });
    }
}
