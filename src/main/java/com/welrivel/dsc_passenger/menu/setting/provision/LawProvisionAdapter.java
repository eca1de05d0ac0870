/*
 * Adapter for the legal-terms list. Every row uses one holder type that inflates
 * item_law_provision and binds the whole ProvisionBean to the layout.
 */
package com.welrivel.dsc_passenger.menu.setting.provision;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemLawProvisionBinding;
import com.welrivel.dsc_passenger.menu.setting.provision.bean.ProvisionBean;

public class LawProvisionAdapter extends BaseRecyclerViewAdapter<ProvisionBean> {

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because all rows share one layout.
        return new Holder(parent);
    }

    private static class Holder extends BaseRecylerViewHolder<ProvisionBean, ItemLawProvisionBinding> {

        Holder(ViewGroup parent) {
            super(parent, R.layout.item_law_provision);
        }

        @Override
        protected void onBindViewHolder(int position, ProvisionBean item) {
            mBinding.setBean(item);
        }
    }
}
