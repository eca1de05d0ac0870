/*
 * Hosts the settings menu. It supplies the layout and view model, sets the title, and starts the
 * view model's init. That init registers password-change listeners on the Messenger, and onDestroy
 * unregisters this activity from the Messenger.
 */
package com.welrivel.dsc_passenger.menu.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivitySettingBinding;
import com.kelin.mvvmlight.messenger.Messenger;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingActivityViewMode>
        implements SettingActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_setting));
        // init registers the Messenger handlers, so it must run once per activity start. onDestroy
        // is what releases them.
        getmViewModel().init();
    }

    @Override
    protected SettingActivityViewMode setViewModel() {
        return new SettingActivityViewMode(mContentBinding, this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity's entries from the default Messenger.
        Messenger.getDefault().unregister(this);
    }
}
