/*
 * Special-car fragment with the same fee-list hand-off as the other panels, plus a client picker.
 * startSelectClient opens SelectClientActivity for a result, and onActivityResult hands the
 * returned name and phone to the view model's setClient. bind must run before the view model uses
 * getMainView. The returned Bundle must become the arguments for getFeeList to see the list.
 */
package com.welrivel.dsc_passenger.main.frag.zhuanche;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.basefragment.BaseFragment;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.FragMainZhuancheBinding;
import com.welrivel.dsc_passenger.main.MainActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.clientselect.SelectClientActivity;

import java.util.ArrayList;

/**
 * 专车，也用于接送机
 */
public class ZhuancheFrag extends BaseFragment<FragMainZhuancheBinding, ZhuancheFragViewModel> implements ZhuancheFragView {

    /**
     * Shared by bind and getFeeList; both must use the same key.
     */
    private String KEY_DATA = "data";
    private MainActivityView mMainActivityView;

    @Override
    public int setContentResId() {
        return R.layout.frag_main_zhuanche;
    }

    @Override
    protected ZhuancheFragViewModel setViewModel() {
        return new ZhuancheFragViewModel(mContentBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    // Activity创建Frag时给其绑定数据
    public Bundle bind(MainActivityView mainView, ArrayList<FeeBean> feeList) {
        mMainActivityView = mainView;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_DATA, feeList);
        return bundle;
    }

    @Override
    public MainActivityView getMainView() {
        return mMainActivityView;
    }

    @Override
    public ArrayList<FeeBean> getFeeList() {
        Bundle bundle = getArguments();
        return bundle == null ? null : bundle.getParcelableArrayList(KEY_DATA);
    }

    @Override
    public void startSelectClient() {
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(new Intent(getmActivity(), SelectClientActivity.class), Constant.RequestCode.CODE_SELECT_CLIENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both an OK result and the client request code are needed; a cancelled pick changes
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.RequestCode.CODE_SELECT_CLIENT) {
            // A missing extra arrives as null; with no name, setClient shows the phone instead.
            getmViewModel().setClient(data.getStringExtra("name"), data.getStringExtra("phone"));
        }
    }
}
