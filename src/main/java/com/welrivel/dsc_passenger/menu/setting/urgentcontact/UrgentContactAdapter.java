/*
 * Supplies the rows of an urgent-contact list: each row inflates the item_urgent_contact layout
 * and hands its UrgentContactBean to the row's data binding, which fills the views.
 */
package com.welrivel.dsc_passenger.menu.setting.urgentcontact;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemUrgentContactBinding;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.bean.UrgentContactBean;

public class UrgentContactAdapter extends BaseRecyclerViewAdapter<UrgentContactBean> {

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same Holder, so the list has a single row layout.
        return new Holder(parent);
    }

    private static class Holder extends BaseRecylerViewHolder<UrgentContactBean, ItemUrgentContactBinding> {

        Holder(ViewGroup parent) {
            super(parent, R.layout.item_urgent_contact);
        }

        @Override
        protected void onBindViewHolder(int position, UrgentContactBean item) {
            // The binding takes the whole bean; which fields appear is decided by the layout.
            mBinding.setBean(item);
        }
    }
}
