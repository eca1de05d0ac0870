/*
 * Runs an address search list screen with a header and with pull-to-refresh and load-more turned
 * off. Its work goes to a view model, which reads the starting area code, category and request
 * code from the launch intent through the view interface. Callers open the screen with
 * startForResult, which packs those three values into the intent. Results from screens it launches
 * come back through onActivityResult, which hands a chosen home or company POI, or a chosen city's
 * adcode, to the view model.
 */
package com.welrivel.dsc_passenger.main.addrselector.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.LogUtils;
import com.welrivel.common.databinding.LayoutDefalutBinding;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.baseactivity.BaseListMoreActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.entity.AMapCityEntity;
import com.welrivel.dsc_passenger.databinding.HeaderChooseAddressBinding;

/**
 * 搜索地址
 */

public class ChooseAddressActivity extends BaseListMoreActivity<HeaderChooseAddressBinding, LayoutDefalutBinding, ChooseAddressViewModel> implements ChooseAddressView {

	private static final String KEY_ADCODE = "initAdCode";
	private static final String KEY_CATEGORY = "category";
	private static final String KEY_REQUEST_CODE = "requestCode";
	/**
	 * The last startForResult call's code. Each screen reports the code its own intent carries, so
	 * a nested picker does not change the outer one's.
	 */
	private static int mRequestcode;

	@Override
	protected ChooseAddressViewModel setViewModel() {
		// Gives the view model the base binding and this activity as its view, so it reaches the
		// header, adapter and intent values through the ChooseAddressView methods.
		return new ChooseAddressViewModel(mBaseBinding, this);
	}

	@Override
	public void onActivityStart(Bundle savedInstanceState) {
		// Hides the base toolbar before the view model sets up the screen.
		showToolbar(false);
		getmViewModel().init();
	}

	@Override
	public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
		return new LinearLayoutManager(getmActivity());
	}

	@Override
	public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
		return new ChooseAddressAdapter(this);
	}

	@Override
	protected void setStatusBar() {
		super.setStatusBar();
		// Gives the list 20 of left and right margin and none at the top or bottom, on the page
		// background color.
		setMargins(mBaseBinding.includeContent.xrv, 20, 0, 20, 0);
		mBaseBinding.includeContent.xrv.setBackgroundColor(ResUtils.getColor(this, R.color.color_bg_page));
	}

	@Override
	public int setFooterResId() {
		return R.layout.layout_defalut;
	}

	@Override
	public int setHeaderResId() {
		return R.layout.header_choose_address;
	}

	@Override
	public HeaderChooseAddressBinding getHeaderBinding() {
		return mHeaderBinding;
	}

	@Override
	public ChooseAddressAdapter getAdapter() {
		return (ChooseAddressAdapter) mAdapter;
	}

	@Override
	public String initAdCode() {
		// Returns null when the caller passed no initial code, which startForResult allows.
		return getIntent().getStringExtra(KEY_ADCODE);
	}

	@Override
	public String getCategory() {
		return getIntent().getStringExtra(KEY_CATEGORY);
	}

	@Override
	public int getRequestCode() {
		// Uses the static field only when the intent lacks the extra. startForResult always puts
		// it there, so startForResult(..., 7) makes this return 7.
		return getIntent().getIntExtra(KEY_REQUEST_CODE, mRequestcode);
	}

	/**
	 * 显示有返回值的窗口
	 * @param activity    活动
	 * @param initAdCode  初始adCode值
	 * @param category    类型
	 * @param requestCode 唯一标识
	 */
	public static void startForResult(Activity activity, @Nullable String initAdCode, String category, int requestCode) {
		LogUtils.i("initAdCode:" + initAdCode + "   category:" + category + "   requestCode:" + requestCode);
		// Stored before launch; getRequestCode falls back to it for an intent without the code.
		mRequestcode = requestCode;

		Intent intent = new Intent(activity, ChooseAddressActivity.class);
		intent.putExtra(KEY_ADCODE, initAdCode);
		intent.putExtra(KEY_CATEGORY, category);
		intent.putExtra(KEY_REQUEST_CODE, requestCode);
		// Uses the request code twice: once for the caller's onActivityResult, and once as an
		// extra the opened screen reads back.
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		LogUtils.i("requestCode:" + requestCode + "  resultCode:" + resultCode);

		// Ignores results that were cancelled, carry no data, or arrive with no view model.
		if (resultCode != RESULT_OK) {
			return;
		}

		if (data == null) {
			return;
		}

		if (getmViewModel() == null) {
			return;
		}

		// Each branch reads its entity under the entity's class name as the key, so the screen
		// that returns it must put it under that same key.
		switch (requestCode) {
			case Constant.RequestCode.CODE_CHOOSE_HOME:    //设置 家
				//根据返回类型获取实体
				PoiItem homePoiItem = data.getParcelableExtra(PoiItem.class.getName());
				if (homePoiItem != null) {
					getmViewModel().setHome(homePoiItem);
				}

				break;
			case Constant.RequestCode.CODE_CHOOSE_COMPANY:    //设置 公司
				//根据返回类型获取实体
				PoiItem poiItemCompany = data.getParcelableExtra(PoiItem.class.getName());
				if (poiItemCompany != null) {
					getmViewModel().setCompany(poiItemCompany);
				}
				break;
			case Constant.RequestCode.CODE_CHOOSE_CITY:    // 选择 城市
				//根据返回类型获取实体
				AMapCityEntity cityEntity = (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
				if (cityEntity != null) {
					// A newly chosen city reloads the list with its adcode and the category from
					// this screen's own intent.
					getmViewModel().initData(cityEntity.getAdcode(), getCategory());
				}
				break;
		}
	}

	@Override
	public boolean setRecyclerRefreshEnable() {
		// Pull-to-refresh is off here, and load-more is turned off below.
		return false;
	}

	@Override
	public boolean setRecyclerLoadMoreEnable() {
		return false;
	}
}
