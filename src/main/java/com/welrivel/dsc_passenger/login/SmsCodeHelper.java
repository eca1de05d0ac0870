/*
 * Runs the two-step SMS code request used by the login screens. It fetches a graphic captcha
 * image, shows it in a CustomDialog, and when the user enters text, requests an SMS captcha with
 * that text. The dialog is dismissed and onSent is called only after that second request succeeds,
 * with the returned data turned into text. Refresh loads a new image into the same dialog, and
 * cancel does nothing here.
 */
package com.welrivel.dsc_passenger.login;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.widget.dialog.CustomDialog;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.http.RetrofitRequest;

/**
 * @描述 发送短信验证码：先取图形验证码让用户输入，通过后发短信，与RegisterVerifyActivityViewModel重新获取验证码相同
 */
public class SmsCodeHelper {

    /**
     * Called once for each successful SMS request, with the response data passed through
     * String.valueOf.
     */
    public interface OnSmsSent {
        /**
         * @param verifyCode 服务端返回的短信验证码
         */
        void onSent(String verifyCode);
    }

    /**
     * vm is passed to each request and supplies the view that gives the dialog its activity and
     * shows tips.
     */
    public static void send(BaseViewModel<?, ? extends BaseActivityView> vm, String phone, OnSmsSent onSent) {
        BaseActivityView view = vm.getmView();
        RetrofitRequest.getInstance().getGraphVerifyCode(vm, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> result) {
                CustomDialog dialog = new CustomDialog(view.getmActivity());
                dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View v, String msg) {
                        // Empty input only shows a tip and sends no request, so the dialog stays
                        // as it is.
                        if (StringUtils.isEmpty(msg)) {
                            view.showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                        }
                        RetrofitRequest.getInstance().getSmsCaptcha(vm, phone, msg, new RetrofitRequest.ResultListener<Result>() {
                            @Override
                            public void onSuccess(Result<Result> result) {
                                // Dismissal happens only in this success path; a failed SMS
                                // request leaves the dialog undismissed.
                                dialog.dismiss();
                                onSent.onSent(String.valueOf(result.getData()));
                            }
                        });
                    }

                    @Override
                    public void onRefresh(View v) {
                        RetrofitRequest.getInstance().getGraphVerifyCode(vm, phone, new RetrofitRequest.ResultListener<byte[]>() {
                            @Override
                            public void onSuccess(Result<byte[]> result) {
                                dialog.refreshGraphVerifyDialog(result.getData());
                            }
                        });
                    }

                    @Override
                    public void onCancel(View v) {
                    }
                });
            }
        });
    }
}
