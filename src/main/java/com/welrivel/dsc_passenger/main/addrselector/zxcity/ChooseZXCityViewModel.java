/*
 * Drives the intercity special-line picker in two modes chosen by isStartPoint. In start mode it
 * fetches the start cities, and a tap broadcasts the chosen CJZXCityBean through Messenger and
 * closes. In end mode it fetches the lines from the start ad code and turns each into an item
 * labelled "endCity•endName"; a tap maps that label back to its line and returns it as RESULT_OK.
 * Both modes share the indexed list, the text filter and the location label, and mBeans stays null
 * until a request succeeds, which searchBeans checks.
 */
package com.welrivel.dsc_passenger.main.addrselector.zxcity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.widget.indexable.MyIndexableAdapter;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ActivityChooseZxcityBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.bean.CJLineBean;
import com.welrivel.dsc_passenger.main.bean.CJZXCityBean;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

public class ChooseZXCityViewModel
        extends BaseViewModel<ActivityChooseZxcityBinding, ChooseZXCityView> {

    public ObservableField<String> mLoc = new ObservableField<>();
    /**
     * Items shown in the list; in end mode they are rebuilt from mLineBeans on each successful
     * load.
     */
    private List<CJZXCityBean> mBeans;
    /**
     * Lines from the last end-mode load, kept so a tapped label can be mapped back to its line;
     * never set in start mode.
     */
    private List<CJLineBean> mLineBeans;
    private List<CJZXCityBean> mSearchBeans = new ArrayList<>();
    private MyIndexableAdapter<CJZXCityBean> mIndexableAdapter;

    /***************************************************************************************
     * 构造方法
     ***************************************************************************************/
    public ChooseZXCityViewModel(ActivityChooseZxcityBinding binding, ChooseZXCityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        //隐藏Toolbar
        getmView().showToolbar(false);

        // 初始化ViewModel对象
        getmBinding().setViewModel(this);

        // 定位当前城市并展示
        mLoc.set(String.format(ResUtils.getString(R.string.main_current_loc), ResUtils.getString(R.string.main_locating)));
        // Shows the fix's city text directly, without looking it up in a table as the city picker
        // does.
        LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, aMapLocation -> {
            String city = aMapLocation.getCity();
            mLoc.set(String.format(ResUtils.getString(R.string.main_current_loc), city));
        });

        // 配置索引栏
        getmBinding().indexLayout
                .setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout
                .setOverlayStyle_MaterialDesign(ResUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        mIndexableAdapter = new MyIndexableAdapter<>(getmView().getmActivity());
        getmBinding().indexLayout.setAdapter(mIndexableAdapter);

        // 监听索引内容项的点击
        mIndexableAdapter.setOnItemContentClickListener((view, currentPosition, originalPosition, bean) -> {
            // 收起键盘
            KeyboardUtils.hideSoftInput(getmBinding().edtKeyword);
            // 起点：通过Messenger发送选中的城市；终点：返回匹配的线路
            if (getmView().isStartPoint()) {
                // Start mode sets no activity result; the bean reaches receivers registered for
                // ZX_CITY_SELECTED.
                Messenger.getDefault().send(bean, Constant.MessengerConstants.ZX_CITY_SELECTED);
                getmView().getmActivity().finish();
            } else {
                // Finds the line whose "endCity•endName" label equals the tapped item's end city
                // name, the same label loadData builds. The loop never stops early, so with
                // duplicate labels the last match wins; with no match the screen stays open.
                CJLineBean selectedLine = null;
                if (mLineBeans != null && mLineBeans.size() > 0) {
                    for (CJLineBean line : mLineBeans) {
                        if (TextUtils.equals(line.getEndCityName() + "•" + line.getEndName(), bean.getEndCityName())) {
                            selectedLine = line;
                        }
                    }
                }
                if (selectedLine != null) {
                    Intent data = new Intent();
                    data.putExtra(CJLineBean.class.getName(), selectedLine);
                    getmView().getmActivity().setResult(Activity.RESULT_OK, data);
                    getmView().getmActivity().finish();
                }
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

        // 加载数据
        loadData();
    }

    /***************************************************************************************
     * 监听处理
     ***************************************************************************************/
    // 点击取消按钮事件处理
    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    /***************************************************************************************
     * 自定义方法
     ***************************************************************************************/
    private void loadData() {
        // The mode decides both the request and the data type: start cities in one branch, lines
        // in the other.
        if (getmView().isStartPoint()) {
            // 城际定制专线起点
            RetrofitRequest.getInstance().getSpecialLineCityList(
                    ChooseZXCityViewModel.this,
                    getmView().isStartPoint(),
                    new RetrofitRequest.ResultListener<List<CJZXCityBean>>() {
                        @Override
                        public void onSuccess(Result<List<CJZXCityBean>> result) {
                            mBeans = result.getData();
                            // Non-empty data fills the list and calls showContent(1); a null or
                            // empty result calls showContent(3) instead.
                            if (mBeans != null && mBeans.size() > 0) {
                                mIndexableAdapter.setDatas(mBeans);
                                getmView().showContent(1);
                            } else {
                                getmView().showContent(3);
                            }
                        }
                    });
        } else {
            // 城际定制专线终点
            RetrofitRequest.getInstance().getSpecialLineCityAndItemsList(
                    ChooseZXCityViewModel.this,
                    getmView().getStartAdCode(),
                    getmView().getEndAdCode(),
                    new RetrofitRequest.ResultListener<List<CJLineBean>>() {
                        @Override
                        public void onSuccess(Result<List<CJLineBean>> result) {
                            mLineBeans = result.getData();
                            // Created on the first load and cleared on later ones, so items from
                            // an earlier load do not remain.
                            if (mBeans == null) {
                                mBeans = new ArrayList<>();
                            } else {
                                mBeans.clear();
                            }
                            if(mLineBeans != null && mLineBeans.size() > 0) {
                                for (CJLineBean bean : mLineBeans) {
                                    // Each line becomes one item labelled end city plus "•" plus
                                    // end name, so end city "A" and end name "B" give "A•B"; the
                                    // click handler compares against this same label.
                                    mBeans.add(new CJZXCityBean(bean.getEndCityName() + "•" + bean.getEndName(), bean.getEndId(), null, null));
                                }
                            }
                            // mBeans is non-null here, so only its size chooses between the list
                            // and the empty state.
                            if (mBeans != null && mBeans.size() > 0) {
                                mIndexableAdapter.setDatas(mBeans);
                                getmView().showContent(1);
                            } else {
                                getmView().showContent(3);
                            }
                        }
                    });
        }
    }

    private void searchBeans(Editable editable) {
        // 列表未载入或无数据时不搜索
        if (mBeans == null) return;
        // 清除原有集合的数据
        if (mSearchBeans != null && mSearchBeans.size() > 0) mSearchBeans.clear();

        // 在总集合中，搜索符合条件的城市；搜索框为空时展示全部
        if (!StringUtils.isEmpty(editable)) {
            // Whitespace-only text trims to an empty keyword that every name contains, so the full
            // list shows. Start mode matches on the start city name, end mode on the
            // "endCity•endName" label.
            String keyword = editable.toString().trim();
            for (CJZXCityBean bean : mBeans) {
                if (getmView().isStartPoint()) {
                    if (bean.getStartCityName().contains(keyword)) mSearchBeans.add(bean);
                } else {
                    if (bean.getEndCityName().contains(keyword)) mSearchBeans.add(bean);
                }
            }
        } else {
            // Empty input restores the full list.
            editable.clear();
            mSearchBeans.addAll(mBeans);
        }

        // 更新数据，会自动刷新界面
        mIndexableAdapter.setDatas(mSearchBeans);
    }
}
