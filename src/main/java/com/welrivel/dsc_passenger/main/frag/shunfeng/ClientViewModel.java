/*
 * Builds the client list's header and footer, keeps the header's two tabs in step with the shared
 * ShunfengOrderParams singleton, and fetches the user's client trips. init must run first: it
 * creates the header binding that onResume reads, hands that binding to the parent page, then
 * loads data. loadData looks up the signed-in person, requests the list and pushes the result into
 * the fragment's recycler, or null on error.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.databinding.FragBaseListBinding;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.FragClientSfcFootBinding;
import com.welrivel.dsc_passenger.databinding.FragShunFengHeadBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.ClientSFCOrderBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;

import java.util.List;
import java.util.Objects;

public class ClientViewModel extends BaseViewModel<FragBaseListBinding, ClientView> {

    private FragShunFengHeadBinding shunfengHeadBinding;
    private FragClientSfcFootBinding shunfengFootBinding;

    public ClientViewModel(FragBaseListBinding binding, ClientView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Inflated with no parent, so the next line sets full width and content height explicitly,
        // because the layout root's own params are not applied without a parent.
        shunfengHeadBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.frag_shun_feng_head, null, false);
        shunfengHeadBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shunfengHeadBinding.setOrderParams(ShunfengOrderParams.getInstance());
        TabLayout tabCityType = shunfengHeadBinding.tabCityType;
        tabCityType.addTab(tabCityType.newTab().setText(ResUtils.getString(R.string.shunfeng_in_city)));
        tabCityType.addTab(tabCityType.newTab().setText(ResUtils.getString(R.string.shunfeng_out_city)));
        String tripType = ShunfengOrderParams.getInstance().getTripType();
        // Tab position mirrors tripType: an empty value falls back to "0", the first tab, and "1"
        // picks the second. Only two tabs exist, so any other index leaves getTabAt null and
        // requireNonNull throws. Selecting before the listener is added keeps this restore from
        // writing back to the params.
        Objects.requireNonNull(tabCityType.getTabAt(Integer.parseInt(StringUtils.isEmpty(tripType) ? "0" : tripType))).select();
        tabCityType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the position as a string, so picking the second tab sets tripType to "1",
                // which the other pages read on their next onResume.
                ShunfengOrderParams.getInstance().setTripType(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The parent page binds its own view model into this header.
        getmView().getShunfengView().setHeadBinding(shunfengHeadBinding);
        getmBinding().xrv.addHeaderView(shunfengHeadBinding.getRoot());
        getmBinding().xrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //添加foot
        shunfengFootBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.frag_client_sfc_foot, null, false);
        shunfengFootBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getmBinding().xrv.addFootView(shunfengFootBinding.getRoot(), false);
        //请求数据
        loadData();
    }

    void loadData() {
        PersonBean loginPerson = DBHelper.getInstance()
                .getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        RetrofitRequest.getInstance().getAllMemberList(this, loginPerson.getLoginId(),
                new RetrofitRequest.ResultListener<List<ClientSFCOrderBean>>() {
                    @Override
                    public void onSuccess(Result<List<ClientSFCOrderBean>> result) {

                        List<ClientSFCOrderBean> data = result.getData();
                        if (data.size() > 0) {
                            // The first item carries the list size as its trip number; for
                            // example, three orders give the first one a value of 3. An empty list
                            // is passed on untouched.
                            data.get(0).setTripNo(data.size());
                        }
                        getmView().setRecyclerData(result.getData());

                    }

                    @Override
                    public void onError(String msg) {
                        ((BaseActivity) getmView().getmActivity()).showTip(msg);
                        getmView().setRecyclerData(null);
                        // show the error state
                        ((BaseActivity) getmView().getmActivity()).showContent(2);
                    }
                });

    }

    public void onResume() {
        String tripType = ShunfengOrderParams.getInstance().getTripType();
        // Re-reads tripType because another page may have changed the shared value while this one
        // was hidden, then reloads.
        Objects.requireNonNull(shunfengHeadBinding.tabCityType.getTabAt(Integer.parseInt(StringUtils.isEmpty(tripType) ? "0" : tripType))).select();
        loadData();
    }
}
