/*
 * Shows an UrgentContactBean's name and phone in two text views, inside a row whose root is
 * exposed as llItemPlate. setBean raises bit 0x1, invalidateAll raises 0x2, and each requests a
 * rebind. executeBindings takes and clears the flags under the lock. If either bit is set, it
 * reads both strings from the bean and writes them, leaving both null when the bean is null.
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
 * Binds item_urgent_contact: name and phone of bean.
 */
public class ItemUrgentContactBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout llItemPlate;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.welrivel.dsc_passenger.menu.setting.urgentcontact.bean.UrgentContactBean mBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUrgentContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots found by binding tag: root 0, name view 1, phone view 2. Only the root is
        // kept public.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.llItemPlate = (android.widget.LinearLayout) bindings[0];
        this.llItemPlate.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment wipes a pending 0x1, but 0x2 alone still passes the 0x3 test in
            // executeBindings, so the bean is rebound anyway.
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
            setBean((com.welrivel.dsc_passenger.menu.setting.urgentcontact.bean.UrgentContactBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable com.welrivel.dsc_passenger.menu.setting.urgentcontact.bean.UrgentContactBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that bean changed, before the
        // rebind is scheduled.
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
        com.welrivel.dsc_passenger.menu.setting.urgentcontact.bean.UrgentContactBean bean = mBean;
        // These null defaults stay in place when bean is null, so both views are set to null text
        // instead of keeping their old values.
        String beanName = null;
        String beanPhone = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanName = bean.getName();
                beanPhone = bean.getPhone();
            }
            TextViewBindingAdapter.setText(this.mboundView1, beanName);
            TextViewBindingAdapter.setText(this.mboundView2, beanPhone);
        }
    }
}
