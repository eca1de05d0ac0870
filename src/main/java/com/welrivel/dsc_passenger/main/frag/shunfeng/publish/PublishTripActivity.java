/*
 * Screen for publishing a trip. start packs a fee list into the launch Intent under KEY_DATA, and
 * getFeeList reads it back for the view model. onActivityStart sets the title and then calls init.
 * Both the toolbar's left action and the system back key call initOrderParams.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityPublishTripBinding;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

import java.util.ArrayList;

public class PublishTripActivity extends BaseActivity<ActivityPublishTripBinding, PublishTripActivityViewModel> implements PublishTripActivityView {


    @Override
    protected PublishTripActivityViewModel setViewModel() {
        // Passes this activity, which implements PublishTripActivityView, so the view model can
        // reach getFeeList.
        return new PublishTripActivityViewModel(mContentBinding,this);
    }


    @Override
    protected int setContentResId() {
        return R.layout.activity_publish_trip;
    }

    @Override
    protected void onLeftActionClick(View v) {
        super.onLeftActionClick(v);
        // Runs after the base handling here, whereas the back-key path calls it before the base
        // handling.
        getmViewModel().initOrderParams();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_trip_publish));
        getmViewModel().init();
    }

    @Override
    public ArrayList<FeeBean> getFeeList() {
        Bundle bundle=getIntent().getExtras();
        ArrayList<FeeBean> feeList=null;
        // The list is null when the activity was launched without extras, for example when it was
        // not opened through start, so callers must handle null.
        if (bundle!=null){
            feeList=bundle.getParcelableArrayList(PublishTripActivityViewModel.KEY_DATA);
        }
        return feeList;
    }

    public static void start(Activity context, ArrayList<FeeBean> feeList){
        Intent intent=new Intent(context,PublishTripActivity.class);
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList(PublishTripActivityViewModel.KEY_DATA,feeList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 当点击系统的返回按钮
            getmViewModel().initOrderParams();
        }
        return super.onKeyDown(keyCode, event);
    }
}
