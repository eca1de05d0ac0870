/*
 * Binds an order's fee items to the layout and works out the amount to pay from them. The static
 * getPayAmount does the arithmetic in BigDecimal.
 */
package com.welrivel.dsc_passenger.order.feedetail;

import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.databinding.ActivityOrderFeeDetailBinding;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

import java.math.BigDecimal;

public class OrderFeeDetailViewModel extends BaseViewModel<ActivityOrderFeeDetailBinding, OrderFeeDetailView> {

    OrderFeeDetailViewModel(ActivityOrderFeeDetailBinding binding, OrderFeeDetailView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setBean(getmView().getOrderBean());
        getmBinding().setViewModel(this);
    }

    /**
     * Read from the intent through the view on each call, not cached.
     */
    public double getDiscount() {
        return getmView().getDiscount();
    }

    public double getPayAmount() {
        return getPayAmount(getmView().getOrderBean(), getDiscount()).doubleValue();
    }

    /**
     * 实付金额：行程费+加价+路桥费+其他费用-优惠-抵扣，与订单页的算法相同
     */
    public static BigDecimal getPayAmount(OrderBean bean, double discount) {
        // Each amount is turned into text with String.valueOf before BigDecimal, so decimal text
        // is used and binary rounding is avoided. Example: fee 30.5 + add 2 + toll 5 + other 0 −
        // discount 10 − offset 3.2 = 24.3. Nothing clamps the result, so deductions larger than
        // the fees give a negative amount.
        return new BigDecimal(String.valueOf(bean.getOrderFee()))
                .add(new BigDecimal(String.valueOf(bean.getAddAmount())))
                .add(new BigDecimal(String.valueOf(bean.getRoadToll())))
                .add(new BigDecimal(String.valueOf(bean.getOtherCharges())))
                .subtract(new BigDecimal(String.valueOf(discount)))
                .subtract(new BigDecimal(String.valueOf(bean.getOffsetFee())));
    }
}
