/*
 * Shows one UcarBean in three text views. setBean stores the bean and raises flag 0x1,
 * invalidateAll raises 0x2, and both call for a rebind. The next executeBindings takes and clears
 * the flags under the lock; when either bit is set, it rewrites all three texts from the bean at
 * once. A null bean still goes through, giving a null name and a zero count and price.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.menu.wallet.ucar.bean.UcarBean;

/**
 * One U代驾 package: name, number of uses and price. The adapter marks the chosen one.
 */
public class ItemUcarBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Written by setBean outside the lock and read only in executeBindings.
     */
    @Nullable
    private UcarBean mBean;
    /**
     * 0x1 bean, 0x2 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemUcarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three text views at 1 to 3. All are found by their
        // binding tags, since no id map is passed.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for any id but BR.bean, so callers can tell that the variable was not
        // taken.
        if (BR.bean == variableId) {
            setBean((UcarBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable UcarBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // OR keeps a pending invalidateAll bit (0x2) instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // The rebind is scheduled, not run, so several setBean calls before the next frame
        // collapse into one pass.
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
            // Copying and then zeroing under the lock lets a setBean that lands during this pass
            // mark a new rebind rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once, so all three texts come from the same bean even if setBean runs
        // meanwhile.
        UcarBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getUcarName() : null);
            // Count and price go through format strings. With a null bean they get 0 and 0.0, for
            // example getString(R.string.ucar_times, 0).
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.ucar_times, bean != null ? bean.getNum() : 0));
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.fee_amount, bean != null ? bean.getPrice() : 0d));
        }
    }
}
