/*
 * Base fragment holding a single pull-to-refresh list without paging, built from frag_base_list.
 * onCreateView sets up the list from the subclass's layout manager and adapter, sends pulls to
 * onRecyclerRefresh and taps on the error view to errorRefresh, and creates the ViewModel last so
 * it can use the finished mBaseBinding. Loaded data comes back through setRecyclerData, which
 * picks one of the four states drawn by the private showContent.
 */
package com.welrivel.common.ui.basefragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrivel.common.R;
import com.welrivel.common.databinding.FragBaseListBinding;
import com.welrivel.common.databinding.IncludeLoadBinding;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseview.BaseListFragView;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;

import java.util.List;

/**
 * @description : 列表Fragment基类，布局为frag_base_list，ViewModel使用mBaseBinding；下拉刷新，不分页
 */
public abstract class BaseListFragment<VM extends BaseViewModel> extends BaseMvvmFragment<VM> implements BaseListFragView {

    /**
     * Null until onCreateView runs. It is the only binding this fragment holds.
     */
    protected FragBaseListBinding mBaseBinding;
    protected BaseRecyclerViewAdapter mAdapter;

    /**
     * 列表已就绪，可用mBaseBinding创建ViewModel
     */
    protected abstract VM setmViewModel();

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

    /**
     * 点击错误页：显示加载中，子类随后重新请求
     */
    public void errorRefresh(View view) {
        // This only switches to the loading state. A subclass that reloads overrides it.
        showContent(0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the root to the container.
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.frag_base_list, container, false);
        mBaseBinding.xrv.setLayoutManager(setRecyclerViewLayoutManager());
        mAdapter = setRecyclerViewAdapter();
        mBaseBinding.xrv.setAdapter(mAdapter);
        mBaseBinding.xrv.setPullRefreshEnabled(setRecyclerRefreshEnable());
        mBaseBinding.xrv.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        mBaseBinding.xrv.setLoadingListener(this::onRecyclerRefresh);
        mBaseBinding.includeLoad.loadError.setOnClickListener(this::errorRefresh);
        // Created as the last step, after the adapter and listeners are set, so the ViewModel sees
        // a ready list.
        mViewModel = setmViewModel();
        return mBaseBinding.getRoot();
    }

    /**
     * 结束刷新；null清空列表并显示错误页，空列表显示空数据
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setRecyclerData(List data) {
        mBaseBinding.xrv.refreshComplete();
        mAdapter.setData(data);
        // null gives the error state (2), an empty list gives the empty state (3), and anything
        // else gives the content (1).
        showContent(data == null ? 2 : data.isEmpty() ? 3 : 1);
    }

    /**
     * 0 加载中(隐藏列表) 1 内容 2 错误 3 空数据
     */
    private void showContent(int state) {
        IncludeLoadBinding load = mBaseBinding.includeLoad;
        // INVISIBLE, not GONE, keeps the list's space in the layout while loading. Every other
        // state leaves the list visible.
        mBaseBinding.xrv.setVisibility(state == 0 ? View.INVISIBLE : View.VISIBLE);
        // Each load view belongs to one state, so state 0, 2 or 3 shows exactly one indicator and
        // state 1 shows none. An unknown value such as 5 leaves only the list showing.
        load.loadProgress.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        load.loadError.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        load.loadEmpty.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }
}
