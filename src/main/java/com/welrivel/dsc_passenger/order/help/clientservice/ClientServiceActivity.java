/*
 * Hosts the guard screen for ClientServiceViewModel. It carries the order in its intent, lets the
 * view model change the action-bar title, and stops any recording when destroyed.
 */
package com.welrivel.dsc_passenger.order.help.clientservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityClientServiceBinding;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

/**
 * 客服
 */
public class ClientServiceActivity extends BaseActivity<ActivityClientServiceBinding, ClientServiceViewModel>
        implements ClientServiceView {

    @Override
    protected ClientServiceViewModel setViewModel() {
        return new ClientServiceViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_client_service;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceStated) {
        // The view model sets the title itself through setActionTitle, unlike HelpActivity, which
        // sets it here.
        getmViewModel().init();
    }

    public static void start(Activity activity, OrderBean orderBean) {
        Intent intent = new Intent(activity, ClientServiceActivity.class);
        intent.putExtra(OrderBean.class.getName(), orderBean);
        activity.startActivity(intent);
    }

    @Override
    public void setActionTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    @Override
    public OrderBean getOrderBean() {
        return getIntent().getParcelableExtra(OrderBean.class.getName());
    }

    @Override
    protected void onDestroy() {
        // Passing false twice only stops the recorder and its animation: no audio is uploaded and
        // the alarm is not cancelled.
        getmViewModel().stopRecord(false, false);
        super.onDestroy();
    }
}
