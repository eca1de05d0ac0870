/*
 * Shows and updates the user's saved home and work addresses. init() loads the logged-in person
 * from the local database by login name and fills both rows. The click handlers open
 * ChooseAddressActivity for a result, and the activity later passes the chosen PoiItem to setHome
 * or setCompany. Each setter posts the title and coordinates to the server; only on success does
 * it update the row and the cached person and write that person back to the database.
 */
package com.welrivel.dsc_passenger.menu.setting.commonaddress;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.ActivityCommonAddressBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.addrselector.address.ChooseAddressActivity;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.menu.setting.commonaddress.params.CompanyAddressParams;
import com.welrivel.dsc_passenger.menu.setting.commonaddress.params.HomeAddressParams;

import java.math.BigDecimal;

public class CommonAddressActivityViewMode extends BaseViewModel<ActivityCommonAddressBinding, CommonAddressActivityView> {

    /**
     * Person cached by init(). It is null when no local record matches the login name; saves then
     * still reach the server and the row text, but nothing is written locally.
     */
    private PersonBean mPersonBean;

    public CommonAddressActivityViewMode(ActivityCommonAddressBinding mBinding, CommonAddressActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // init() must run before setHome or setCompany, since both read this cached person.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        if (mPersonBean != null) {
            getmBinding().tvHomeAddress.setLeftBottomString(mPersonBean.getCommonlyUsedHomeAddress());
            getmBinding().tvCompanyAddress.setLeftBottomString(mPersonBean.getCommonlyUsedCompanyAddress());
        }
    }

    public void homeClick() {
        // The request code passed here is the one CommonAddressActivity.onActivityResult matches
        // to send the pick to setHome.
        ChooseAddressActivity.startForResult(getmView().getmActivity(), currentAdCode(), null, Constant.RequestCode.CODE_CHOOSE_HOME);
    }

    public void companyClick() {
        ChooseAddressActivity.startForResult(getmView().getmActivity(), currentAdCode(), null, Constant.RequestCode.CODE_CHOOSE_COMPANY);
    }

    /**
     * 无定位时为null，选择页自行定位
     */
    private String currentAdCode() {
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        return location == null ? null : location.getAdCode();
    }

    // 服务端保存成功后再更新本地人员，与ChooseAddressViewModel.setHome相同
    void setHome(PoiItem poiItem) {
        // new BigDecimal(double) keeps the exact binary value of the double, so a coordinate can
        // carry far more digits than the map shows; 0.1, for example, becomes
        // 0.1000000000000000055511151231257827021181583404541015625.
        BigDecimal lng = new BigDecimal(poiItem.getLatLonPoint().getLongitude());
        BigDecimal lat = new BigDecimal(poiItem.getLatLonPoint().getLatitude());
        RetrofitRequest.getInstance().setHomeAddress(this, new HomeAddressParams(poiItem.getTitle(), lng, lat),
                new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> result) {
                        // The row and the local record change only here, so a failed request keeps
                        // the old address on screen and in the database.
                        getmBinding().tvHomeAddress.setLeftBottomString(poiItem.getTitle());
                        if (mPersonBean != null) {
                            mPersonBean.setCommonlyUsedHomeAddress(poiItem.getTitle());
                            mPersonBean.setHomeLongitude(lng);
                            mPersonBean.setHomeLatitude(lat);
                            DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                        }
                    }
                });
    }

    /**
     * Mirrors setHome, using the company fields and CompanyAddressParams and the same
     * save-then-update order.
     */
    void setCompany(PoiItem poiItem) {
        BigDecimal lng = new BigDecimal(poiItem.getLatLonPoint().getLongitude());
        BigDecimal lat = new BigDecimal(poiItem.getLatLonPoint().getLatitude());
        RetrofitRequest.getInstance().setCompanyAddress(this, new CompanyAddressParams(poiItem.getTitle(), lng, lat),
                new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> result) {
                        getmBinding().tvCompanyAddress.setLeftBottomString(poiItem.getTitle());
                        if (mPersonBean != null) {
                            mPersonBean.setCommonlyUsedCompanyAddress(poiItem.getTitle());
                            mPersonBean.setCompanyLongitude(lng);
                            mPersonBean.setCompanyLatitude(lat);
                            DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                        }
                    }
                });
    }
}
