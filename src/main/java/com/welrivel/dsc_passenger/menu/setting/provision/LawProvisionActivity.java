/*
 * List screen for the legal terms in one category. It gives BaseListActivity a vertical
 * LinearLayoutManager and a LawProvisionAdapter, and the view model fills the list. The category
 * id travels in the launching intent under KEY_ID and is read back by getProvisionId. A
 * pull-to-refresh reloads through loadProvisions.
 */
package com.welrivel.dsc_passenger.menu.setting.provision;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseactivity.BaseListActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;

/**
 * 法律条款：服务端的条款列表，点击一项打开其网页
 */
public class LawProvisionActivity extends BaseListActivity<LawProvisionActivityViewMode> implements LawProvisionActivityView {

    private static final String KEY_ID = "id";

    @Override
    protected LawProvisionActivityViewMode setViewModel() {
        return new LawProvisionActivityViewMode(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.setting_law_provision));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new LawProvisionAdapter();
    }

    @Override
    public void onRecyclerRefresh() {
        getmViewModel().loadProvisions();
    }

    @Override
    public LawProvisionAdapter getAdapter() {
        // The cast relies on mAdapter being the LawProvisionAdapter that setRecyclerViewAdapter
        // returns.
        return (LawProvisionAdapter) mAdapter;
    }

    @Override
    public int getProvisionId() {
        // An intent started without the extra yields 0, which is then sent as the category id.
        return getIntent().getIntExtra(KEY_ID, 0);
    }

    /**
     * @param id 条款分类id，由服务端给出该分类下的条款
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, LawProvisionActivity.class);
        intent.putExtra(KEY_ID, id);
        activity.startActivity(intent);
    }
}
