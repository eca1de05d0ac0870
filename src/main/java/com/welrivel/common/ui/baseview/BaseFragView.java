/*
 * View contract a ViewModel uses to reach its fragment: the host activity, short toasts and the
 * child fragment manager.
 */
package com.welrivel.common.ui.baseview;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * @description : Fragment视图基类，BaseMvvmFragment全部实现
 */
public interface BaseFragView {

    FragmentActivity getmActivity();

    void showToast(String msg);

    FragmentManager getmChildFragmentManager();
}
