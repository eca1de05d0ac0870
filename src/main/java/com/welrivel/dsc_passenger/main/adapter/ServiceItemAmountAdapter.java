/*
 * Shows fee options as rows. Each row has a name, a car image, the total fee, and a label reading
 * "fixed price" or "estimated" depending on the flag. The row at the selected index is
 * highlighted. The index starts at 0 and is changed from outside through setSelectPosition.
 * Tapping the amount area of the highlighted row opens the fee detail screen for that item, while
 * taps on other rows do nothing here.
 */
package com.welrivel.dsc_passenger.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.imageload.ShowImageUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ItemServiceItemAmountBinding;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.order.feedetail.create.CreateOrderFeeDetailActivity;

public class ServiceItemAmountAdapter extends BaseRecyclerViewAdapter<FeeBean> {

	private Context mContext;
	/**
	 * Index of the highlighted row; it starts at 0, so the first option is highlighted before any
	 * call to setSelectPosition.
	 */
	private int mSelectPosition = 0;

	public ServiceItemAmountAdapter() {
	}

	public ServiceItemAmountAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Only stores the index and notifies nothing, so rows show the new highlight only when they
	 * are next bound.
	 */
	public void setSelectPosition(int position) {
		this.mSelectPosition = position;
	}

	@NonNull
	@Override
	public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new Holder(parent, R.layout.item_service_item_amount);
	}

	private class Holder extends BaseRecylerViewHolder<FeeBean, ItemServiceItemAmountBinding> {

		public Holder(ViewGroup parent, int layoutId) {
			super(parent, layoutId);
		}

		@Override
		protected void onBindViewHolder(int position, FeeBean item) {
			//标题
			mBinding.itemTitle.setText(item.getItemName());
			//小车图片
			ShowImageUtils.showImageView(mContext, item.getImageUrl(), 0, mBinding.itemCar);
			//金额
			mBinding.itemAmount.setText(String.valueOf(item.getTotalFee()));
			//一口价
			if (item.getPdFlag() == Constant.PdFlag.YES) {
				mBinding.itemText.setText("一口价");
			} else {
				mBinding.itemText.setText("预计");
			}


			//判断选择的是否为当前position
			if (position == mSelectPosition) {
				//更换字体颜色
				mBinding.itemTitle.setTextColor(ResUtils.getColor(mContext, R.color.color_text_main));
				mBinding.itemText.setTextColor(ResUtils.getColor(mContext, R.color.color_text_main));
				mBinding.itemYuan.setTextColor(ResUtils.getColor(mContext, R.color.color_text_main));
				// In the selected row the amount alone uses the main page color, while the title,
				// label and yuan sign use the main text color.
				mBinding.itemAmount.setTextColor(ResUtils.getColor(mContext, R.color.color_main_page));


			} else {
				//更换字体颜色
				mBinding.itemTitle.setTextColor(ResUtils.getColor(mContext, R.color.color_text_second));
				// Unselected rows use the secondary text color for all four text views, the amount
				// included.
				mBinding.itemText.setTextColor(ResUtils.getColor(mContext, R.color.color_text_second));
				mBinding.itemYuan.setTextColor(ResUtils.getColor(mContext, R.color.color_text_second));
				mBinding.itemAmount.setTextColor(ResUtils.getColor(mContext, R.color.color_text_second));
			}

			// Compares the bound position with the field when the tap happens, so with selection 0
			// only the first row's amount responds.
			mBinding.llAmount.setOnClickListener(v -> {

				if (position == mSelectPosition) {
					CreateOrderFeeDetailActivity.start((Activity) mContext, item);
				}

			});
		}
	}
}
