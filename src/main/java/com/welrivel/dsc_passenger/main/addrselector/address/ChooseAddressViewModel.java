/*
 * Drives an address-picking screen. It picks a city from a passed area code or from the device
 * location, runs AMap POI searches scoped to that city's code and fills the view's list, putting
 * history entries first once. Tapping a row, or a saved home or company shortcut, returns that
 * PoiItem to the calling activity and finishes it. When the screen itself picks a home or company
 * address, the shortcut row is hidden. setHome and setCompany send a place to the server and
 * update the shortcut only after success. init wires the header binding before the first search,
 * and unBind stops any pending single location request.
 */
package com.welrivel.dsc_passenger.main.addrselector.address;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.amap.MapUtils;
import com.welrivel.common.databinding.ActivityBaseListMoreBinding;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.database.entity.AMapCityEntity;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.addrselector.city.ChooseCityActivity;
import com.welrivel.dsc_passenger.main.bean.ChooseAddressBean;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.menu.setting.commonaddress.params.CompanyAddressParams;
import com.welrivel.dsc_passenger.menu.setting.commonaddress.params.HomeAddressParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChooseAddressViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ChooseAddressView> {
    /**
     * Default search categories joined by "|". They are used when the query is empty, and initData
     * replaces them with the view's category when one is given.
     */
    private String initCtgr = "火车站|公交车站|长途汽车站|特色商业街|综合医院";
    /**
     * Decides whether the next successful search puts history first. It turns off after one use
     * and turns back on after a failed search, unless the category is "机场".
     */
    private boolean showHistory = true;
    private PersonBean mPersonBean;
    private AMapLocation mAMapLocation;
    private AMapLocationClient mLocationClient;
    /**
     * Holds the city, area code and query word bound to the header. Its area code scopes every POI
     * search, and unBind sets it to null.
     */
    private ChooseAddressBean mAddressBean=new ChooseAddressBean("合肥市","340104","");
    /**
     * Non-null only once a home address is known, either from the person record or from a
     * successful setHome. homeaddressClick uses this to choose between returning the place and
     * opening a nested picker.
     */
    private String mHomeAddress = null;
    private String mCompanyAddress = null;
    private PoiItem mHomePoiItem;
    private PoiItem mCompanyPoiItem;


    public ChooseAddressViewModel(ActivityBaseListMoreBinding binding, ChooseAddressView mView) {
        super(binding, mView);
    }

    @Override
    protected void init() {
        // Loads the person record for the stored user name. When it is null, both shortcuts stay
        // empty.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        getmView().getHeaderBinding().setViewModel(this);
        getmView().getHeaderBinding().setAddressBean(mAddressBean);
        // Runs after the header gets mAddressBean, because the first search reads the area code
        // from that bean.
        initData(getmView().initAdCode(),getmView().getCategory());
        // When picking home or company, the stored addresses are not loaded, so mHomeAddress and
        // mCompanyAddress stay null.
        if (getmView().getRequestCode()==Constant.RequestCode.CODE_CHOOSE_HOME
                ||getmView().getRequestCode()==Constant.RequestCode.CODE_CHOOSE_COMPANY){
            getmView().getHeaderBinding().llSetAddress.setVisibility(View.GONE);
            getmView().getHeaderBinding().edtBankName.setHint(ResUtils.getString(R.string.tip_input_address));
        }else {
            // CODE_CHOOSE_START gets one hint and every other request code, including end, gets
            // the other.
            getmView().getHeaderBinding().edtBankName.setHint(ResUtils.getString(getmView().getRequestCode() == Constant.RequestCode.CODE_CHOOSE_START ? R.string.main_where_in : R.string.main_where_to_go));
            if (mPersonBean != null && !StringUtils.isEmpty(mPersonBean.getCommonlyUsedHomeAddress())) {
                // Builds a PoiItem with no id or snippet: the title is the stored address and the
                // point comes from the stored latitude and longitude.
                mHomePoiItem = new PoiItem(null, new LatLonPoint(mPersonBean.getHomeLatitude().doubleValue(), mPersonBean.getHomeLongitude().doubleValue()), mPersonBean.getCommonlyUsedHomeAddress(), null);
                mHomeAddress = mHomePoiItem.getTitle();
                getmView().getHeaderBinding().tvHomeAddress.setLeftBottomString(mHomePoiItem.getTitle());
            }
            if (mPersonBean != null && !StringUtils.isEmpty(mPersonBean.getCommonlyUsedCompanyAddress())) {
                mCompanyPoiItem = new PoiItem(null, new LatLonPoint(mPersonBean.getCompanyLatitude().doubleValue(), mPersonBean.getCompanyLongitude().doubleValue()), mPersonBean.getCommonlyUsedCompanyAddress(), null);
                mCompanyAddress = mCompanyPoiItem.getTitle();
                getmView().getHeaderBinding().tvCompanyAddress.setLeftBottomString(mCompanyPoiItem.getTitle());
            }
        }

        // Every tap ends the screen through setResult, after the optional history insert.
        getmView().getAdapter().setOnItemClickListener((position, item) -> {
            if (getmView().getRequestCode()==Constant.RequestCode.CODE_CHOOSE_START||getmView().getRequestCode()==Constant.RequestCode.CODE_CHOOSE_END)
            {//仅当选择起始地和目的地时，记录历史
                DBHelper.getInstance().insertHistoryPoiItem(item);
            }
            setResult(item);
        });
    }

    /**
     * A non-empty category replaces the default, and "机场" also turns history off for the whole
     * screen. An area code found in the local city table sets the city directly and searches. An
     * empty or unknown code falls back to locationSearch.
     */
    void initData(String mAdCode, String initCtgr) {
        //初始化分类
        if (!TextUtils.isEmpty(initCtgr)) {
            this.initCtgr = initCtgr;
            if (TextUtils.equals(initCtgr,"机场")){
                showHistory=false;
                getmView().getHeaderBinding().llSetAddress.setVisibility(View.GONE);
            }
        }
        //定位，初始化城市
        AMapCityEntity aMapCityEntity = null;
        if (!TextUtils.isEmpty(mAdCode)) {
            aMapCityEntity = DBHelper.getInstance().getCityAMapCityEntity(mAdCode);
        }
        if (aMapCityEntity == null) {
            locationSearch();
        } else {
            mAddressBean.setCity(aMapCityEntity.getName());
            mAddressBean.setAdCode(aMapCityEntity.getAdcode());
            queryPoiItem(mAddressBean.getQueryWord(), this.initCtgr);
        }
    }

    //    Toolbar
    //城市选择
    public void cityClick() {
        // Only opens the city picker here; the chosen city comes back to the activity under
        // CODE_CHOOSE_CITY.
        ChooseCityActivity.startForResult(getmView().getmActivity(), Constant.RequestCode.CODE_CHOOSE_CITY);
    }

    //返回
    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    //    Header
    //   点击通用地址-家
    public void homeaddressClick() {
        if (mHomeAddress != null) {
            setResult(mHomePoiItem);
        } else {//跳转——-选择地址
            AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
            String mAdCode = currentLocation == null ? null : currentLocation.getAdCode();
            // Opens a nested picker for home, passing the current location's area code or null
            // when there is no fix, and a null category. A null code leads that picker to locate
            // again through initData.
            ChooseAddressActivity.startForResult(getmView().getmActivity(), mAdCode, null, Constant.RequestCode.CODE_CHOOSE_HOME);
        }

    }

    //    点击通用地址-公司
    public void companyaddressClick() {
        if (mCompanyAddress != null) {
            setResult(mCompanyPoiItem);
        } else {//跳转到——-选择地址
            AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
            String mAdCode = currentLocation == null ? null : currentLocation.getAdCode();
            // Same flow as homeaddressClick, with the company request code.
            ChooseAddressActivity.startForResult(getmView().getmActivity(), mAdCode, null, Constant.RequestCode.CODE_CHOOSE_COMPANY);
        }


    }

    //    文字改变
    public void textChanged() {
        // A category applies only when the text is empty or the screen is in "机场" mode. Typing
        // "station" therefore searches all types, and clearing the text goes back to the default
        // categories.
        String s_query = getmView().getHeaderBinding().edtBankName.getText().toString();
        String s_type = null;
        if (TextUtils.isEmpty(s_query) || TextUtils.equals(initCtgr, "机场")) {
            s_type = initCtgr;
        }
        mAddressBean.setQueryWord(s_query);
        queryPoiItem(mAddressBean.getQueryWord(), s_type);
    }

    /**
     * Uses the cached location when there is one. Otherwise it starts a single location whose
     * callback caches the fix and calls this method again, so the second pass takes the cached
     * branch. The bean's area code is set from getCityCode() here.
     */
    private void locationSearch() {
        //进行一次单次的定位
        mAMapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (mAMapLocation != null) {
            mAddressBean.setCity(mAMapLocation.getCity());
            mAddressBean.setAdCode(mAMapLocation.getCityCode());
            queryPoiItem(mAddressBean.getQueryWord(), initCtgr);
        } else {
            // Keeps the returned client so unBind can stop it if the screen closes before a fix
            // arrives.
            mLocationClient = LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), mLocationClient, new LocationHelper.OnLocationChangeListener() {
                @Override
                public void onLocationChangeListener(AMapLocation aMapLocation) {
                    LocationHelper.getInstance().setCurrentLocation(aMapLocation);
                    locationSearch();
                }
            });
        }
    }

    /**
     * Turns a null or empty query into "" and asks for page 0 with 10 results. It calls
     * showContent(0) before the request, showContent(1) when the callback arrives and
     * showContent(3) when there are no results.
     */
    private void queryPoiItem(String query, String s_type) {
        query = TextUtils.isEmpty(query) ? "" : query;
        getmView().showContent(0);
        MapUtils.doPoiSearch(getmView().getmActivity(), query, s_type, mAddressBean.getAdCode(), 0, 10, new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                getmView().showContent(1);
                // 1000 is AMap's success code. For example, a first success with 2 history items
                // and 10 POIs shows 12 rows, and the next search shows only the 10 POIs.
                if (rCode == 1000
                        && result != null
                        && result.getPois() != null
                        && !result.getPois().isEmpty()) {
                    //显示

                    List<PoiItem> poiItems = new ArrayList<>();
                    if (showHistory) {
                        List<PoiItem> historyPoiItems = DBHelper.getInstance().getHistoryPoiItem(3);
                        if (historyPoiItems != null && historyPoiItems.size() > 0) {
                            poiItems.addAll(historyPoiItems);
                        }
                        // Always becomes false here, so history appears only on the first
                        // successful search after it was re-enabled.
                        showHistory = !showHistory;
                    }
                    poiItems.addAll(result.getPois());
                    getmView().setRecyclerData(poiItems);
                } else {
                    getmView().showContent(3);
                    //下次检索时重新显示历史记录
                    if (!TextUtils.equals(s_type, "机场")) {
                        showHistory = true;
                    }

                    LogUtils.i("检索出错，错误码：" + rCode);
                }
            }

            // Single-item lookups are not requested, so this callback does nothing.
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                //	poiItem需要转经纬度或者计算距离时使用。
            }
        });
    }

    /**
     * Puts the item under PoiItem's class name, so the caller must read the extra with that same
     * key. It sets RESULT_OK and then finishes the activity.
     */
    private void setResult(PoiItem item) {
        Intent intent = new Intent();
        intent.putExtra(PoiItem.class.getName(), item);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    /**
     * A null item is ignored. The params take the title, then longitude, then latitude; new
     * BigDecimal(double) keeps the double's exact binary value. Only a success listener is given,
     * so a failed request changes nothing here.
     */
    public void setHome(PoiItem poiItem) {
        if (poiItem != null) {
            HomeAddressParams params = new HomeAddressParams(
                    poiItem.getTitle(),
                    new BigDecimal(poiItem.getLatLonPoint().getLongitude()),
                    new BigDecimal(poiItem.getLatLonPoint().getLatitude()));
            RetrofitRequest.getInstance().setHomeAddress(this, params, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> data) {
                    // Fields, header and local database change only after the server accepts the
                    // address. A failed request leaves the old home in place. Without a local
                    // person record only the local update is skipped.
                    mHomePoiItem = poiItem;
                    mHomeAddress = poiItem.getTitle();
                    getmView().getHeaderBinding().tvHomeAddress.setLeftBottomString(mHomeAddress);
                    if (mPersonBean != null) {
                        mPersonBean.setCommonlyUsedHomeAddress(mHomeAddress);
                        mPersonBean.setHomeLatitude(new BigDecimal(mHomePoiItem.getLatLonPoint().getLatitude()));
                        mPersonBean.setHomeLongitude(new BigDecimal(mHomePoiItem.getLatLonPoint().getLongitude()));
                        DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                    }
                }
            });
        }
    }

    /**
     * Mirrors setHome for the company address. Fields, header and person record change only in
     * onSuccess, and a missing person record skips only the local save.
     */
    public void setCompany(PoiItem poiItem) {
        if (poiItem != null) {
            CompanyAddressParams params = new CompanyAddressParams(
                    poiItem.getTitle(),
                    new BigDecimal(poiItem.getLatLonPoint().getLongitude()),
                    new BigDecimal(poiItem.getLatLonPoint().getLatitude()));
            RetrofitRequest.getInstance().setCompanyAddress(this, params, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> data) {
                    mCompanyPoiItem = poiItem;
                    mCompanyAddress = poiItem.getTitle();
                    getmView().getHeaderBinding().tvCompanyAddress.setLeftBottomString(mCompanyAddress);
                    if (mPersonBean != null) {
                        mPersonBean.setCommonlyUsedCompanyAddress(mCompanyAddress);
                        mPersonBean.setCompanyLatitude(new BigDecimal(mCompanyPoiItem.getLatLonPoint().getLatitude()));
                        mPersonBean.setCompanyLongitude(new BigDecimal(mCompanyPoiItem.getLatLonPoint().getLongitude()));
                        DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                    }
                }
            });
        }
    }

    @Override
    public void unBind() {
        // Stops the single location request, which may still be pending from locationSearch, and
        // drops the cached location state and address bean.
        super.unBind();
        LocationHelper.getInstance().stopSingleLocation(mLocationClient);
        mLocationClient = null;
        mAMapLocation = null;
        mAddressBean = null;
    }
}
