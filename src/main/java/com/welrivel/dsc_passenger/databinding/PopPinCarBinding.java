/*
 * Looks up a popup's cancel and confirm texts and its WheelView once, so callers can fill the
 * wheel and handle clicks through the public fields. In the bindings array the root sits at 0 and
 * the three mapped ids at 1 to 3. With no variables or observed fields, the binding cycle only
 * sets and clears a single dirty bit.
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
 * Binds pop_pin_car: the carpool / no-carpool wheel and its buttons.
 */
public class PopPinCarBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These numbers are the indexes the constructor reads, and they must stay below the count
        // 4 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_cancel1, 1);
        sViewsWithIds.put(R.id.tv_sure1, 2);
        sViewsWithIds.put(R.id.wheelview, 3);
    }

    public final TextView tvCancel1;
    public final TextView tvSure1;
    public final WheelView wheelview;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public PopPinCarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.tvCancel1 = (TextView) bindings[1];
        this.tvSure1 = (TextView) bindings[2];
        this.wheelview = (WheelView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running one at once.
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
        // No observed fields exist, so nothing here changes the flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
