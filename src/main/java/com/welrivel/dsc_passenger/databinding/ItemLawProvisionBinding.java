/*
 * Shows the title of one provision in a single TextView, which is also the root of the layout.
 * setBean stores the bean and sets bit 0x1, and invalidateAll sets 0x2. executeBindings writes the
 * title when either bit is pending. Title changes inside the bean are not observed.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.dsc_passenger.BR;

/**
 * Binds item_law_provision: the title of bean.
 */
public class ItemLawProvisionBinding extends ViewDataBinding {

    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private com.welrivel.dsc_passenger.menu.setting.provision.bean.ProvisionBean mBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLawProvisionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so the bean's own property changes never reach this binding.
        super(bindingComponent, root, 0);
        // One slot: the root, which is the title view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still passes the 0x3 test in executeBindings, so a full invalidation
            // rewrites the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.bean == variableId) {
            setBean((com.welrivel.dsc_passenger.menu.setting.provision.bean.ProvisionBean) variable);
        } else {
            // Other ids return false, so the caller learns that this layout has no such variable.
            return false;
        }
        return true;
    }

    public void setBean(@Nullable com.welrivel.dsc_passenger.menu.setting.provision.bean.ProvisionBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrivel.dsc_passenger.menu.setting.provision.bean.ProvisionBean bean = mBean;
        String beanTitle = null;
        // Either bit rewrites the title; a null bean leaves beanTitle null and clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanTitle = bean.getTitle();
            }
            TextViewBindingAdapter.setText(this.mboundView0, beanTitle);
        }
    }
}
