/*
 * Screen for the account-and-security page. It inflates its layout and hands the binding and
 * itself to AccountSafeActivityViewMode. On start it sets the title and calls init(), and on
 * destroy it unregisters from Messenger.
 */
package com.welrivel.dsc_passenger.menu.setting.accountsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityAccountSafeBinding;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 账号与安全：修改登录密码、更换手机号，均经短信验证（RegisterVerifyActivity 6、4）
 */
public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding, AccountSafeActivityViewMode>
        implements AccountSafeActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected AccountSafeActivityViewMode setViewModel() {
        return new AccountSafeActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.setting_account_safe));
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountSafeActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // init() registers both Messenger listeners with this activity as the receiver.
        // Unregistering here drops them, so they cannot call finish() or touch views on a
        // destroyed screen.
        Messenger.getDefault().unregister(this);
    }
}
