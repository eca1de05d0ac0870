/*
 * Fragment for the U-car panel with the same hand-off as the taxi fragment. bind keeps the main
 * screen in a field and returns a Bundle holding the fee list under KEY_DATA. getFeeList reads
 * that list back from the arguments and returns null when none were set.
 */
package com.welrivel.dsc_passenger.main.frag.ucar;

import android.os.Bundle;

import com.welrivel.common.ui.basefragment.BaseFragment;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.FragMainUcarBinding;
import com.welrivel.dsc_passenger.main.MainActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

import java.util.ArrayList;

/**
 * U代驾，有剩余次数时显示
 */
public class UcarFrag extends BaseFragment<FragMainUcarBinding, UcarFragViewModel> implements UcarFragView {

    private String KEY_DATA = "data";
    /**
     * Set only in bind and not stored in the Bundle, so it stays null on an instance bind was not
     * called on.
     */
    private MainActivityView mMainActivityView;

    @Override
    public int setContentResId() {
        return R.layout.frag_main_ucar;
    }

    @Override
    protected UcarFragViewModel setViewModel() {
        return new UcarFragViewModel(mContentBinding, this);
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
}
