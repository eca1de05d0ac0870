package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the Alipay SDK's PayTask: the Alipay app and servers are not reached here,
 * so every payment answers unpaid (resultStatus "6002", a network error) and nothing is charged.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("memo", "未连接支付宝，支付未完成");
        result.put("result", "");
        return result;
    }
}
