/*
 * Screen for the trip-safety settings. It inflates its layout, hands the binding and itself to
 * RouteSafeActivityViewMode, and on start sets the title and calls init(), which fetches the share
 * status.
 */
package com.welrivel.dsc_passenger.menu.setting.routesafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityRouteSafeBinding;

/**
 * 行程安全：行程自动分享给紧急联系人的开关，紧急联系人入口
 */
public class RouteSafeActivity extends BaseActivity<ActivityRouteSafeBinding, RouteSafeActivityViewMode>
        implements RouteSafeActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_route_safe;
    }

    @Override
    protected RouteSafeActivityViewMode setViewModel() {
        return new RouteSafeActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.setting_route_safe));
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RouteSafeActivity.class));
    }
}
