/*
 * Fragment for choosing a start and end city, with all logic in PreSelectViewModel and this class
 * as its PreSelectView. bind() only stores the MainActivityView and returns null, so this fragment
 * gets no arguments. On destroy it unregisters itself from the default Messenger.
 */
package com.welrivel.dsc_passenger.main.frag.chengji;

import android.os.Bundle;

import com.welrivel.common.ui.basefragment.BaseFragment;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.FragPreSelectBinding;
import com.welrivel.dsc_passenger.main.MainActivityView;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 城际
 */
public class PreSelectFrag extends BaseFragment<FragPreSelectBinding, PreSelectViewModel> implements PreSelectView {

    private MainActivityView mMainActivityView;

    @Override
    protected PreSelectViewModel setViewModel() {
        return new PreSelectViewModel(mContentBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * Must be called before the view model uses getMainView(), which otherwise returns null.
     */
    public Bundle bind(MainActivityView mainActivityView) {
        this.mMainActivityView = mainActivityView;

        return null;
    }

    @Override
    public MainActivityView getMainView() {
        return mMainActivityView;
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_pre_select;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
