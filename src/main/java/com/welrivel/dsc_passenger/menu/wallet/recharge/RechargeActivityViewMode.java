/*
 * Backs the recharge form: tapping a payment row marks it and clears the other, and rechargeClick
 * only validates the amount before showing a not-open tip.
 */
package com.welrivel.dsc_passenger.menu.wallet.recharge;

import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.widget.text.SuperTextView;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityRechargeBinding;

import java.math.BigDecimal;

/**
 * 余额充值：输入金额、选择支付宝或微信；充值接口未开放
 */
public class RechargeActivityViewMode extends BaseViewModel<ActivityRechargeBinding, RechargeActivityView> {

    public RechargeActivityViewMode(ActivityRechargeBinding binding, RechargeActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        getmBinding().tvAlipay.setOnClickListener(v -> selectPayWay(getmBinding().tvAlipay, getmBinding().tvWechat));
        getmBinding().tvWechat.setOnClickListener(v -> selectPayWay(getmBinding().tvWechat, getmBinding().tvAlipay));
    }

    private void selectPayWay(SuperTextView selected, SuperTextView other) {
        selected.setRightString(ResUtils.getString(R.string.misc_recharge_selected));
        // Clearing the other row keeps at most one mark, so the pair acts like radio buttons.
        other.setRightString(null);
    }

    public void rechargeClick() {
        // The repeat-click guard runs before validation, so invalid taps count too.
        if (isClicked()) return;
        String amount = getmBinding().edtAccount.getText().toString().trim();
        // 金额须大于0
        if (amount.isEmpty() || amount.equals(".") || new BigDecimal(amount).signum() <= 0) {
            getmView().showTip(ResUtils.getString(R.string.misc_recharge_hint));
            return;
        }
        getmView().showTip(ResUtils.getString(R.string.tip_no_open));
    }
}
