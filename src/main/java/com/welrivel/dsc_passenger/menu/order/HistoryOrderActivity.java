/*
 * Shows the passenger's order history as a paged list with pull-to-refresh and load-more, and
 * opens invoicing from the action-bar text on the right. Every load calls the view model's
 * loadData with the page and page size the view reports: the first load in init, refresh, load
 * more and retry after an error. The later three make that call right after their base handler
 * runs. The view model also registers for evaluation-success messages under the activity, and
 * onDestroy releases those registrations.
 */
package com.welrivel.dsc_passenger.menu.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrivel.common.databinding.LayoutDefalutBinding;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseactivity.BaseListMoreActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.menu.wallet.invoice.InvoiceActivity;
import com.kelin.mvvmlight.messenger.Messenger;

public class HistoryOrderActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, HistoryOrderViewModel>
        implements HistoryOrderView{

    @Override
    protected HistoryOrderViewModel setViewModel() {
        return new HistoryOrderViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title and the right-hand text are set, and that text is recoloured, before init
        // starts the first load.
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.order_history_my));
        mActionBarBean.setRightTv(ResUtils.getString(this, R.string.order_history_invoice));

        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(this, R.color.color_title));

        getmViewModel().init();
    }

    /**
     * Header and footer both use the same layout_defalut layout.
     */
    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }



    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new HistoryOrderAdapter();
    }

    @Override
    public HistoryOrderAdapter getAdapter() {
        return (HistoryOrderAdapter) mAdapter;
    }

    /**
     * getPage is read after super, so loadData requests whatever page the base handler leaves in
     * place.
     */
    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        getmViewModel().loadData(getPage(), getPageSize());
    }

    /**
     * Tapping the right-hand text set in onActivityStart opens the invoice screen.
     */
    @Override
    protected void onRightTvActionClick(View view) {
        InvoiceActivity.start(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering the activity from the default Messenger drops the EVALUATE_SUCCESS handler
        // that the view model registered under the activity. After that, the handler can no longer
        // reload the list once the screen is gone.
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HistoryOrderActivity.class);
        activity.startActivity(intent);
    }
}
