/*
 * Shows plain strings in the nearby-item layout, with each string placed as the row's type label.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.adapter;

import android.view.ViewGroup;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemOwnerSfcNearbyBinding;

public class OwnerSFCNearbyAdapter extends BaseRecyclerViewAdapter<String> {


    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TripHolder(parent, R.layout.item_owner_sfc_nearby);
    }

    class TripHolder extends BaseRecylerViewHolder<String, ItemOwnerSfcNearbyBinding> {


        public TripHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, String item) {
            // The item string is shown as it is, with no formatting or lookup.
            mBinding.tvType.setText(item);
        }


    }
}
