/*
 * Loads the member's coupons for the screen's service type into the list and returns the tapped
 * one to the caller. The same loadData serves the first load and every refresh.
 */
package com.welrivel.dsc_passenger.menu.wallet.coupon;

import android.app.Activity;
import android.content.Intent;

import com.welrivel.common.databinding.ActivityBaseListBinding;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.wallet.coupon.bean.CouponBean;

import java.util.List;

public class CouponViewModel extends BaseViewModel<ActivityBaseListBinding, CouponView> {

    CouponViewModel(ActivityBaseListBinding binding, CouponView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // 点选的优惠券以其类名为键返回
        getmView().getAdapter().setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent();
            intent.putExtra(CouponBean.class.getName(), bean);
            // RESULT_OK then finish delivers the Serializable bean to the caller's
            // onActivityResult.
            getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
            getmView().getmActivity().finish();
        });
        getmView().showContent(0);
        loadData();
    }

    void loadData() {
        // Each result replaces the whole list rather than appending.
        RetrofitRequest.getInstance().getMemberCouponList(this, getmView().getServiceType(), new RetrofitRequest.ResultListener<List<CouponBean>>() {
            @Override
            public void onSuccess(Result<List<CouponBean>> result) {
                // A null data list is passed on as-is, the same as on error.
                getmView().setRecyclerData(result.getData());
            }

            @Override
            public void onError(String msg) {
                getmView().showTip(msg);
                // Cleared after the tip, so a failed refresh doesn't keep the old coupons.
                getmView().setRecyclerData(null);
            }
        });
    }
}
