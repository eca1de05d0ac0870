/*
 * Hosts the parent page of the client and owner lists. It builds ShunFengViewModel, keeps the main
 * activity view passed to bind, and binds that view model into each header the child pages hand
 * over.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng;

import android.os.Bundle;

import com.welrivel.common.ui.basefragment.BaseFragment;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.FragShunFengBinding;
import com.welrivel.dsc_passenger.databinding.FragShunFengHeadBinding;
import com.welrivel.dsc_passenger.main.MainActivityView;

public class ShunFengFrag extends BaseFragment<FragShunFengBinding, ShunFengViewModel> implements ShunFengView {

    private MainActivityView mMainActivityView;

    @Override
    protected ShunFengViewModel setViewModel() {
        return new ShunFengViewModel(mContentBinding, this);
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_shun_feng;
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * Stores the main activity view for getMainView; the returned Bundle is null.
     */
    public Bundle bind(MainActivityView mainView){
        mMainActivityView = mainView;
        return null;
    }

    @Override
    public MainActivityView getMainView() {
        return mMainActivityView;
    }

    @Override
    public void setHeadBinding(FragShunFengHeadBinding headBinding) {
        // Sets this page's view model as the header's viewModel variable, so both child headers
        // share it.
        headBinding.setViewModel(getmViewModel());
    }
}
