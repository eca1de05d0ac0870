/*
 * Hosts the express-ride panel inside the main activity and serves as the view that its view model
 * talks to. The activity calls bind() to hand over its main view and to get an argument bundle
 * holding the fee list. onFragStart builds the person-count popup first and then starts the view
 * model, which reads the fee list, the popup binding and the main view back through this class. A
 * client chosen on the selection screen returns through onActivityResult and is passed on to the
 * view model.
 */
package com.welrivel.dsc_passenger.main.frag.kuaiche;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welrivel.common.ui.basefragment.BaseFragment;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.FragMainKuaicheBinding;
import com.welrivel.dsc_passenger.databinding.PopPersonCountBinding;
import com.welrivel.dsc_passenger.main.MainActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.clientselect.SelectClientActivity;

import java.util.ArrayList;

public class KuaicheFrag extends BaseFragment<FragMainKuaicheBinding, KuaicheFragViewModel> implements KuaicheFragView {
    /**
     * Key for the fee list in the arguments bundle; bind and getFeeList must use the same key.
     */
    private String KEY_DATA = "data";
    /**
     * Set only in bind(), so bind must run before onFragStart, because building the popup needs
     * this view's activity.
     */
    private MainActivityView mMainActivityView;
    private PopupWindow mPopwindow;
    private PopPersonCountBinding mPersonCountBinding;

    @Override
    public int setContentResId() {
        return R.layout.frag_main_kuaiche;
    }

    @Override
    protected KuaicheFragViewModel setViewModel() {
        return new KuaicheFragViewModel(mContentBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        // The popup must exist before init, since the view model's init configures its wheel
        // through getPopPersonCountBinding, which is null until this runs.
        initSelectPersonPopWindow();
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
        // Returns null when no arguments were set; the view model checks for null before selecting
        // a first item.
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getParcelableArrayList(KEY_DATA);
        }
        return null;
    }

    @Override
    public void showSelectPersonPopwindow(boolean show) {
        // Does nothing if the popup has not been built yet.
        if (mPopwindow != null) {
            if (show) {
                mPopwindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            } else {
                mPopwindow.dismiss();
            }
        }
    }

    @Override
    public PopPersonCountBinding getPopPersonCountBinding() {
        return mPersonCountBinding;
    }

    @Override
    public void startSelectClient() {
        Intent intent = new Intent(getmActivity(), SelectClientActivity.class);
        // The result comes back in onActivityResult under this same request code.
        startActivityForResult(intent, Constant.RequestCode.CODE_SELECT_CLIENT);
    }

    // 初始化选择人数PopWindow
    private void initSelectPersonPopWindow() {
        // Built only once, so repeat calls keep the same popup and the binding that the view model
        // has already wired.
        if (mPopwindow == null) {
            mPopwindow = new PopupWindow(mMainActivityView.getmActivity());
            mPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPersonCountBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_person_count, null, false);
            mPopwindow.setContentView(mPersonCountBinding.getRoot());
            // Full-screen popup with a transparent background; touches outside do not dismiss it,
            // and it takes focus while shown.
            mPopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopwindow.setOutsideTouchable(false);
            mPopwindow.setFocusable(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; the view model shows the name, or the phone when the name
        // is empty.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.RequestCode.CODE_SELECT_CLIENT) {
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                getmViewModel().setClient(name, phone);
            }
        }
    }
}
