/*
 * Lays out service entries as square cells a third of the screen wide. Each cell has a name and an
 * icon that the shared image loader fetches from a URL. Every bind sets or clears both fields, so
 * a reused cell never shows another entry's data.
 */
package com.welrivel.dsc_passenger.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.common.utils.imageload.ShowImageUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemMainServiceBinding;
import com.welrivel.dsc_passenger.main.bean.ServiceBean;

public class MainServiceAdapter extends BaseRecyclerViewAdapter<ServiceBean> {
	/**
	 * Passed to the image loader for each icon; it is set only by the one-argument constructor.
	 */
	private Context mContext;

	public MainServiceAdapter() {
	}

	public MainServiceAdapter(Context context) {
		mContext = context;
	}

	@NonNull
	@Override
	public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new Holder(parent, R.layout.item_main_service);
	}

	private class Holder extends BaseRecylerViewHolder<ServiceBean, ItemMainServiceBinding> {

		public Holder(ViewGroup parent, int layoutId) {
			super(parent, layoutId);
		}

		@Override
		protected void onBindViewHolder(int position, ServiceBean item) {
			// Width and height are both the screen width divided by 3, so a 1080-pixel-wide screen
			// gives 360×360 cells. Integer division drops any remainder.
			LinearLayout.LayoutParams layoutItem = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 3, ScreenUtils.getScreenWidth() / 3);
			// Size is reapplied on every bind, so each cell matches the current screen width when
			// it is bound.
			mBinding.layoutItem.setLayoutParams(layoutItem);

			//服务名称
			if (!TextUtils.isEmpty(item.getClassName())) {
				// An empty name clears whatever text the recycled view already holds.
				mBinding.serviceName.setText(item.getClassName());
			} else {
				mBinding.serviceName.setText("");
			}

			//图标
			if (!TextUtils.isEmpty(item.getImgUrl())) {
				// An empty URL skips loading and clears a reused cell's previous icon.
				ShowImageUtils.showImageView(mContext, item.getImgUrl(), 0, mBinding.serviceIcon);
			} else {
				mBinding.serviceIcon.setImageDrawable(null);
			}

		}
	}
}
