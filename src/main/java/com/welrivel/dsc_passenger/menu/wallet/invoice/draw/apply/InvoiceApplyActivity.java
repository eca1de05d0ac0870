/*
 * Hosts the invoice details form: start packs the selected trip ids and the display total into the
 * Intent, and the view model reads them back through getOrderIds and getAmount to show the total
 * and submit.
 */
package com.welrivel.dsc_passenger.menu.wallet.invoice.draw.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityInvoiceApplyBinding;

import java.util.ArrayList;

/**
 * 开具发票：为选中的行程填写抬头、税号和接收邮箱
 */
public class InvoiceApplyActivity extends BaseActivity<ActivityInvoiceApplyBinding, InvoiceApplyViewModel>
        implements InvoiceApplyView {

    /**
     * Extra keys shared by start and the getters.
     */
    private static final String KEY_ORDER_IDS = "orderIds";
    private static final String KEY_AMOUNT = "amount";

    @Override
    protected InvoiceApplyViewModel setViewModel() {
        return new InvoiceApplyViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_invoice_apply;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.invoice_apply_title));
        getmViewModel().init();
    }

    /**
     * @param amount 行程实付金额合计，只用于显示
     */
    public static void start(Activity activity, ArrayList<Integer> orderIds, String amount) {
        Intent intent = new Intent(activity, InvoiceApplyActivity.class);
        intent.putIntegerArrayListExtra(KEY_ORDER_IDS, orderIds);
        // Sent as a ready-formatted string, so no rounding happens on this side.
        intent.putExtra(KEY_AMOUNT, amount);
        activity.startActivity(intent);
    }

    @Override
    public ArrayList<Integer> getOrderIds() {
        // Null if the screen was started without this extra.
        return getIntent().getIntegerArrayListExtra(KEY_ORDER_IDS);
    }

    @Override
    public String getAmount() {
        // Null if the screen was started without this extra.
        return getIntent().getStringExtra(KEY_AMOUNT);
    }
}
