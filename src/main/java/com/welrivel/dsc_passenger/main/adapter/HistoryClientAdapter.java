/*
 * Shows saved client history entries in a list, one row per entry, with the client's name and
 * phone in a single text view.
 */
package com.welrivel.dsc_passenger.main.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.database.entity.HistoryClientEntity;
import com.welrivel.dsc_passenger.databinding.ItemClientInfoBinding;

public class HistoryClientAdapter extends BaseRecyclerViewAdapter<HistoryClientEntity> {

	@Override
	@NonNull
	public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new Holder(parent, R.layout.item_client_info);
	}

	private class Holder extends BaseRecylerViewHolder<HistoryClientEntity, ItemClientInfoBinding> {

		public Holder(ViewGroup parent, int layoutId) {
			super(parent, layoutId);
		}

		@Override
		protected void onBindViewHolder(int position, HistoryClientEntity item) {
			// Builds the row text as the name followed by the phone in parentheses, so name "Ann"
			// and phone "555" give "Ann (555)". A null name or phone prints as the word null.
			mBinding.clientInfo.setText(item.getClientName() + " (" + item.getClientPhone() + ")");
		}
	}
}
