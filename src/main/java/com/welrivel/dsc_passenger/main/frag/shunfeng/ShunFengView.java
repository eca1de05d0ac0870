/*
 * Contract for the parent page: child view models get the main activity view through it and pass
 * their header bindings to it.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng;

import com.welrivel.common.ui.baseview.BaseFragView;
import com.welrivel.dsc_passenger.databinding.FragShunFengHeadBinding;
import com.welrivel.dsc_passenger.main.MainActivityView;

public interface ShunFengView extends BaseFragView {

    MainActivityView getMainView();

    void setHeadBinding(FragShunFengHeadBinding headBinding);

}
