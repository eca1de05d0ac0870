/*
 * Fetches the legal terms for the screen's category into the list and opens a term's web page when
 * its row is tapped. The page address is Api.URL_PROVISION with the term id appended.
 */
package com.welrivel.dsc_passenger.menu.setting.provision;

import com.welrivel.common.databinding.ActivityBaseListBinding;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.web.WebviewActivity;
import com.welrivel.dsc_passenger.http.Api;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.menu.setting.provision.bean.ProvisionBean;

import java.util.List;

public class LawProvisionActivityViewMode extends BaseViewModel<ActivityBaseListBinding, LawProvisionActivityView> {

    public LawProvisionActivityViewMode(ActivityBaseListBinding mBinding, LawProvisionActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // 条款内容为网页：服务协议地址 + 条款id
        getmView().getAdapter().setOnItemClickListener((position, bean) ->
                WebviewActivity.start(getmView().getmActivity(), Api.URL_PROVISION + bean.getId()));
        // The click handler is attached before the first load, so rows respond as soon as they
        // appear.
        loadProvisions();
    }

    void loadProvisions() {
        RetrofitRequest.getInstance().getProvisionList(this, getmView().getProvisionId(),
                new RetrofitRequest.ResultListener<List<ProvisionBean>>() {
                    @Override
                    public void onSuccess(Result<List<ProvisionBean>> result) {
                        // The server's list is handed to the view as is, with no filtering or
                        // sorting.
                        getmView().setRecyclerData(result.getData());
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // On failure the base handler runs first, then the view is given null
                        // data.
                        getmView().setRecyclerData(null);
                    }
                });
    }
}
