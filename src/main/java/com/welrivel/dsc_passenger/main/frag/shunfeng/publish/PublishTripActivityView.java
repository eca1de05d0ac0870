/*
 * Lets the publish-trip view model ask its screen for the fee list passed in at launch.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.publish;

import com.welrivel.common.ui.baseview.BaseActivityView;
import com.welrivel.dsc_passenger.main.bean.FeeBean;

import java.util.ArrayList;

public interface PublishTripActivityView extends BaseActivityView {
    ArrayList<FeeBean> getFeeList();
}
