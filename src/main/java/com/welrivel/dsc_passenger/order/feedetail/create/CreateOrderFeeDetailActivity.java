/*
 * Hosts the fee breakdown shown before an order is placed. start puts the chosen FeeBean into the
 * intent under its class name. The view model reads it back through getFeeBean and binds it with
 * the service name and distance texts.
 */
package com.welrivel.dsc_passenger.order.feedetail.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityCreateOrderFeeDetailBinding;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

/**
 * 下单前的费用明细：一个服务项的预估价格构成
 */
public class CreateOrderFeeDetailActivity extends BaseActivity<ActivityCreateOrderFeeDetailBinding, CreateOrderFeeDetailViewModel>
        implements CreateOrderFeeDetailView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_create_order_fee_detail;
    }

    @Override
    protected CreateOrderFeeDetailViewModel setViewModel() {
        return new CreateOrderFeeDetailViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.frags_fee_detail));
        getmViewModel().init();
    }

    @Override
    public FeeBean getFeeBean() {
        // Returns null when the activity was started without a FeeBean extra.
        return getIntent().getParcelableExtra(FeeBean.class.getName());
    }

    /**
     * Uses FeeBean's class name as the key, matching getFeeBean.
     */
    public static void start(Activity activity, FeeBean feeBean) {
        Intent intent = new Intent(activity, CreateOrderFeeDetailActivity.class);
        intent.putExtra(FeeBean.class.getName(), feeBean);
        activity.startActivity(intent);
    }
}
