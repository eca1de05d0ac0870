/*
 * Runs an Alipay payment. payV2 calls the SDK's PayTask on an io thread and switches to the main
 * thread for the result. There it checks resultStatus, then either calls the callback's success
 * method or shows a toast with the memo and reports the failure.
 */
package com.welrivel.dsc_passenger.pay.ali;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付宝支付：服务端签好的orderString交给支付宝SDK，结果在主线程回调
 */
public class AliPay {

    /**
     * 支付宝resultStatus：支付成功
     */
    private static final String RESULT_SUCCESS = "9000";

    private final Activity mActivity;

    public AliPay(Activity activity) {
        mActivity = activity;
    }

    /**
     * PayTask会阻塞，放在io线程
     *
     * @param payOrderNo  服务端的支付单号
     * @param orderString 服务端签好的支付参数
     */
    public void payV2(String payOrderNo, String orderString, AliPayCallback callback) {
        // The activity is given to PayTask so the SDK can show its pages; true asks the SDK to
        // show its loading view.
        Observable.fromCallable(() -> new PayTask(mActivity).payV2(orderString, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    String status = result.get("resultStatus");
                    LogUtils.i("AliPay " + payOrderNo + " resultStatus " + status);
                    // TextUtils.equals also handles a missing resultStatus, which then takes the
                    // failure path.
                    if (TextUtils.equals(RESULT_SUCCESS, status)) {
                        callback.paySuccess();
                    } else {
                        // The toast is shown here before the callback, so callers need not show
                        // their own.
                        ToastUtils.showShort(String.format(ResUtils.getString(mActivity, R.string.order_ui_ali_pay_fail), result.get("memo")));
                        callback.payFailure(status, result.get("memo"));
                    }
                });
    }
}
