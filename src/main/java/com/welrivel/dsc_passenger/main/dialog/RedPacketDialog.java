/*
 * Builds the red-packet dialog once and reuses it. The constructor sets the layout and finds the
 * title, amount and button views; each ShowRedPacket call refills them and shows the dialog. The
 * button hands the bean back through OnClickListener.onOK and does not dismiss the dialog itself.
 * Only the close view dismisses it here.
 */
package com.welrivel.dsc_passenger.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.main.dialog.bean.HomeActivityBean;

/**
 * 活动红包弹窗：显示活动的优惠券或现金，点击领取交给调用方保存；领取成功后由调用方关闭
 */
public class RedPacketDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mAmount;
    private final TextView mOk;

    public RedPacketDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_red_packet);
        // Looked up once here, so every show call can refill the same views.
        mTitle = findViewById(R.id.red_packet_title);
        mAmount = findViewById(R.id.red_packet_amount);
        mOk = findViewById(R.id.red_packet_ok);
        findViewById(R.id.red_packet_close).setOnClickListener(v -> dismiss());
    }

    /**
     * 金额已知的红包：现金活动显示返现，折扣券显示折扣，其余显示券面金额
     */
    public void ShowRedPacketDialog(String title, HomeActivityBean bean, OnClickListener listener) {
        String amount;
        // The cash activity check comes first, so a cash bean shows its rebate whatever its coupon
        // type is.
        if (bean.getActivityType() == Constant.ActivityType.ACTIVITY_CASH) {
            amount = getContext().getString(R.string.misc_red_packet_amount, bean.getRebate());
        } else if (bean.getCouponType() == Constant.CouponType.COUPON_DISCOUNT) {
            // Discount coupons format the same couponAmount with their own string resource.
            amount = getContext().getString(R.string.misc_red_packet_discount, bean.getCouponAmount());
        } else {
            amount = getContext().getString(R.string.misc_red_packet_amount, bean.getCouponAmount());
        }
        show(title, amount, R.string.misc_red_packet_get, bean, listener);
    }

    /**
     * 随机金额的红包：未拆开，不显示金额
     */
    public void ShowRedPacketCloseDialog(String title, HomeActivityBean bean, OnClickListener listener) {
        show(title, getContext().getString(R.string.misc_red_packet_random), R.string.misc_red_packet_open, bean, listener);
    }

    private void show(String title, String amount, int okRes, HomeActivityBean bean, OnClickListener listener) {
        // A null or empty title falls back to the default title string.
        mTitle.setText(TextUtils.isEmpty(title) ? getContext().getString(R.string.misc_red_packet_title) : title);
        mAmount.setText(amount);
        mOk.setText(okRes);
        // The listener is replaced on every show, so OK reports the bean from the latest call.
        mOk.setOnClickListener(v -> listener.onOK(v, bean));
        show();
    }

    public interface OnClickListener {
        void onOK(View view, HomeActivityBean bean);
    }
}
