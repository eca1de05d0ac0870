/*
 * Looks up the views of a wheel popup once: its cancel, title and confirm texts and a WheelView.
 * They are exposed as public fields for callers to fill and wire up. mapBindings fills five slots,
 * with the root at 0 and the four mapped ids at 1 to 4. There are no variables or observed fields,
 * so the binding cycle only sets and clears one dirty bit and never writes to a view.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.contrarywind.view.WheelView;

import com.welrivel.dsc_passenger.R;

/**
 * Binds pop_person_count: the person or seat count wheel with its title and buttons.
 */
public class PopPersonCountBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the index the constructor reads from the bindings array.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.wheelview, 4);
    }

    public final TextView tvCancel;
    public final TextView tvTitle;
    public final TextView tvSure;
    public final WheelView wheelview;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PopPersonCountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 is one past the largest slot; the null means there are no included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.tvCancel = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvSure = (TextView) bindings[3];
        this.wheelview = (WheelView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // no variables: every id is reported as handled, as the generated code does
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
