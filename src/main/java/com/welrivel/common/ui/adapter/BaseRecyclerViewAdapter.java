/*
 * Keeps a private copy of the item list and reports its size to RecyclerView. On each bind it sets
 * the row's click listener, lets the holder fill the row, and runs the binding at once. Subclasses
 * only create the holders.
 */
package com.welrivel.common.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 列表Adapter基类，子类只需创建ViewHolder；数据保存为自己的副本
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecylerViewHolder> {

    private List<T> mData;
    private OnItemClickListener<T> mListener;

    /**
     * 替换数据并刷新，可传null
     */
    public void setData(List<T> data) {
        // Copying means later changes to the caller's list do not reach the adapter.
        mData = data == null ? null : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        // Returns the adapter's own list; edits made through it are not followed by a refresh.
        return mData;
    }

    /**
     * 追加数据并刷新
     */
    public void addAll(List<T> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // The argument must not be null.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecylerViewHolder holder, int position) {
        T item = mData.get(position);
        // 先设条目点击，ViewHolder自己给根布局设的点击可覆盖它
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(position, item);
            }
        });
        holder.onBindViewHolder(position, item);
        // Runs the binding now rather than on the next frame, so the row is measured with the new
        // item's values.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
