/*
 * Shows U代驾 packages as rows and tracks one selected package, which the screen reads back when
 * buying. onBindViewHolder gives the selected row the divider colour and all other rows a
 * transparent background, matching by id rather than by reference.
 */
package com.welrivel.dsc_passenger.menu.wallet.ucar;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemUcarBinding;
import com.welrivel.dsc_passenger.menu.wallet.ucar.bean.UcarBean;

/**
 * U代驾套餐，选中的一项有底色；按id比较，传入的预选套餐可来自别的列表
 */
public class UcarAdapter extends BaseRecyclerViewAdapter<UcarBean> {

    /**
     * May be null; it can also be a package object that is not in the list, as long as its id
     * matches a row.
     */
    private UcarBean mSelected;

    UcarAdapter(UcarBean selected) {
        mSelected = selected;
    }

    UcarBean getSelected() {
        return mSelected;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one is
     * painted in one pass.
     */
    void setSelected(UcarBean bean) {
        mSelected = bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_ucar);
    }

    private class Holder extends BaseRecylerViewHolder<UcarBean, ItemUcarBinding> {

        Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, UcarBean item) {
            mBinding.setBean(item);
            // For example, with a preselected package of id 3 and a list that holds a different
            // object with id 3, that row is still highlighted; a null selection highlights
            // nothing.
            boolean selected = mSelected != null && mSelected.getId() == item.getId();
            // The colour is set on every bind, so a recycled view never keeps the highlight from a
            // row it showed before.
            mBinding.getRoot().setBackgroundColor(ResUtils.getColor(selected ? R.color.color_text_divide : android.R.color.transparent));
        }
    }
}
