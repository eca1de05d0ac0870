/*
 * Fragment holding the start, end and now/later controls; it builds a StartEndViewModel on its own
 * binding and runs that model's init when the fragment starts. The view model reaches the main
 * screen only through getMainView. bind must therefore be called with the MainActivityView before
 * any click handler or the radio listener fires.
 */
package com.welrivel.dsc_passenger.main.frag.startend;

import android.os.Bundle;

import com.welrivel.common.ui.basefragment.BaseFragment;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.FragMainStartendBinding;
import com.welrivel.dsc_passenger.main.MainActivityView;

/**
 * 起点、终点、现在/预约。同一实例被反复切换，只持有首页视图，不带参数。
 */
public class StartEndFrag extends BaseFragment<FragMainStartendBinding, StartEndViewModel> implements StartEndView {

    /**
     * Set only by bind; null on any instance bind was never called on.
     */
    private MainActivityView mMainActivityView;

    @Override
    public int setContentResId() {
        return R.layout.frag_main_startend;
    }

    @Override
    protected StartEndViewModel setViewModel() {
        return new StartEndViewModel(mContentBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * Returns null: this fragment takes no arguments.
     */
    public Bundle bind(MainActivityView mainActivityView) {
        this.mMainActivityView = mainActivityView;
        return null;
    }

    /**
     * 回到"现在"。可在视图创建之前调用，新视图本就是"现在"。
     */
    public void setNowlater() {
        if (mContentBinding != null) {
            mContentBinding.radioNow.setChecked(true);
        }
    }

    @Override
    public MainActivityView getMainView() {
        return mMainActivityView;
    }
}
