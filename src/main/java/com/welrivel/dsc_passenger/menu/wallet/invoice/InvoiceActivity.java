/*
 * Hosts the trip-selection step of invoicing; the view model owns the list, selection and total,
 * while this class sets the title, starts the view model, and reloads on return.
 */
package com.welrivel.dsc_passenger.menu.wallet.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityInvoiceBinding;

/**
 * 按行程开票：勾选未开票的行程，下一步填写发票信息
 */
public class InvoiceActivity extends BaseActivity<ActivityInvoiceBinding, InvoiceViewModel> implements InvoiceView {

    @Override
    protected InvoiceViewModel setViewModel() {
        return new InvoiceViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_invoice;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.invoice_title));
        getmViewModel().init();
    }

    /**
     * 从开票页回来时已开票的行程不再列出
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading also clears the selection, since the adapter empties it on every setData;
        // onRestart also runs when the app comes back from the background, so the list reloads
        // then too.
        getmViewModel().loadData();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceActivity.class));
    }
}
