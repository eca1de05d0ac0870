/*
 * Builds a two-tab ride screen whose tab bar and view pager switch between a client page and an
 * owner page. The position of the selected tab is written as the user type into the shared
 * order-params singleton, so later order steps can read which side the user chose. The two page
 * fragments are created once, kept in fields, and reused if init runs again. Both are re-bound to
 * the current view each time. The start and end address clicks open the address chooser, each with
 * its own request code, so the returned result can be told apart.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.amap.api.location.AMapLocation;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.ui.basefragment.BaseMvvmFragment;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.FragShunFengBinding;
import com.welrivel.dsc_passenger.main.addrselector.address.ChooseAddressActivity;
import com.welrivel.dsc_passenger.main.frag.shunfeng.params.ShunfengOrderParams;

import java.util.ArrayList;

public class ShunFengViewModel extends BaseViewModel<FragShunFengBinding, ShunFengView> {
    private ClientFrag clientFrag;
    private OwnerFrag ownerFrag;

    public ShunFengViewModel(FragShunFengBinding mBinding, ShunFengView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        initView();
    }


    /**
     * 初始化
     */
    private void initView() {
        // Clearing first keeps a repeated init from stacking a second pair of tabs on the bar.
        getmBinding().layoutTab.removeAllTabs();
        getmBinding().layoutTab.addTab(getmBinding().layoutTab.newTab().setText(R.string.shunfeng_client));
        getmBinding().layoutTab.addTab(getmBinding().layoutTab.newTab().setText(R.string.shunfeng_owner));
        getmBinding().layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 (client) is stored as "0" and position 1 (owner) as "1", so tab order
                // is part of the stored value.
                ShunfengOrderParams.getInstance().setUserType(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // List order must match the title array below: index 0 is the client page and index 1 is
        // the owner page, the same as the tab positions.
        ArrayList<BaseMvvmFragment> fragList = new ArrayList();
        if (clientFrag == null) {
            clientFrag = new ClientFrag();
        }
        if (ownerFrag == null) {
            ownerFrag = new OwnerFrag();
        }
        // Binding on every init gives the reused fragments the current view rather than one from
        // an earlier init.
        clientFrag.bindShunFengView(getmView());
        ownerFrag.bindShunFengView(getmView());
        fragList.add(clientFrag);
        fragList.add(ownerFrag);

        // The child fragment manager is used because these pages live inside this screen's own
        // fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getmView().getmChildFragmentManager(),
                fragList, new int[]{R.string.shunfeng_client, R.string.shunfeng_owner});
        getmBinding().viewPager.setAdapter(adapter);
        getmBinding().layoutTab.setupWithViewPager(getmBinding().viewPager);
    }

    /**
     * Page count comes from the titles, so the fragment list needs at least as many entries as
     * titles, or getItem fails with an index error.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<BaseMvvmFragment> fragList;
        private int[] titles;

        public ViewPagerAdapter(FragmentManager fm, ArrayList<BaseMvvmFragment> fragList, int[] titles) {
            super(fm);
            this.fragList = fragList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragList.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are held as string resource ids and are only resolved when the tab bar asks
            // for them.
            return ResUtils.getString(titles[position]);
        }


        // Saved fragment state is deliberately not restored
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }
    }

    public void selectStartClick() {
        // Before any fix the code is null and the address screen locates by itself.
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        // A missing location gives a null area code, which the chooser accepts instead of failing.
        String adCode = location == null ? null : location.getAdCode();
        ChooseAddressActivity.startForResult(getmView().getmActivity(), adCode, null, Constant.RequestCode.CODE_CHOOSE_START);
    }

    public void exchangeStartEndClick() {
    }

    public void selectEndClick() {
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        String adCode = location == null ? null : location.getAdCode();
        // Same flow as the start click; only the request code differs.
        ChooseAddressActivity.startForResult(getmView().getmActivity(), adCode, null, Constant.RequestCode.CODE_CHOOSE_END);
    }

}
