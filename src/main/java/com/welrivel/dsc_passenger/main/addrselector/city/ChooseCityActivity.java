/*
 * Hosts the city picker screen. It inflates the choose-city layout, builds a ChooseCityViewModel
 * over the binding with itself as the view, and calls init once the activity starts; the chosen
 * city reaches the caller through onActivityResult.
 */
package com.welrivel.dsc_passenger.main.addrselector.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityChooseCityBinding;

/**
 * 城市选择-选择城市
 */

public class ChooseCityActivity
        extends BaseActivity<ActivityChooseCityBinding, ChooseCityViewModel>
        implements ChooseCityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected ChooseCityViewModel setViewModel() {
        return new ChooseCityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * Launches the picker for a result; the chosen AMapCityEntity comes back under its class name
     * as the extra key.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseCityActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
