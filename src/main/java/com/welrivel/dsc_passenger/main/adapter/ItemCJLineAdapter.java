/*
 * Lists lines as rows. Each row shows its start and end as "city • place", followed by a strip of
 * colored tag labels built in code from the line's item strings. Each bind rebuilds the tag strip
 * from scratch, and the labels are created with the Context passed to the constructor.
 */
package com.welrivel.dsc_passenger.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemCjzxLineBinding;
import com.welrivel.dsc_passenger.main.bean.CJLineBean;

import java.util.ArrayList;

public class ItemCJLineAdapter extends BaseRecyclerViewAdapter<CJLineBean> {

	/**
	 * Set only by the one-argument constructor and used to create each tag TextView.
	 */
	private Context mContext;

	public ItemCJLineAdapter() {
	}

	public ItemCJLineAdapter(Context context) {
		mContext = context;
	}

	@NonNull
	@Override
	public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new Holder(parent, R.layout.item_cjzx_line);
	}

	private class Holder extends BaseRecylerViewHolder<CJLineBean, ItemCjzxLineBinding> {

		public Holder(ViewGroup parent, int layoutId) {
			super(parent, layoutId);
		}

		@Override
		protected void onBindViewHolder(int position, CJLineBean item) {
			mBinding.start.setText(item.getStartCityName() + " • " + item.getStartName());
			mBinding.end.setText(item.getEndCityName() + " • " + item.getEndName());

			ArrayList<String> itemsList = item.getItemsList();

			// Tags appear only for a non-null, non-empty list. Otherwise the strip is hidden, so a
			// reused row does not keep the previous line's tags.
			if (itemsList != null && itemsList.size() > 0) {
				mBinding.layoutTag.setVisibility(View.VISIBLE);
				// Clears the strip first because the holder may be reused; without this, tags from
				// earlier binds would pile up.
				mBinding.layoutTag.removeAllViews();

				for (int i = 0; i < itemsList.size(); i++) {
					TextView textView = new TextView(mContext);
					textView.setText(itemsList.get(i));

					// Pads each tag by 5dp left and right and 3dp top and bottom, converted to
					// pixels for the screen density.
					textView.setPadding(ConvertUtils.dp2px(5), ConvertUtils.dp2px(3), ConvertUtils.dp2px(5), ConvertUtils.dp2px(3));
					textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

					// The cast holds because the params read back are the LinearLayout ones set on
					// the line just above. They then get a 10dp right margin to space each tag
					// from the next.
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
					layoutParams.setMargins(0, 0, ConvertUtils.dp2px(10), 0);
					textView.setLayoutParams(layoutParams);

					// Colors alternate by index: tags 0, 2 and 4 get the orange background, and
					// tags 1 and 3 get the green one.
					if (i % 2 == 0) {
						textView.setTextColor(ResUtils.getColor(R.color.color_main_page));
						textView.setBackground(ResUtils.getDrawable(R.drawable.bg_text_orange));
					} else {
						textView.setTextColor(ResUtils.getColor(R.color.color_green));
						textView.setBackground(ResUtils.getDrawable(R.drawable.bg_text_green));
					}

					mBinding.layoutTag.addView(textView);
				}
			} else {
				mBinding.layoutTag.setVisibility(View.GONE);
			}

		}
	}
}
