package com.welrivel.dsc_passenger.menu.setting.provision;

import com.welrivel.common.ui.baseview.BaseListActivityView;

/**
 * View contract the terms view model needs: the adapter, so it can attach the click handler, and
 * the category id to request.
 */
public interface LawProvisionActivityView extends BaseListActivityView {

    LawProvisionAdapter getAdapter();

    /**
     * 条款分类id
     */
    int getProvisionId();
}
