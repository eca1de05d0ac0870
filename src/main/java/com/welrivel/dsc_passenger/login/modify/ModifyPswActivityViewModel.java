/*
 * Validates the new password, which is typed twice, and submits it with the verified SMS code. On
 * success it broadcasts MODIFY_PSW and closes the screen.
 */
package com.welrivel.dsc_passenger.login.modify;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ActivityModifyPswBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;

public class ModifyPswActivityViewModel extends BaseViewModel<ActivityModifyPswBinding, ModifyPswActivityView> {

    public ModifyPswActivityViewModel(ActivityModifyPswBinding binding, ModifyPswActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
    }

    /**
     * Checks run in order: an empty password first, then a mismatch with the second field. For
     * example, "abc" against "abd" shows the differ tip and sends nothing.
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
        // The code comes from the view, which reads it from the launching intent.
        RetrofitRequest.getInstance().updateLoginPassword(this, getmView().getVerifyCode(), psw,
                new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> result) {
                        getmView().showTip(ResUtils.getString(R.string.tip_psw_modify_success));
                        // 设置页收到后退出登录，账号与安全页、验证页关闭
                        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.MODIFY_PSW);
                        getmView().getmActivity().finish();
                    }
                });
    }
}
