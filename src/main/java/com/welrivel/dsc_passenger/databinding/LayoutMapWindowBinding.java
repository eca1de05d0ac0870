/*
 * Wraps layout_map_window and exposes its text and icon views for callers to fill; nothing is
 * bound here. The static id map tells mapBindings where to put those two views, and the
 * constructor keeps them in public fields. Every pass only resets the dirty flag.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.R;

/**
 * Binds layout_map_window: a text over an icon, both found by id. No variables; flag 0x1 marks
 * invalidateAll.
 */
public class LayoutMapWindowBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once per class and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root takes slot 0; the two views found by id take slots 1 and 2.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView text;
    /**
     * Starts as all ones; invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutMapWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, with the id map passed so that views without a binding tag can still be
        // found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is cleared, because text and icon were found by id and carry no binding
        // tag.
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // As in ActivityGuideBinding: no variables, and every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
