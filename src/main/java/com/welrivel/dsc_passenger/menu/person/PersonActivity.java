/*
 * Shows the signed-in passenger's profile screen. It inflates activity_person, builds a
 * PersonActivityViewMode over the binding and this view, styles the action bar, and then has the
 * view model fill the screen. The right action opens PersonEditActivity. On destroy it unregisters
 * this activity from the default Messenger, which matters because the view model registers its
 * refresh handler under this activity.
 */
package com.welrivel.dsc_passenger.menu.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityPersonBinding;
import com.welrivel.dsc_passenger.menu.person.edit.PersonEditActivity;
import com.kelin.mvvmlight.messenger.Messenger;

public class PersonActivity extends BaseActivity<ActivityPersonBinding, PersonActivityViewMode>
        implements PersonActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_person;
    }

    @Override
    protected PersonActivityViewMode setViewModel() {
        return new PersonActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle("");
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black_circle));
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));

        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_people_modify));
        mActionbarBaseBinding.rightLayout.setVisibility(View.GONE);

        getmViewModel().init();

    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        PersonEditActivity.start(this);
    }

    /**
     * Plain launch with no extras: the screen reads its data from the local database, not from the
     * intent.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PersonActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
