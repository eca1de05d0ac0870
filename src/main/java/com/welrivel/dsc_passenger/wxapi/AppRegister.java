/*
 * When the broadcast arrives, creates a WeChat API object with no app id and registers the app id
 * read from string resources. The API object is not kept after onReceive returns.
 */
package com.welrivel.dsc_passenger.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Registers the app with WeChat when the broadcast is received.
 */
public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);

        api.registerApp(ResUtils.getString(context, R.string.app_id_wx));
    }
}
