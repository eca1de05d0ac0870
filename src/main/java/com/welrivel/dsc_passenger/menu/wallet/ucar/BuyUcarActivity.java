/*
 * Hosts the package purchase screen: start puts the purchase type and an optional preselected
 * package into the Intent, and the view model reads them back through getType and getUcar.
 */
package com.welrivel.dsc_passenger.menu.wallet.ucar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ActivityBuyUcarBinding;
import com.welrivel.dsc_passenger.menu.wallet.ucar.bean.UcarBean;

/**
 * 购买U代驾：选一个套餐购买
 */
public class BuyUcarActivity extends BaseActivity<ActivityBuyUcarBinding, BuyUcarViewModel> implements BuyUcarView {

    /**
     * Extra key shared by start and getType.
     */
    private static final String KEY_TYPE = "type";

    @Override
    protected BuyUcarViewModel setViewModel() {
        return new BuyUcarViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_buy_ucar;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.ucar_buy_title));
        getmViewModel().init();
    }

    /**
     * @param type 购买类型，随购买请求发给服务端；首页传1（购买）
     * @param ucar 预选的套餐，可为null
     */
    public static void start(Activity activity, int type, UcarBean ucar) {
        Intent intent = new Intent(activity, BuyUcarActivity.class);
        intent.putExtra(KEY_TYPE, type);
        // Keyed by the class name; a null package still stores the key with a null value.
        intent.putExtra(UcarBean.class.getName(), ucar);
        activity.startActivity(intent);
    }

    @Override
    public int getType() {
        // Defaults to 1 when the extra is missing.
        return getIntent().getIntExtra(KEY_TYPE, 1);
    }

    @Override
    public UcarBean getUcar() {
        // Returns null when no package was preselected.
        return (UcarBean) getIntent().getSerializableExtra(UcarBean.class.getName());
    }
}
