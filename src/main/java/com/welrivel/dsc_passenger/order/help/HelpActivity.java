/*
 * Hosts the safety-help screen: it sets the title, builds a HelpViewModel over the content binding
 * and starts it, and exposes through HelpView the order it was launched with.
 */
package com.welrivel.dsc_passenger.order.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityHelpBinding;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

/**
 * 安心守护
 */
public class HelpActivity extends BaseActivity<ActivityHelpBinding, HelpViewModel>
        implements HelpView {

    @Override
    protected HelpViewModel setViewModel() {
        return new HelpViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_help;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceStated) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.help_title));
        getmViewModel().init();
    }

    public static void start(Activity activity, OrderBean orderBean) {
        Intent intent = new Intent(activity, HelpActivity.class);
        // The extra key is the OrderBean class name, and getOrderBean reads with the same key, so
        // both must change together.
        intent.putExtra(OrderBean.class.getName(), orderBean);
        activity.startActivity(intent);
    }

    @Override
    public OrderBean getOrderBean() {
        // Returns null when the activity was started without an order.
        return getIntent().getParcelableExtra(OrderBean.class.getName());
    }

}
