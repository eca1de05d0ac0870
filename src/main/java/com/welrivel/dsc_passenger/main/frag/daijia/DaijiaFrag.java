/*
 * Fragment for a single-fee screen with rider and time selection, with all logic in
 * DaijiaFragViewModel and this class as its DaijiaFragView. The host calls bind() first: it keeps
 * the MainActivityView and returns a Bundle with the fee list, which getFeeList() reads back from
 * the fragment's arguments. onFragStart runs the view model's init, which pulls the list and main
 * view through this class. The rider picker is launched by startSelectClient, and its name and
 * phone return through onActivityResult to the view model's setClient.
 */
package com.welrivel.dsc_passenger.main.frag.daijia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.basefragment.BaseFragment;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.FragMainDaijiaBinding;
import com.welrivel.dsc_passenger.main.MainActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.clientselect.SelectClientActivity;

import java.util.ArrayList;

/**
 * 代驾
 */
public class DaijiaFrag extends BaseFragment<FragMainDaijiaBinding, DaijiaFragViewModel> implements DaijiaFragView {

    /**
     * Bundle key that bind() writes and getFeeList() reads; both must use the same key.
     */
    private String                 KEY_DATA = "data";
    private MainActivityView mMainActivityView;

    @Override
    protected DaijiaFragViewModel setViewModel() {
        return new DaijiaFragViewModel(mContentBinding, this);
    }

    @Override
    public MainActivityView getMainView() {
        return mMainActivityView;
    }

    @Override
    public ArrayList<FeeBean> getFeeList() {
        // Returns null when no arguments were set; the view model checks for null before using the
        // list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getParcelableArrayList(KEY_DATA);
        } else {
            return null;
        }
    }

    @Override
    public void startSelectClient() {
        startActivityForResult(new Intent(getmActivity(), SelectClientActivity.class), Constant.RequestCode.CODE_SELECT_CLIENT);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * The Bundle is returned, not applied; it must be set as the fragment's arguments for
     * getFeeList() to find the list.
     */
    public Bundle bind(MainActivityView mainActivityView, ArrayList<FeeBean> feeList) {
        this.mMainActivityView = mainActivityView;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_DATA, feeList);
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick leaves the rider unchanged.
        if (resultCode== Activity.RESULT_OK) {
            switch (requestCode) {
                case Constant.RequestCode.CODE_SELECT_CLIENT:
                    // Extra keys must match those SelectClientActivity puts in its result.
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone");
                    getmViewModel().setClient(name,phone);
                    break;
            }
        }
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_main_daijia;
    }
}
