/*
 * Shows demand options as checkable rows and keeps each option's checked flag on its bean. A tap
 * arrives as a position through setCheckedPosition, which redraws the list. The row bound at that
 * position flips its check. getCheckedStr then joins the texts of all checked beans, or returns a
 * prompt if none is checked.
 */
package com.welrivel.dsc_passenger.main.frag.shunfeng.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemSfcDemandBinding;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.DemandBean;

public class DemandAdapter extends BaseRecyclerViewAdapter<DemandBean> {
    /**
     * -1 means no toggle is pending; it never equals a real row position.
     */
    private int mCheckPosition = -1;
    private String mCheckedStr = "";

    public void setCheckedPosition(int checkedPosition) {
        this.mCheckPosition = checkedPosition;
        // A full redraw makes sure the target row is rebound, which is where the toggle takes
        // effect.
        notifyDataSetChanged();
    }

    public String getCheckedStr() {
        // Reset on each call so the result reflects only the beans' current flags. For example,
        // with "A" and "C" checked, this builds "A,C," and the trim below gives "A,C".
        mCheckedStr = "";
        for (DemandBean bean : getData()) {
            if (bean.isChecked()) {
                mCheckedStr += (bean.getData() + ",");
            }
        }
        if (mCheckedStr.endsWith(",")) {
            mCheckedStr = mCheckedStr.substring(0, mCheckedStr.length() - 1);
        }

        // With nothing checked, the string stays empty and the prompt text is returned instead.
        if (StringUtils.isEmpty(mCheckedStr)) {
            return ResUtils.getString(R.string.tip_demand_title);
        }
        return mCheckedStr;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_sfc_demand);
    }

    private class Holder extends BaseRecylerViewHolder<DemandBean, ItemSfcDemandBinding> {

        public Holder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, DemandBean demandBean) {
            mBinding.message.setText(demandBean.getData());

            // The view and the bean are flipped together so the shown state matches the stored
            // state. The toggle is used once; other binds show the bean's state.
            if (mCheckPosition == position) {
                mBinding.message.setChecked(!demandBean.isChecked());
                demandBean.setChecked(!demandBean.isChecked());
                mCheckPosition = -1;
            } else {
                mBinding.message.setChecked(demandBean.isChecked());
            }
        }
    }

}
