/*
 * Shows and toggles whether trips are shared automatically, and links to the emergency-contact
 * list. The status is fetched in init(). A tap sends the opposite value and updates the label only
 * after the server accepts it, so the screen shows what was saved.
 */
package com.welrivel.dsc_passenger.menu.setting.routesafe;

import android.text.TextUtils;

import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityRouteSafeBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.UrgentContactActivity;

public class RouteSafeActivityViewMode extends BaseViewModel<ActivityRouteSafeBinding, RouteSafeActivityView> {

    /**
     * 自动分享状态：1 开启 0 关闭，取回前为null，不可切换
     */
    private String mShareStatus;

    public RouteSafeActivityViewMode(ActivityRouteSafeBinding mBinding, RouteSafeActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        RetrofitRequest.getInstance().getRouteShareStatus(this, new RetrofitRequest.ResultListener<String>() {
            @Override
            public void onSuccess(Result<String> result) {
                showShareStatus(result.getData());
            }
        });
    }

    public void shareautoClick() {
        // Taps do nothing before the first fetch succeeds, or when isClicked() reports true.
        if (mShareStatus == null || isClicked()) return;
        // Any stored value other than "1" counts as off, so the tap asks to turn sharing on.
        String status = TextUtils.equals(mShareStatus, "1") ? "0" : "1";
        RetrofitRequest.getInstance().setRouteShareStatus(this, status, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                showShareStatus(status);
            }
        });
    }

    public void urgentcontactClick() {
        UrgentContactActivity.start(getmView().getmActivity());
    }

    private void showShareStatus(String status) {
        // The value is normalized: "1" means on, and anything else, null included, becomes "0";
        // for example, "2" shows as off. The label text and colour follow.
        mShareStatus = TextUtils.equals(status, "1") ? "1" : "0";
        boolean on = mShareStatus.equals("1");
        getmBinding().tvRouteShareAuto.setRightString(ResUtils.getString(on ? R.string.route_share_on : R.string.route_share_off));
        getmBinding().tvRouteShareAuto.setRightTextColor(ResUtils.getColor(on ? R.color.color_main_page : R.color.color_text_second));
    }
}
