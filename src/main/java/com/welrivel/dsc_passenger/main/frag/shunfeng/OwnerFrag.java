/*
 * Shows a refreshable, non-paged list of the signed-in user's owner trips, with its header, footer
 * and data managed by OwnerViewModel. Refresh, error retry and visibility changes each end in
 * loadData, which on success also updates the footer's member counts. The parent page must be
 * bound before the fragment starts, because init hands the header to it.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.basefragment.BaseListFragment;
import com.welrivel.dsc_passenger.main.frag.shunfeng.adapter.OwnerSFCTripAdapter;

public class OwnerFrag extends BaseListFragment<OwnerViewModel> implements OwnerView {

    private ShunFengView shunFengView;

    /**
     * Required before onFragStart; a missing binding would fail when init calls setHeadBinding.
     */
    public void bindShunFengView(ShunFengView shunFengView) {
        this.shunFengView = shunFengView;
    }

    @Override
    public OwnerViewModel setmViewModel() {
        return new OwnerViewModel(mBaseBinding, this);
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new OwnerSFCTripAdapter();
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public ShunFengView getShunfengView() {
        return shunFengView;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData();
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        getmViewModel().loadData();
    }

    /**
     * Set by the visibility hint and read by onResume, which loads only when the page was last
     * shown.
     */
    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped while the view model is not yet created; otherwise syncs the tab and reloads.
        if (isVisibleToUser && getmViewModel() != null) {
            getmViewModel().onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            getmViewModel().loadData();
        }

    }
}
