/*
 * Maps one fee option row into six public views: car image, title, amount container, label, amount
 * and currency sign. No data is bound. invalidateAll sets a dirty bit and schedules a rebind, and
 * executeBindings only clears it. Every value shown is written into the public fields from
 * outside.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.R;

/**
 * Binds item_service_item_amount: one fee option (car, name, estimate).
 */
public class ItemServiceItemAmountBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each of the six views carries no expression and is found by id into slots 1 to 6; slot 0
        // is the root.
        sViewsWithIds.put(R.id.item_car, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.ll_amount, 3);
        sViewsWithIds.put(R.id.item_text, 4);
        sViewsWithIds.put(R.id.item_amount, 5);
        sViewsWithIds.put(R.id.item_yuan, 6);
    }

    public final ImageView itemCar;
    public final TextView itemTitle;
    public final LinearLayout llAmount;
    public final TextView itemText;
    public final TextView itemAmount;
    public final TextView itemYuan;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemServiceItemAmountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.itemCar = (ImageView) bindings[1];
        this.itemTitle = (TextView) bindings[2];
        this.llAmount = (LinearLayout) bindings[3];
        this.itemText = (TextView) bindings[4];
        this.itemAmount = (TextView) bindings[5];
        this.itemYuan = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the six id-mapped views are just cast.
        this.mboundView0.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written, so values set on the public fields survive rebinds.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
