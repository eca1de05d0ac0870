/*
 * Feeds a list of urgent contacts to a list dialog. setData swaps in a new list and refreshes it,
 * and getView binds each contact onto a data-bound row, reusing rows through the binding stored in
 * each view's tag.
 */
package com.welrivel.dsc_passenger.order.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemUrgentContactBinding;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.bean.UrgentContactBean;

import java.util.List;

/**
 * 紧急联系人adapter
 */
public class ContactAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Set only by setData. getCount and getItem read it without a null check, so setData must run
     * before the adapter is shown.
     */
    private List<UrgentContactBean> mContact;

    public ContactAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<UrgentContactBean> result) {
        mContact = result;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mContact.size();
    }

    @Override
    public UrgentContactBean getItem(int position) {
        return mContact.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change meaning whenever the list is replaced.
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UrgentContactBean bean = mContact.get(position);
        View view;
        ItemUrgentContactBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_urgent_contact, null, false);
            view = binding.getRoot();
            // The binding is kept as the tag so a reused row can be rebound without inflating
            // again. The else branch relies on every row carrying it.
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ItemUrgentContactBinding) view.getTag();
        }

        binding.llItemPlate.setBackground(ResUtils.getDrawable(mContext, R.drawable.bg_transparent));
        binding.setBean(bean);

        return view;
    }

}
