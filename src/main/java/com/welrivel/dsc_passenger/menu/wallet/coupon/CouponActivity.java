/*
 * Hosts the coupon picker as a list screen: the base list activity supplies the list, taking its
 * layout manager and adapter from the overrides here. onRecyclerRefresh reloads through the view
 * model, which reads the service type and adapter back through the CouponView methods.
 */
package com.welrivel.dsc_passenger.menu.wallet.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseactivity.BaseListActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;

/**
 * 选择优惠券：列出会员可用于该服务类型的优惠券，点选后把CouponBean（键为其类名）返回给调用方
 */
public class CouponActivity extends BaseListActivity<CouponViewModel> implements CouponView {

    /**
     * Extra key shared by startForResult and getServiceType.
     */
    private static final String KEY_SERVICE_TYPE = "serviceType";

    @Override
    protected CouponViewModel setViewModel() {
        return new CouponViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.order_select_coupon));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new CouponAdapter();
    }

    @Override
    public void onRecyclerRefresh() {
        getmViewModel().loadData();
    }

    /**
     * The picked coupon comes back to activity's onActivityResult with this requestCode and
     * RESULT_OK; leaving with back gives RESULT_CANCELED and no data.
     */
    public static void startForResult(Activity activity, int serviceType, int requestCode) {
        Intent intent = new Intent(activity, CouponActivity.class);
        intent.putExtra(KEY_SERVICE_TYPE, serviceType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public CouponAdapter getAdapter() {
        // Relies on mAdapter holding the CouponAdapter made by setRecyclerViewAdapter.
        return (CouponAdapter) mAdapter;
    }

    @Override
    public int getServiceType() {
        // Defaults to 0 when the screen was started without the extra.
        return getIntent().getIntExtra(KEY_SERVICE_TYPE, 0);
    }
}
