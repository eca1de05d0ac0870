/*
 * Base for an activity whose whole page is one pull-to-refresh list with no paging.
 * setBaseContentView inflates activity_base_list, points mContentBinding at the same binding,
 * hands the toolbar, load views and list to initBase, then asks the subclass for a layout manager
 * and adapter and applies the refresh switches. A pull calls onRecyclerRefresh, where the subclass
 * reloads and passes the result back through setRecyclerData, which ends the refresh indicator and
 * picks the content state.
 */
package com.welrivel.common.ui.baseactivity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.welrivel.common.R;
import com.welrivel.common.databinding.ActivityBaseListBinding;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseview.BaseListActivityView;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * @description : 列表页基类，整页为activity_base_list，ViewModel使用mBaseBinding；下拉刷新，不分页
 */
public abstract class BaseListActivity<VM extends BaseViewModel> extends BaseActivity<ActivityBaseListBinding, VM>
        implements BaseListActivityView {

    /**
     * Same object as mContentBinding once setBaseContentView has run, and null before that.
     */
    protected ActivityBaseListBinding mBaseBinding;
    protected BaseRecyclerViewAdapter mAdapter;

    public abstract RecyclerView.LayoutManager setRecyclerViewLayoutManager();

    public abstract BaseRecyclerViewAdapter setRecyclerViewAdapter();

    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    /**
     * 下拉刷新，子类重新请求
     */
    public void onRecyclerRefresh() {
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_base_list;
    }

    @Override
    void setBaseContentView() {
        mBaseBinding = DataBindingUtil.setContentView(this, setContentResId());
        mContentBinding = mBaseBinding;
        XRecyclerView xrv = mBaseBinding.includeContent.xrv;
        initBase(mBaseBinding.includeToolbar, mBaseBinding.includeContent.includeLoad, xrv);
        xrv.setLayoutManager(setRecyclerViewLayoutManager());
        // The adapter is asked for once per content view and kept, so setRecyclerData fills the
        // same instance the list shows.
        mAdapter = setRecyclerViewAdapter();
        xrv.setAdapter(mAdapter);
        xrv.setPullRefreshEnabled(setRecyclerRefreshEnable());
        xrv.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        xrv.setLoadingListener(this::onRecyclerRefresh);
    }

    /**
     * 结束刷新；null显示错误页，空列表显示空数据
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setRecyclerData(List data) {
        mBaseBinding.includeContent.xrv.refreshComplete();
        mAdapter.setData(data);
        // The state codes follow showContent: null gives 2 (error), an empty list gives 3 (empty)
        // and anything else gives 1 (content). For example, a list of five items shows the list.
        showContent(data == null ? 2 : data.isEmpty() ? 3 : 1);
    }
}
