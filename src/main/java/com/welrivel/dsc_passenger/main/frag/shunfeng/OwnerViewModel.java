/*
 * Sets up the owner list's header tabs and a footer with two three-column grids. It then loads the
 * owner trips and, after each successful load, counts of nearby and across-city members around the
 * location captured at init. Requests run as a chain: owner list, then nearby counts, then
 * across-city counts, with each one started from the previous success callback. The tab choice is
 * shared with other pages through the ShunfengOrderParams singleton, and init must run before
 * onResume because init creates the header binding.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.databinding.FragBaseListBinding;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.FragOwnerSfcFootBinding;
import com.welrivel.dsc_passenger.databinding.FragShunFengHeadBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.frag.shunfeng.adapter.OwnerSFCNearbyAdapter;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.OwnerSFCOrderBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OwnerViewModel extends BaseViewModel<FragBaseListBinding, OwnerView> {

    private FragShunFengHeadBinding shunfengHeadBinding;
    private FragOwnerSfcFootBinding shunfengFootBinding;
    /**
     * Read once in init; when it is null, both member count lookups are skipped and the footer
     * keeps its zero counts.
     */
    private AMapLocation aMapLocation;

    /**
     * Two instances of the same adapter class, one for each footer grid.
     */
    private OwnerSFCNearbyAdapter nearbyAdapter, acrosscityAdapter;
    /**
     * Last maps received; their entries become display lines in the order the LinkedHashMap keeps
     * them.
     */
    private LinkedHashMap<String, Integer> nearbymap, acrosscitymap;
    /**
     * Raw lists that are reused on every answer and handed to the adapters again after being
     * refilled.
     */
    private List nearbylist = new ArrayList(), acrosscitylist = new ArrayList();
    /**
     * Totals of all entry values, shown in the footer headings.
     */
    private int nearbysum = 0, acrosscitysum = 0;

    public OwnerViewModel(FragBaseListBinding binding, OwnerView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Taken from LocationHelper at this moment only; later loads do not refresh it.
        aMapLocation = LocationHelper.getInstance().getCurrentLocation();
        // Inflated without a parent, so the next line gives it full width and content height.
        shunfengHeadBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.frag_shun_feng_head, null, false);
        shunfengHeadBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shunfengHeadBinding.setOrderParams(ShunfengOrderParams.getInstance());
        TabLayout tabCityType = shunfengHeadBinding.tabCityType;
        tabCityType.addTab(tabCityType.newTab().setText(ResUtils.getString(R.string.shunfeng_in_city)));
        tabCityType.addTab(tabCityType.newTab().setText(ResUtils.getString(R.string.shunfeng_out_city)));
        String tripType = ShunfengOrderParams.getInstance().getTripType();
        // Same restore as the client page: an empty tripType means the first tab and "1" the
        // second. With only two tabs, any other index makes requireNonNull throw.
        Objects.requireNonNull(tabCityType.getTabAt(Integer.parseInt(StringUtils.isEmpty(tripType) ? "0" : tripType))).select();
        tabCityType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected position is saved as a string, so the second tab stores "1".
                ShunfengOrderParams.getInstance().setTripType(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Passes the header up so the parent page binds its view model to it.
        getmView().getShunfengView().setHeadBinding(shunfengHeadBinding);
        getmBinding().xrv.addHeaderView(shunfengHeadBinding.getRoot());
        getmBinding().xrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //添加foot
        shunfengFootBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.frag_owner_sfc_foot, null, false);
        shunfengFootBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getmBinding().xrv.addFootView(shunfengFootBinding.getRoot(), false);

        nearbyAdapter = new OwnerSFCNearbyAdapter();
        acrosscityAdapter = new OwnerSFCNearbyAdapter();

        // The footer headings start at zero until the first count answer arrives.
        shunfengFootBinding.tvNearby.setText(String.format(ResUtils.getString(R.string.tip_nearby), 0));
        shunfengFootBinding.tvAcrosscity.setText(String.format(ResUtils.getString(R.string.tip_acrosscity), 0));

        shunfengFootBinding.gvNearby.setAdapter(nearbyAdapter);
        shunfengFootBinding.gvNearby.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
        shunfengFootBinding.gvAcrosscity.setAdapter(acrosscityAdapter);
        shunfengFootBinding.gvAcrosscity.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
        //请求数据
        loadData();
    }


    void loadData() {
        // Uses the person stored under the saved user name; that person's login id selects whose
        // owner trips are returned.
        PersonBean loginPerson = DBHelper.getInstance()
                .getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        RetrofitRequest.getInstance().getAllOwnerList(this, loginPerson.getLoginId(),
                new RetrofitRequest.ResultListener<List<OwnerSFCOrderBean>>() {
                    @Override
                    public void onSuccess(Result<List<OwnerSFCOrderBean>> result) {

                        List<OwnerSFCOrderBean> data = result.getData();
                        if (data.size() > 0) {
                            // The first owner trip carries the list size; for example, 4 trips set
                            // its trip number to 4.
                            data.get(0).setTripNo(data.size());
                        }
                        getmView().setRecyclerData(result.getData());

                        // Count lookups start only after the owner list succeeds, so an error
                        // skips them.
                        getNearMember();

                    }

                    @Override
                    public void onError(String msg) {
                        ((BaseActivity) getmView().getmActivity()).showTip(msg);
                        // Clears the list on failure; the footer's member counts are left as they
                        // were.
                        getmView().setRecyclerData(null);
                        // show the error state
                        ((BaseActivity) getmView().getmActivity()).showContent(2);
                    }
                });

    }

    private void getNearMember() {
        if (aMapLocation == null)
            return;
        // The nearby and across-city lookups use the same request and differ only in the city type
        // constant passed.
        RetrofitRequest.getInstance().getNearMember(this,
                aMapLocation.getLongitude(),
                aMapLocation.getLatitude(), Constant.CityType.CITY_NEAR,
                new RetrofitRequest.ResultListener<LinkedHashMap<String, Integer>>() {
                    @Override
                    public void onSuccess(Result<LinkedHashMap<String, Integer>> result) {
                        // A null map returns early, which leaves the previous lines and total on
                        // screen and never starts the across-city request.
                        nearbymap = result.getData();
                        if (nearbymap == null)
                            return;
                        // The list and total are reset when the answer arrives, so repeated or
                        // overlapping loads do not pile up lines or add to the old sum.
                        nearbylist.clear();
                        nearbysum = 0;
                        // the parsed map actually holds Double values
                        for (Map.Entry data : nearbymap.entrySet()) {
                            nearbysum += ((Double) data.getValue()).intValue();
                            // Each entry becomes its key, a space, the truncated count and the 人
                            // suffix. For example, entries A=2.0 and B=3.0 give the lines "A 2人"
                            // and "B 3人" and a total of 5.
                            nearbylist.add(data.getKey() + " " + ((Double) data.getValue()).intValue() + "人");
                        }
                        nearbyAdapter.setData(nearbylist);
                        shunfengFootBinding.tvNearby.setText(String.format(ResUtils.getString(R.string.tip_nearby), nearbysum));

                        // Chained here so the across-city request follows only a nearby answer
                        // that had data.
                        getAcrossMember();
                    }
                });
    }

    private void getAcrossMember() {
        if (aMapLocation == null)
            return;
        RetrofitRequest.getInstance().getNearMember(this,
                aMapLocation.getLongitude(),
                aMapLocation.getLatitude(), Constant.CityType.CITY_ACROSS,
                new RetrofitRequest.ResultListener<LinkedHashMap<String, Integer>>() {
                    @Override
                    public void onSuccess(Result<LinkedHashMap<String, Integer>> result) {
                        // A null map keeps the earlier lines and total.
                        acrosscitymap = result.getData();
                        if (acrosscitymap == null)
                            return;
                        // Reset when the answer arrives, for the same reason as the nearby list.
                        acrosscitylist.clear();
                        acrosscitysum = 0;
                        for (Map.Entry data : acrosscitymap.entrySet()) {
                            acrosscitysum += ((Double) data.getValue()).intValue();
                            acrosscitylist.add(data.getKey() + " " + ((Double) data.getValue()).intValue() + "人");
                        }

                        acrosscityAdapter.setData(acrosscitylist);
                        shunfengFootBinding.tvAcrosscity.setText(String.format(ResUtils.getString(R.string.tip_acrosscity), acrosscitysum));
                    }
                });
    }

    public void onResume() {
        String tripType = ShunfengOrderParams.getInstance().getTripType();
        // Restores the tab from the shared tripType, which the client page may have changed, then
        // reruns the full load chain.
        Objects.requireNonNull(shunfengHeadBinding.tabCityType.getTabAt(Integer.parseInt(StringUtils.isEmpty(tripType) ? "0" : tripType))).select();
        loadData();
    }
}
