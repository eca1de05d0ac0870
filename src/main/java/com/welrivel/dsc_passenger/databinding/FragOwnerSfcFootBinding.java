/*
 * Gives the owner foot fragment typed handles on two count texts and two grids. There are no
 * expressions, variables or listeners. The dirty flag only marks that one pass is pending, and
 * executeBindings clears it.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.R;

/**
 * Binds frag_owner_sfc_foot: the nearby and across-city passenger counts and their grids.
 */
public class FragOwnerSfcFootBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All four non-root views come through this map, taking slots 1 to 4; the root is slot 0.
        sViewsWithIds.put(R.id.tv_nearby, 1);
        sViewsWithIds.put(R.id.gv_nearby, 2);
        sViewsWithIds.put(R.id.tv_acrosscity, 3);
        sViewsWithIds.put(R.id.gv_acrosscity, 4);
    }

    public final TextView tvNearby;
    public final RecyclerView gvNearby;
    public final TextView tvAcrosscity;
    public final RecyclerView gvAcrosscity;
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragOwnerSfcFootBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.tvNearby = (TextView) bindings[1];
        this.gvNearby = (RecyclerView) bindings[2];
        this.tvAcrosscity = (TextView) bindings[3];
        this.gvAcrosscity = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root clears its binding tag; the four id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do, since executeBindings tests no bit.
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
        // The super call registers zero observable slots, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind. Clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
