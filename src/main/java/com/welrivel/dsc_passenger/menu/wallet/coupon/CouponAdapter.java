/*
 * Turns a list of CouponBean into rows of the item_coupon layout, handing each bean to the row's
 * binding.
 */
package com.welrivel.dsc_passenger.menu.wallet.coupon;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemCouponBinding;
import com.welrivel.dsc_passenger.menu.wallet.coupon.bean.CouponBean;

/**
 * 优惠券列表
 */
public class CouponAdapter extends BaseRecyclerViewAdapter<CouponBean> {

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One row type; the layout id is passed in rather than fixed in Holder.
        return new Holder(parent, R.layout.item_coupon);
    }

    private class Holder extends BaseRecylerViewHolder<CouponBean, ItemCouponBinding> {

        Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, CouponBean item) {
            // The whole bean goes to the binding; the layout chooses what to show.
            mBinding.setBean(item);
        }
    }
}
