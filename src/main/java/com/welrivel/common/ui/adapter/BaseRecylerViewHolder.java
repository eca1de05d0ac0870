/*
 * Inflates a data-binding layout with the parent's context and keeps the binding in mBinding,
 * using the binding's root as itemView. Subclasses fill the row for each item in onBindViewHolder.
 */
package com.welrivel.common.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * @description : 列表项ViewHolder基类，按布局id生成Binding并以其根布局作为itemView
 */
public abstract class BaseRecylerViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected B mBinding;

    public BaseRecylerViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent still
        // supplies the layout params.
        this(DataBindingUtil.<B>inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    private BaseRecylerViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    protected abstract void onBindViewHolder(int position, T item);
}
