/*
 * Holds the chosen start and end cities as two observable names for the layout and two matching
 * codes. Cities arrive through a Messenger message rather than an activity result, and each side
 * updates only when its id is non-empty. The codes gate later steps: the end picker needs a start
 * code, and the line search passes both codes on.
 */
package com.welrivel.dsc_passenger.main.frag.chengji;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.FragPreSelectBinding;
import com.welrivel.dsc_passenger.main.addrselector.zxcity.ChooseZXCityActivity;
import com.welrivel.dsc_passenger.main.bean.CJZXCityBean;
import com.welrivel.dsc_passenger.main.linelist.LineListActivity;
import com.kelin.mvvmlight.messenger.Messenger;

public class PreSelectViewModel extends BaseViewModel<FragPreSelectBinding, PreSelectView> {

    public ObservableField<String> mStartAddress = new ObservableField<>();
    public ObservableField<String> mEndAddress   = new ObservableField<>();

    /**
     * Codes set alongside the observable names; they travel with the names through every update
     * and swap.
     */
    private String mStartAdCode;
    private String mEndAdCode;

    /**
     * Temporaries used only by exchangeStartEnd to hold the old start during the swap.
     */
    private String mAdCodeCache;
    private String mAddressCache;

    public PreSelectViewModel(FragPreSelectBinding contentBinding, PreSelectView view) {
        super(contentBinding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);

        // Registered with the activity as owner; a message carrying only a start id keeps the
        // current end, and the reverse.
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.ZX_CITY_SELECTED, CJZXCityBean.class, (cityBean) -> {
            if (!TextUtils.isEmpty(cityBean.getStartId())) {
                mStartAdCode = cityBean.getStartId();
                mStartAddress.set(cityBean.getStartCityName());
            }
            if (!TextUtils.isEmpty(cityBean.getEndId())) {
                mEndAdCode = cityBean.getEndId();
                mEndAddress.set(cityBean.getEndCityName());
            }
        });
    }

    /**
     * 互换起终点
     */
    public void exchangeStartEnd() {
        // Swaps only when both codes are set, so a half-filled route is left unchanged; each name
        // moves with its code.
        if (!TextUtils.isEmpty(mStartAdCode) && !TextUtils.isEmpty(mEndAdCode)) {
            mAdCodeCache = mStartAdCode;
            mAddressCache = mStartAddress.get();

            mStartAdCode = mEndAdCode;
            mStartAddress.set(mEndAddress.get());

            mEndAdCode = mAdCodeCache;
            mEndAddress.set(mAddressCache);
        }
    }


    public void selectStartClick() {
        ChooseZXCityActivity.start(getmView().getmActivity(), true);
    }

    public void selectEndClick() {
        // Without a start code the end picker is not opened and a toast is shown instead.
        if (TextUtils.isEmpty(mStartAdCode)) {
            getmView().showToast("请先选择起点！");
            return;
        }
        // Opens the picker in end mode with the chosen start code and the line request code.
        ChooseZXCityActivity.startForResult(getmView().getmActivity(), false, mStartAdCode, Constant.RequestCode.CODE_CJZX_LINE);
    }

    public void lineSearchClick() {
        LineListActivity.startForResult(getmView().getmActivity(), mStartAdCode, mEndAdCode, Constant.RequestCode.CODE_CJZX_LINE);
    }
}
