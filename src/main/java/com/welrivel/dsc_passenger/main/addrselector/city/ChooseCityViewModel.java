/*
 * Drives the city picker. It loads the city-level rows from the local AMap city table, shows them
 * in an indexed list, filters them as the user types, and labels the current location once a
 * single location fix arrives. Tapping an item returns it to the launching activity as RESULT_OK
 * and finishes. init must run before any text change, since searchBeans reads mBeans and
 * mIndexableAdapter, which init assigns.
 */
package com.welrivel.dsc_passenger.main.addrselector.city;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.widget.indexable.MyIndexableAdapter;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.database.entity.AMapCityEntity;
import com.welrivel.dsc_passenger.database.greendao.AMapCityEntityDao;
import com.welrivel.dsc_passenger.databinding.ActivityChooseCityBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityViewModel
        extends BaseViewModel<ActivityChooseCityBinding, ChooseCityView> {

    /**
     * Bound text for the current-location label; it starts as the locating message and changes
     * only when the fix maps to a city row.
     */
    public ObservableField<String> mLoc = new ObservableField<>();
    /**
     * Full city list, loaded once in init; every search filters from this list, not from the
     * previous result.
     */
    private List<AMapCityEntity> mBeans;
    /**
     * Buffer handed to the adapter after each search; it is cleared and refilled on every text
     * change.
     */
    private List<AMapCityEntity> mSearchBeans = new ArrayList<>();
    private MyIndexableAdapter<AMapCityEntity> mIndexableAdapter;

    /***************************************************************************************
     * 构造方法
     ***************************************************************************************/
    public ChooseCityViewModel(ActivityChooseCityBinding binding, ChooseCityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        //隐藏Toolbar
        getmView().showToolbar(false);

        // 初始化ViewModel对象
        getmBinding().setViewModel(this);

        // 加载城市数据
        mBeans = loadCitys();

        // 定位当前城市并展示
        mLoc.set(String.format(ResUtils.getString(R.string.main_current_loc), ResUtils.getString(R.string.main_locating)));
        // The callback can arrive after the list is already shown; a null location, or a city with
        // no matching row, leaves the locating message in place.
        LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, aMapLocation -> {
            List<AMapCityEntity> list = loadLocationCity(aMapLocation);
            if (list != null && list.size() > 0) {
                mLoc.set(String.format(ResUtils.getString(R.string.main_current_loc), list.get(0).getName()));
            }
        });

        // 配置索引栏
        getmBinding().indexLayout
                .setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout
                .setOverlayStyle_MaterialDesign(ResUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        mIndexableAdapter = new MyIndexableAdapter<>(getmView().getmActivity());
        getmBinding().indexLayout.setAdapter(mIndexableAdapter);

        // 设置数据，并监听索引内容项的点击
        mIndexableAdapter.setDatas(mBeans);
        // The result uses the entity's class name as the extra key, so the caller must read it
        // with that same key.
        mIndexableAdapter.setOnItemContentClickListener((view, currentPosition, originalPosition, item) -> {
            // 收起键盘
            KeyboardUtils.hideSoftInput(getmBinding().edtKeyword);
            // 选中的城市，作为结果返回
            if (item != null) {
                Intent data = new Intent();
                data.putExtra(AMapCityEntity.class.getName(), item);
                getmView().getmActivity().setResult(Activity.RESULT_OK, data);
                getmView().getmActivity().finish();
            }
        });

        // 设置搜索框监听
        getmBinding().edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchBeans(editable);
            }
        });
    }

    /***************************************************************************************
     * 监听处理
     ***************************************************************************************/
    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    /***************************************************************************************
     * 自定义方法
     ***************************************************************************************/
    private void searchBeans(Editable editable) {

        // 清除原有集合的数据
        if (mSearchBeans != null && mSearchBeans.size() > 0) mSearchBeans.clear();

        // 在总集合中，搜索符合条件的城市；搜索框为空时展示全部
        if (!StringUtils.isEmpty(editable)) {
            // Matching is a plain substring test on the trimmed text. Whitespace-only input trims
            // to an empty keyword, which every name contains, so it also shows the whole list.
            String keyword = editable.toString().trim();
            for (AMapCityEntity bean : mBeans) {
                if (bean.getName().contains(keyword)) mSearchBeans.add(bean);
            }
        } else {
            // Empty input restores the full list.
            editable.clear();
            mSearchBeans.addAll(mBeans);
        }

        // 更新数据，会自动刷新界面
        mIndexableAdapter.setDatas(mSearchBeans);
    }

    /**
     * Prepares the city table through DBHelper before querying, then keeps only rows whose Level
     * is "city".
     */
    private List<AMapCityEntity> loadCitys() {
        DBHelper.getInstance().initAmapCityEntityIfNeeded();
        return DBHelper.getInstance().getDaoSession().getAMapCityEntityDao().queryBuilder()
                .where(AMapCityEntityDao.Properties.Level.eq("city")).list();
    }

    /**
     * Matches the located city name as a LIKE "%name%" pattern among city-level rows and keeps
     * only the row with the lowest Adcode, so at most one entry comes back. Returns null when the
     * location or its city text is missing, which the caller checks before using the list.
     */
    private List<AMapCityEntity> loadLocationCity(AMapLocation location) {
        if(location != null && !TextUtils.isEmpty(location.getCity())){
            return DBHelper.getInstance().getDaoSession().getAMapCityEntityDao().queryBuilder()
                    .where(AMapCityEntityDao.Properties.Name.like("%" + location.getCity() + "%")
                            ,AMapCityEntityDao.Properties.Level.eq("city"))
                    .orderAsc(AMapCityEntityDao.Properties.Adcode).limit(1).list();
        }
        return null;
    }
}
