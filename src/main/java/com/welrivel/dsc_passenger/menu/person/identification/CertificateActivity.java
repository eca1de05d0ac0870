/*
 * Shows the identity-certificate screen. The activity supplies its layout and view model, sets the
 * title and then calls the view model's init. It can be opened from any Activity through start(),
 * and it drops its Messenger registrations when destroyed.
 */
package com.welrivel.dsc_passenger.menu.person.identification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityCertificateBinding;
import com.kelin.mvvmlight.messenger.Messenger;

public class CertificateActivity extends BaseActivity<ActivityCertificateBinding, CertificateActivityViewMode>
        implements CertificateActivityView {

    /**
     * Called by BaseActivity to obtain the view model; it receives the content binding and this
     * activity as its view.
     */
    @Override
    protected CertificateActivityViewMode setViewModel() {
        return new CertificateActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_certificate;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_certificate));
        // Runs after the title is set; init may close this screen straight away if an ID card is
        // already stored.
        getmViewModel().init();
    }

    /**
     * Takes no extras, so the screen reads everything it needs from local storage.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,CertificateActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every registration held under this activity on the default Messenger.
        Messenger.getDefault().unregister(this);
    }
}
