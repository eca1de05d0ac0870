/*
 * Receives what the WeChat SDK delivers in this activity's launch intent and passes payment
 * results on as a broadcast. onCreate builds an API object with the app id string and lets
 * handleIntent dispatch the intent to onReq or onResp on this handler, then finishes at once.
 */
package com.welrivel.dsc_passenger.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;

/**
 * 微信支付回调：微信支付完成后打开本界面，支付结果以WXPay类名为action广播给订单界面，随即关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, ResUtils.getString(this, R.string.app_id_wx)).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded, as a broadcast whose action is the WXPay class name
        // with errCode under WXPay.KEY_WX_PAY_RESULT_CODE; other response types are dropped.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(WXPay.class.getName());
            intent.putExtra(WXPay.KEY_WX_PAY_RESULT_CODE, resp.errCode);
            sendBroadcast(intent);
        }
    }
}
