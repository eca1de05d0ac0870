/*
 * Hosts the passenger picker screen. It routes the two inputs the view model cannot receive
 * itself, the title-bar OK button and the contacts picker result, to SelectClientViewModel, which
 * sets the result and finishes.
 */
package com.welrivel.dsc_passenger.main.clientselect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivitySelectClientBinding;

/**
 * 选择乘车人：输入或从通讯录、历史乘车人中选择。
 * 以RESULT_OK返回，extra "name"（可为空）和 "phone"。
 */
public class SelectClientActivity extends BaseActivity<ActivitySelectClientBinding, SelectClientViewModel>
        implements SelectClientView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_select_client;
    }

    @Override
    protected SelectClientViewModel setViewModel() {
        return new SelectClientViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Sets the title and turns the bar's right text into the OK button that
        // onRightTvActionClick handles.
        mActionBarBean.setTitle(ResUtils.getString(R.string.frags_select_client));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.common_ok));
        getmViewModel().init();
    }

    // 确定：使用输入的乘车人
    @Override
    protected void onRightTvActionClick(View view) {
        getmViewModel().sureClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the contact pick, and only when it returns a data URI; a cancelled pick
        // leaves the inputs unchanged.
        if (requestCode == SelectClientViewModel.CODE_PICK_CONTACT && resultCode == RESULT_OK && data != null) {
            getmViewModel().setContact(data.getData());
        }
    }
}
