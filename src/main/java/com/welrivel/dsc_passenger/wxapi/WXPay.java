/*
 * Starts a WeChat payment. The constructor reads the app id from resources and creates the IWXAPI.
 * pay checks that WeChat is installed, copies the server's prepay fields into a PayReq, registers
 * the app id and sends the request.
 */
package com.welrivel.dsc_passenger.wxapi;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;

/**
 * 微信支付：服务端的预支付参数交给微信；结果由WXPayEntryActivity以广播送回，
 * 广播的action为本类的类名，结果码在KEY_WX_PAY_RESULT_CODE（0成功，-1错误，-2取消）
 */
public class WXPay {

    /**
     * Name of the result-code extra in the broadcast named in the class comment.
     */
    public static final String KEY_WX_PAY_RESULT_CODE = "KEY_WX_PAY_RESULT_CODE";

    private final Activity mActivity;
    private final String mAppId;
    private final IWXAPI mApi;

    public WXPay(Activity activity) {
        mActivity = activity;
        mAppId = ResUtils.getString(activity, R.string.app_id_wx);
        mApi = WXAPIFactory.createWXAPI(activity, mAppId);
    }

    /**
     * @param json 服务端下单返回的预支付参数：partnerId、prepayId、nonceStr、timeStamp、packageValue、sign
     */
    public void pay(String json) {
        // When WeChat is missing only a toast is shown; nothing is reported back to the caller.
        if (!mApi.isWXAppInstalled()) {
            ToastUtils.showShort(ResUtils.getString(mActivity, R.string.order_ui_wx_not_installed));
            return;
        }
        // Missing keys leave null fields in the request; fastjson throws on text it cannot parse.
        JSONObject data = JSON.parseObject(json);
        PayReq req = new PayReq();
        req.appId = mAppId;
        req.partnerId = data.getString("partnerId");
        req.prepayId = data.getString("prepayId");
        req.nonceStr = data.getString("nonceStr");
        req.timeStamp = data.getString("timeStamp");
        req.packageValue = data.getString("packageValue");
        req.sign = data.getString("sign");
        // The app is registered with the same id placed in req.appId, just before the request is
        // sent.
        mApi.registerApp(mAppId);
        mApi.sendReq(req);
    }
}
