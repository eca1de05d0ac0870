/*
 * Hosts the evaluation screen. It inflates the evaluate layout, creates its view model with itself
 * as the view, sets the title and calls init on start. The order is passed as a Parcelable intent
 * extra keyed by OrderBean's class name and read back from the intent on each getOrderBean call.
 */
package com.welrivel.dsc_passenger.order.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityOrderEvaluateBinding;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

/**
 * 评价：为订单的司机评分，可附评语
 */
public class OrderEvaluateActivity extends BaseActivity<ActivityOrderEvaluateBinding, OrderEvaluateViewModel>
        implements OrderEvaluateView {

    @Override
    protected OrderEvaluateViewModel setViewModel() {
        return new OrderEvaluateViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.evaluate_title));
        getmViewModel().init();
    }

    /**
     * Stores the order under OrderBean's class name, the same key getOrderBean reads back.
     */
    public static void start(Activity activity, OrderBean order) {
        Intent intent = new Intent(activity, OrderEvaluateActivity.class);
        intent.putExtra(OrderBean.class.getName(), order);
        activity.startActivity(intent);
    }

    @Override
    public OrderBean getOrderBean() {
        // Returns null when started without that extra.
        return getIntent().getParcelableExtra(OrderBean.class.getName());
    }
}
