/*
 * Hosts the screen for adding an urgent contact: the base activity inflates
 * activity_urgent_contact_add and builds the view model from setViewModel, and on start this class
 * sets the title and initialises the view model, which does all validation and saving.
 */
package com.welrivel.dsc_passenger.menu.setting.urgentcontact.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityUrgentContactAddBinding;

/**
 * 添加紧急联系人：姓名和手机号
 */
public class AddUrgentContactActivity extends BaseActivity<ActivityUrgentContactAddBinding, AddUrgentContactViewModel>
        implements AddUrgentContactView {

    @Override
    protected AddUrgentContactViewModel setViewModel() {
        return new AddUrgentContactViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_urgent_contact_add;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.urgent_add_title));
        // init binds the view model into the layout; until it runs, the layout holds no view
        // model.
        getmViewModel().init();
    }

    /**
     * Takes no extras; the screen closes itself after a successful save.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddUrgentContactActivity.class));
    }
}
