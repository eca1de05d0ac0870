/*
 * Hosts the intercity special-line picker and carries its launch mode and ad codes as intent
 * extras, exposed to ChooseZXCityViewModel through the ChooseZXCityView getters. start launches
 * without a result; startForResult also passes the start ad code, which the view model uses to
 * load lines from that origin.
 */
package com.welrivel.dsc_passenger.main.addrselector.zxcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityChooseZxcityBinding;

/**
 * 城市选择
 */
public class ChooseZXCityActivity
        extends BaseActivity<ActivityChooseZxcityBinding, ChooseZXCityViewModel>
        implements ChooseZXCityView {

    /**
     * Intent extra keys, written by the launch methods below and read back by the view getters.
     */
    private static final String KEY_IS_START_POINT = "is_start_point";
    private static final String KEY_START_ADCODE = "start_ad_code";
    private static final String KEY_END_ADCODE = "end_ad_code";

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_zxcity;
    }

    @Override
    protected ChooseZXCityViewModel setViewModel() {
        return new ChooseZXCityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * 启动页面
     */
    public static void start(Activity activity, boolean isStartPoint) {
        Intent mIntent = new Intent(activity, ChooseZXCityActivity.class);
        mIntent.putExtra(KEY_IS_START_POINT, isStartPoint);
        activity.startActivity(mIntent);
    }
    /**
     * The chosen line returns under CJLineBean's class name as the extra key.
     */
    public static void startForResult(Activity activity, boolean isStartPoint, String startAdCode, int requestCode) {
        Intent mIntent = new Intent(activity, ChooseZXCityActivity.class);
        mIntent.putExtra(KEY_IS_START_POINT, isStartPoint);
        mIntent.putExtra(KEY_START_ADCODE, startAdCode);
        activity.startActivityForResult(mIntent, requestCode);
    }
    @Override
    public boolean isStartPoint() {
        // Defaults to false, so a launch without this extra runs in end-point mode.
        return getIntent().getBooleanExtra(KEY_IS_START_POINT, false);
    }

    @Override
    public String getStartAdCode() {
        return getIntent().getStringExtra(KEY_START_ADCODE);
    }

    @Override
    public String getEndAdCode() {
        // Neither launch method here sets this extra, so it is null for launches made through
        // them.
        return getIntent().getStringExtra(KEY_END_ADCODE);
    }
}
