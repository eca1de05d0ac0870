package com.welrivel.dsc_passenger.pay.ali;

/**
 * 支付宝支付结果
 */
public interface AliPayCallback {

    void paySuccess();

    /**
     * @param resultCode 支付宝的resultStatus
     * @param msg        支付宝的memo
     */
    void payFailure(String resultCode, String msg);
}
