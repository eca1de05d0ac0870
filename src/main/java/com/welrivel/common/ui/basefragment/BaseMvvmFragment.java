/*
 * Common fragment base that holds the ViewModel and implements the BaseFragView calls on top of
 * the support Fragment. Subclasses set mViewModel while creating the view. Once the host activity
 * is created, onFragStart runs, and when the view is torn down the ViewModel's unBind cancels its
 * subscriptions.
 */
package com.welrivel.common.ui.basefragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.welrivel.common.ui.baseview.BaseFragView;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;

/**
 * @description : Fragment基类：持有ViewModel，视图创建后调用onFragStart，视图销毁时unBind
 */
public abstract class BaseMvvmFragment<VM extends BaseViewModel> extends Fragment implements BaseFragView {

    /**
     * 子类在onCreateView中创建
     */
    VM mViewModel;

    public abstract void onFragStart(Bundle savedInstanceState);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super, so the host activity and this fragment's view exist when the
        // subclass's start-up code runs.
        onFragStart(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The null check covers subclasses that never set a ViewModel.
        if (mViewModel != null) {
            mViewModel.unBind();
        }
        // The subscriptions are cancelled before super tears the view down, so no callback reaches
        // a view being destroyed.
        super.onDestroyView();
    }

    /**
     * 视图创建前为null
     */
    public VM getmViewModel() {
        return mViewModel;
    }

    @Override
    public FragmentActivity getmActivity() {
        return getActivity();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public FragmentManager getmChildFragmentManager() {
        return getChildFragmentManager();
    }
}
