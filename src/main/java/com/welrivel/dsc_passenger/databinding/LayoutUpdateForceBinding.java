/*
 * Exposes the content text, progress bar, and cancel and confirm buttons of layout_update_force as
 * public fields, for code that sets them directly. inflate builds the tree through
 * DataBindingUtil, which returns the binding for that layout. The constructor passes the static id
 * map to mapBindings so each view lands in its slot, copies the slots into fields and requests a
 * first pass.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrivel.dsc_passenger.R;

/**
 * Holds the update dialog's views. No variables are bound, so executeBindings only clears the flags.
 */
public class LayoutUpdateForceBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 1 to 4 so that mapBindings can find these views by id. Slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView tvUpdateContent;
    @NonNull
    public final ProgressBar pbUpdate;
    @NonNull
    public final Button btnUpdateCancel;
    @NonNull
    public final Button btnUpdateOk;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_update_content, 1);
        sViewsWithIds.put(R.id.pb_update, 2);
        sViewsWithIds.put(R.id.btn_update_cancel, 3);
        sViewsWithIds.put(R.id.btn_update_ok, 4);
    }

    public LayoutUpdateForceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots in all; the id map supplies the other four, because those views carry no
        // binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tvUpdateContent = (TextView) bindings[1];
        this.pbUpdate = (ProgressBar) bindings[2];
        this.btnUpdateCancel = (Button) bindings[3];
        this.btnUpdateOk = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is untagged here; the four id-mapped views had no binding tag to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this class uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, as there are no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutUpdateForceBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attach false: the root is not added to any view group, and its layout
        // params are not resolved against one, so the caller must place the returned root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_update_force, null, false);
    }
}
