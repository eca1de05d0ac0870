/*
 * Lists POI results for the address chooser. Each POI is bound to the row layout, and its leading
 * icon is picked from whether it has an id: a POI with no id is shown as a history entry with the
 * time icon, and any other gets the place icon.
 */
package com.welrivel.dsc_passenger.main.addrselector.address;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.common.utils.imageload.ShowImageUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemChooseAddressBinding;

public class ChooseAddressAdapter extends BaseRecyclerViewAdapter<PoiItem> {
	/**
	 * Used as the image loader's context for the row icons.
	 */
	Activity mActivity;

	public ChooseAddressAdapter(Activity activity) {
		mActivity = activity;
	}

	@Override
	public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ChooseAddressHolder(parent, R.layout.item_choose_address);
	}

	private class ChooseAddressHolder extends BaseRecylerViewHolder<PoiItem, ItemChooseAddressBinding> {
		ChooseAddressHolder(ViewGroup parent, int layoutId) {
			super(parent, layoutId);
		}

		@Override
		protected void onBindViewHolder(int position, PoiItem item) {
			// Hands the whole POI to the layout, which reads the row's fields through data
			// binding.
			mBinding.setPoi(item);

			// A null or empty id marks a history entry. Each branch passes the same resource as
			// both image and placeholder.
			if (TextUtils.isEmpty(item.getPoiId())) {
				//无poi的地址地址，即历史记录
				ShowImageUtils.showImageView(mActivity, R.mipmap.ic_index_time1, R.mipmap.ic_index_time1, mBinding.ivRecent);
			} else {
				//有poi
				ShowImageUtils.showImageView(mActivity, R.mipmap.ic_index_place, R.mipmap.ic_index_place, mBinding.ivRecent);
			}
		}
	}
}
