/*
 * Hosts the complaint screen. It inflates the complaint layout, creates its view model from the
 * binding with itself as the view, and calls init when the activity starts. The order travels as a
 * Parcelable intent extra keyed by OrderBean's class name, and getOrderBean reads it back from the
 * intent on each call.
 */
package com.welrivel.dsc_passenger.order.complaint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityOrderComplaintBinding;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

/**
 * 投诉：对订单的司机提交投诉内容
 */
public class OrderComplaintActivity extends BaseActivity<ActivityOrderComplaintBinding, OrderComplaintViewModel>
        implements OrderComplaintView {

    @Override
    protected OrderComplaintViewModel setViewModel() {
        return new OrderComplaintViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_complaint;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.complaint_title));
        // The title is set before init, so the bar is ready before the view model binds the
        // layout.
        getmViewModel().init();
    }

    /**
     * 订单以类名为键传入，与HelpActivity相同
     */
    public static void start(Activity activity, OrderBean order) {
        Intent intent = new Intent(activity, OrderComplaintActivity.class);
        intent.putExtra(OrderBean.class.getName(), order);
        activity.startActivity(intent);
    }

    @Override
    public OrderBean getOrderBean() {
        // Returns null when the activity was started without that extra, for example not through
        // start.
        return getIntent().getParcelableExtra(OrderBean.class.getName());
    }
}
