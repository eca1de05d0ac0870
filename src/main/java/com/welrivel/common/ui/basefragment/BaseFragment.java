/*
 * Base fragment that wraps the subclass's content layout in the common frag_base frame.
 * onCreateView inflates the frame, inflates the content into the frame's root and only then asks
 * the subclass for its ViewModel, so setViewModel can use mContentBinding. The fragment returns
 * the frame's root as its view, not the content's root.
 */
package com.welrivel.common.ui.basefragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrivel.common.R;
import com.welrivel.common.databinding.FragBaseBinding;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;

/**
 * @description : 普通Fragment基类：内容布局放入frag_base为mContentBinding，再setViewModel
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment<VM> {

    protected B mContentBinding;

    protected abstract int setContentResId();

    /**
     * 内容布局已加载，可用mContentBinding创建ViewModel
     */
    protected abstract VM setViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragBaseBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.frag_base, container, false);
        // The cast requires frag_base's root to be a ViewGroup. The content is attached into it
        // straight away.
        mContentBinding = DataBindingUtil.inflate(inflater, setContentResId(), (ViewGroup) baseBinding.getRoot(), true);
        mViewModel = setViewModel();
        return baseBinding.getRoot();
    }
}
