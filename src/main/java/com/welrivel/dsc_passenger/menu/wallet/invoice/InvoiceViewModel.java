/*
 * Runs the trip-selection step: init builds the adapter, wires row taps to toggle the selection
 * and refresh the total, and loads the list. nextClick passes the selected ids and formatted total
 * to the apply screen.
 */
package com.welrivel.dsc_passenger.menu.wallet.invoice;

import android.support.v7.widget.LinearLayoutManager;

import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityInvoiceBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.wallet.invoice.draw.apply.InvoiceApplyActivity;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

import java.util.List;

public class InvoiceViewModel extends BaseViewModel<ActivityInvoiceBinding, InvoiceView> {

    /**
     * Created in init; loadData and nextClick must not run before it.
     */
    private InvoiceOrderAdapter mAdapter;

    InvoiceViewModel(ActivityInvoiceBinding binding, InvoiceView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        mAdapter = new InvoiceOrderAdapter();
        // 点行程勾选或取消，合计随之更新
        mAdapter.setOnItemClickListener((position, bean) -> {
            mAdapter.toggle(bean);
            showAmount();
        });
        getmBinding().rvOrder.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().rvOrder.setAdapter(mAdapter);
        // Loads only after the adapter is attached, so the result has somewhere to go.
        loadData();
    }

    /**
     * 未开票的行程；重新加载后勾选清空
     */
    void loadData() {
        RetrofitRequest.getInstance().getInvoiceOrderList(this, new RetrofitRequest.ResultListener<List<OrderBean>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> result) {
                mAdapter.setData(result.getData());
                // Recomputed after setData because the selection was just cleared, so the line
                // resets to 0 trips and 0.00.
                showAmount();
                // Chooses base display state 3 for a null or empty list and 1 otherwise.
                getmView().showContent(result.getData() == null || result.getData().isEmpty() ? 3 : 1);
            }
        });
    }

    private void showAmount() {
        // First argument is the selected count, second the total as plain text, e.g. 2 and 12.11
        // with no exponent form.
        getmBinding().tvAmount.setText(String.format(ResUtils.getString(getmView().getmActivity(), R.string.invoice_amount),
                mAdapter.getSelectedIds().size(), mAdapter.getSelectedAmount().toPlainString()));
    }

    /**
     * 下一步：至少选一个行程
     */
    public void nextClick() {
        // Checks the count, not the amount, so zero-amount trips can still go on.
        if (mAdapter.getSelectedIds().isEmpty()) {
            getmView().showTip(ResUtils.getString(R.string.invoice_select_warn));
            return;
        }
        // The ids and total are read again here from the same selection the check used.
        InvoiceApplyActivity.start(getmView().getmActivity(), mAdapter.getSelectedIds(),
                mAdapter.getSelectedAmount().toPlainString());
    }
}
