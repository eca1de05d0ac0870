/*
 * Gives the owner view model access to the parent page's view.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng;

import com.welrivel.common.ui.baseview.BaseListFragView;

public interface OwnerView extends BaseListFragView {

    ShunFengView getShunfengView();

}
