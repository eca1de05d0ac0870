/*
 * Drives the evaluation form. init binds the view model to the layout. submitClick reads the star
 * rating and the optional comment and sends them with the order id through RetrofitRequest. On
 * success it tells other screens through the Messenger and closes.
 */
package com.welrivel.dsc_passenger.order.evaluate;

import com.blankj.utilcode.util.KeyboardUtils;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ActivityOrderEvaluateBinding;
import com.welrivel.dsc_passenger.http.Api;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.order.params.EvaluateParams;
import com.kelin.mvvmlight.messenger.Messenger;

public class OrderEvaluateViewModel extends BaseViewModel<ActivityOrderEvaluateBinding, OrderEvaluateView> {

    OrderEvaluateViewModel(ActivityOrderEvaluateBinding binding, OrderEvaluateView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
    }

    /**
     * 提交评价；未评分时只提示。成功后通知订单页和历史订单（"200"）并关闭页面
     */
    public void submitClick() {
        KeyboardUtils.hideSoftInput(getmBinding().edtContent);

        // A score of 0 or less counts as not rated and only shows the warning.
        float score = getmBinding().ratingBar.getRating();
        if (score <= 0) {
            getmView().showTip(ResUtils.getString(R.string.evaluate_score_warn));
            return;
        }
        // 只防重复提交，提示不计入
        if (isClicked()) return;
        // The comment may be empty after trimming and is still sent. Api.USERTYPE is passed as the
        // user type.
        EvaluateParams params = new EvaluateParams(getmView().getOrderBean().getId(), score,
                getmBinding().edtContent.getText().toString().trim(), Api.USERTYPE);
        RetrofitRequest.getInstance().orderEvaluate(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(R.string.evaluate_success));
                // EVALUATE_SUCCESS is sent with no payload, before finish, so screens registered
                // on that token are told while this one is still open.
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.EVALUATE_SUCCESS);
                getmView().getmActivity().finish();
            }
        });
    }
}
