/*
 * Hosts the fee detail screen for an existing order. start puts the order and the coupon discount
 * into the intent. The view model reads both back through the view interface to bind the fee items
 * and work out the amount to pay.
 */
package com.welrivel.dsc_passenger.order.feedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityOrderFeeDetailBinding;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

/**
 * 订单费用明细：各项费用、优惠券优惠和实付金额
 */
public class OrderFeeDetailActivity extends BaseActivity<ActivityOrderFeeDetailBinding, OrderFeeDetailViewModel>
        implements OrderFeeDetailView {

    /**
     * Intent key for the coupon discount; the order itself is keyed by OrderBean's class name.
     */
    private static final String KEY_DISCOUNT = "discount";

    @Override
    protected OrderFeeDetailViewModel setViewModel() {
        return new OrderFeeDetailViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_fee_detail;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.fee_detail_title));
        getmViewModel().init();
    }

    /**
     * @param discount 订单页已选优惠券的优惠金额
     */
    public static void start(Activity activity, OrderBean order, double discount) {
        Intent intent = new Intent(activity, OrderFeeDetailActivity.class);
        intent.putExtra(OrderBean.class.getName(), order);
        intent.putExtra(KEY_DISCOUNT, discount);
        activity.startActivity(intent);
    }

    @Override
    public OrderBean getOrderBean() {
        return getIntent().getParcelableExtra(OrderBean.class.getName());
    }

    @Override
    public double getDiscount() {
        // Defaults to 0 when no discount was passed, so the pay amount then has no coupon
        // deduction.
        return getIntent().getDoubleExtra(KEY_DISCOUNT, 0d);
    }
}
