/*
 * Validates the new password, which is typed twice, and submits it with the phone and the verified
 * SMS code through forgetPwd. On success it shows a tip, sends a close message chosen by the
 * operation type, and then finishes.
 */
package com.welrivel.dsc_passenger.login.register;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ActivityRegisterPswBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;

public class RegisterPswActivityViewModel extends BaseViewModel<ActivityRegisterPswBinding, RegisterPswActivityView> {

    public RegisterPswActivityViewModel(ActivityRegisterPswBinding binding, RegisterPswActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
    }

    /**
     * An empty password is rejected before the two fields are compared, and nothing is sent until
     * both checks pass.
     */
    public void submitClick() {
        KeyboardUtils.hideSoftInput(getmBinding().edtPsw);
        String psw = getmBinding().edtPsw.getText().toString();
        if (psw.isEmpty()) {
            getmView().showTip(ResUtils.getString(R.string.tip_input_psw));
            return;
        }
        if (!psw.equals(getmBinding().edtPsw2.getText().toString())) {
            getmView().showTip(ResUtils.getString(R.string.tip_psw_differ));
            return;
        }
        // Every type uses the same forgetPwd request; the type only decides which message follows
        // it.
        RetrofitRequest.getInstance().forgetPwd(this, getmView().getPhone(), getmView().getVerifyCode(), psw,
                new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> result) {
                        getmView().showTip(ResUtils.getString(R.string.tip_psw_set_success));
                        // 通知验证页关闭（2 找回密码 5 设置密码 7 重置密码）
                        switch (getmView().getType()) {
                            case Constant.PeopleOperateStatus.TYPE_FORGETPSW:
                                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.RESET_PSW);
                                break;
                            case 5:
                                Messenger.getDefault().sendNoMsg("14");
                                break;
                            case 7:
                                Messenger.getDefault().sendNoMsg("15");
                                break;
                        }
                        // Reached after the switch for every type, including unmatched ones, so
                        // the screen always closes on success.
                        getmView().getmActivity().finish();
                    }
                });
    }
}
