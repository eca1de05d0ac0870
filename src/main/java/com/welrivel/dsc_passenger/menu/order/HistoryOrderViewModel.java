/*
 * Loads the order history one page at a time, opens an order's details when a row is tapped, and
 * reloads when an evaluation succeeds. init wires the click listener, starts the first load and
 * registers for EVALUATE_SUCCESS messages. After that, loadData serves every reload and further
 * page that the activity triggers.
 */
package com.welrivel.dsc_passenger.menu.order;

import com.welrivel.common.databinding.ActivityBaseListMoreBinding;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.params.PageParams;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.order.OrderActivity;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.List;

public class HistoryOrderViewModel extends BaseViewModel<ActivityBaseListMoreBinding, HistoryOrderView> {

    public HistoryOrderViewModel(ActivityBaseListMoreBinding binding, HistoryOrderView view) {
        super(binding, view);
    }

    @Override
    protected void init() {

        // A tap fetches the full order by its id rather than opening the row's bean directly.
        getmView().getAdapter().setOnItemClickListener((position,  bean) -> {
            getOrderDetail(bean.getId());
        });
        loadData(getmView().getPage(), getmView().getPageSize());

        // The handler reloads whatever page the view currently reports, which is not always the
        // first.
        Messenger.getDefault().register(getmView().getmActivity(),
                Constant.MessengerConstants.EVALUATE_SUCCESS,
                () -> {
                    loadData(getmView().getPage(), getmView().getPageSize());
                });
    }

    void loadData(int page, int pageSize) {
        RetrofitRequest.getInstance().historicalOrder(this, new PageParams(page, pageSize), new RetrofitRequest.ResultListener<List<OrderBean>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> result) {
                // Whether the rows are replaced or appended depends on the view's page when the
                // reply arrives, not on the page argument. If the view's page is already back at 1
                // by then, a reply for page 2 replaces the rows.
                if (getmView().getPage() <= 1) {
                    getmView().setRecyclerData(result.getData());
                } else {
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                getmView().showContent(2);
                // On a failed later page, the page counter steps back by one, for example from 3
                // to 2. The counter then points at the last page that loaded, and refreshComplete
                // ends the list's loading state.
                if (getmView().getPage() <= 1) {
                    // 刷新异常,显示默认图
                    getmView().setRecyclerData(null);
                } else {
                    // 加载更多界面,显示工具条异常
                    getmView().setPage(getmView().getPage()-1);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }

    private void getOrderDetail(int orderId) {
        // If the reply has no order, nothing opens; otherwise OrderActivity receives the fetched
        // bean.
        RetrofitRequest.getInstance().getOrderDetailsByOrderId(this, orderId, new RetrofitRequest.ResultListener<OrderBean>() {
            @Override
            public void onSuccess(Result<OrderBean> result) {
                OrderBean bean = result.getData();
                if (bean != null) {
                    OrderActivity.start(getmView().getmActivity(), bean, true,false);
                }
            }
        });
    }

}
