/*
 * Lists invoiceable trips and keeps a separate selection list. toggle adds or removes a trip and
 * redraws, and the ids and paid total of the selection feed the next step. Each row's checkbox is
 * set from the selection on bind, so the selection, not the checkbox, holds the truth.
 */
package com.welrivel.dsc_passenger.menu.wallet.invoice;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemInvoiceOrderBinding;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.feedetail.OrderFeeDetailViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 可开票的行程，记录勾选的行程
 */
public class InvoiceOrderAdapter extends BaseRecyclerViewAdapter<OrderBean> {

    /**
     * Selected trips in tap order; membership is matched with OrderBean.equals by List.remove and
     * contains.
     */
    private final List<OrderBean> mSelected = new ArrayList<>();

    @Override
    public void setData(List<OrderBean> data) {
        // Cleared first so no trip selected from the old list carries over to the new one.
        mSelected.clear();
        super.setData(data);
    }

    void toggle(OrderBean bean) {
        // remove returns false when the trip wasn't selected, so one call both selects and
        // deselects.
        if (!mSelected.remove(bean)) {
            mSelected.add(bean);
        }
        // Redraws every row so each bound checkbox reflects the change.
        notifyDataSetChanged();
    }

    /**
     * A new list each call; ids keep the selection order.
     */
    ArrayList<Integer> getSelectedIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (OrderBean bean : mSelected) {
            ids.add(bean.getId());
        }
        return ids;
    }

    /**
     * 勾选行程的实付合计，两位小数
     */
    BigDecimal getSelectedAmount() {
        // Starts at zero, so an empty selection totals 0.00.
        BigDecimal amount = BigDecimal.ZERO;
        for (OrderBean bean : mSelected) {
            amount = amount.add(payAmount(bean));
        }
        // Rounded once after summing: 10.005 plus 2.1 gives 12.105, which rounds to 12.11.
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * 行程实付金额
     */
    private static BigDecimal payAmount(OrderBean bean) {
        // Uses the fee-detail calculation with the trip's discount, so the list shows the same
        // paid amount as that logic.
        return OrderFeeDetailViewModel.getPayAmount(bean, bean.getDiscountAmount());
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_invoice_order);
    }

    private class Holder extends BaseRecylerViewHolder<OrderBean, ItemInvoiceOrderBinding> {

        Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, OrderBean item) {
            mBinding.setBean(item);
            mBinding.cbSelect.setChecked(mSelected.contains(item));
            // Order time is in milliseconds, shown to the minute.
            mBinding.tvTime.setText(StringUtils.millis2StringFormat(item.getOrderTime(), "yyyy-MM-dd HH:mm"));
            // The row shows the same paid amount that the total sums, formatted by fee_amount.
            mBinding.tvOrderAmount.setText(String.format(ResUtils.getString(R.string.fee_amount), payAmount(item)));
        }
    }
}
