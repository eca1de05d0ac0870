/*
 * List screen for emergency contacts, built on BaseListActivity. It supplies a vertical layout
 * manager and UrgentContactAdapter, and the view model loads rows and handles delete taps. The
 * title bar's right text opens AddUrgentContactActivity.
 */
package com.welrivel.dsc_passenger.menu.setting.urgentcontact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseactivity.BaseListActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.add.AddUrgentContactActivity;

/**
 * 紧急联系人列表：标题栏“添加”进入添加页，点击一项可删除；从添加页返回时重新加载
 */
public class UrgentContactActivity extends BaseListActivity<UrgentContactActivityViewMode> implements UrgentContactActivityView {

    @Override
    protected UrgentContactActivityViewMode setViewModel() {
        return new UrgentContactActivityViewMode(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.setting_urgent_contact));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.urgent_contact_add));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new UrgentContactAdapter();
    }

    @Override
    public void onRecyclerRefresh() {
        getmViewModel().loadContacts();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        AddUrgentContactActivity.start(this);
    }

    @Override
    protected void onRestart() {
        // This reload runs on every return from the background, not only after adding, so the list
        // is refetched each time.
        super.onRestart();
        getmViewModel().loadContacts();
    }

    @Override
    public UrgentContactAdapter getAdapter() {
        // The cast relies on mAdapter being the UrgentContactAdapter that setRecyclerViewAdapter
        // returns.
        return (UrgentContactAdapter) mAdapter;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UrgentContactActivity.class));
    }
}
