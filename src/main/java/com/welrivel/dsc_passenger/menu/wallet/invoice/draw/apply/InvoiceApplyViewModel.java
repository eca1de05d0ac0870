/*
 * Collects title, tax number and email, checks them, and submits an invoice request for the trip
 * ids the screen was started with; init shows the total that was passed in.
 */
package com.welrivel.dsc_passenger.menu.wallet.invoice.draw.apply;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityInvoiceApplyBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;

public class InvoiceApplyViewModel extends BaseViewModel<ActivityInvoiceApplyBinding, InvoiceApplyView> {

    InvoiceApplyViewModel(ActivityInvoiceApplyBinding binding, InvoiceApplyView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // invoice_apply_amount is filled with the passed string unchanged.
        getmBinding().tvAmount.setText(String.format(ResUtils.getString(getmView().getmActivity(), R.string.invoice_apply_amount),
                getmView().getAmount()));
    }

    /**
     * 依次检查抬头、邮箱，第一个不合格的提示后不提交；税号可空。成功后关闭页面
     */
    public void submitClick() {
        // The keyboard closes first, even when a check fails.
        KeyboardUtils.hideSoftInput(getmBinding().edtTitle);

        String title = getmBinding().edtTitle.getText().toString().trim();
        // Sent after trimming, possibly empty, with no format check.
        String taxNo = getmBinding().edtTaxNo.getText().toString().trim();
        String email = getmBinding().edtEmail.getText().toString().trim();
        // After trimming, a title of only spaces counts as empty.
        if (StringUtils.isEmpty(title)) {
            getmView().showTip(ResUtils.getString(R.string.invoice_title_warn));
            return;
        }
        // An empty email fails the pattern too, so an email is required.
        if (!RegexUtils.isEmail(email)) {
            getmView().showTip(ResUtils.getString(R.string.invoice_email_warn));
            return;
        }
        // 只防重复提交，提示不计入
        if (isClicked()) return;
        // The order ids come straight from the Intent.
        RetrofitRequest.getInstance().invoiceApply(this, getmView().getOrderIds(), title, taxNo, email, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(R.string.invoice_apply_success));
                // Closing returns to the trip list, whose onRestart reloads it.
                getmView().getmActivity().finish();
            }
        });
    }
}
