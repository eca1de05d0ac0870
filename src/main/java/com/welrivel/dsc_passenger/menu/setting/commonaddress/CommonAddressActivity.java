/*
 * Screen for the saved home and work addresses. The view model opens the address picker, and its
 * result comes back to onActivityResult here. That method takes the PoiItem stored under its class
 * name in the extras and routes it by request code to setHome or setCompany.
 */
package com.welrivel.dsc_passenger.menu.setting.commonaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ActivityCommonAddressBinding;

/**
 * 常用地址：家和公司，经ChooseAddressActivity选择（105 家，106 公司）
 */
public class CommonAddressActivity extends BaseActivity<ActivityCommonAddressBinding, CommonAddressActivityViewMode>
        implements CommonAddressActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_common_address;
    }

    @Override
    protected CommonAddressActivityViewMode setViewModel() {
        return new CommonAddressActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.setting_usual_address));
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CommonAddressActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no intent, leaves both addresses unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
        if (poiItem == null) {
            return;
        }
        // A request code matching neither constant is ignored; the codes are the ones homeClick
        // and companyClick pass to the picker.
        if (requestCode == Constant.RequestCode.CODE_CHOOSE_HOME) {
            getmViewModel().setHome(poiItem);
        } else if (requestCode == Constant.RequestCode.CODE_CHOOSE_COMPANY) {
            getmViewModel().setCompany(poiItem);
        }
    }
}
