/*
 * Binds one address-choice row from an AMap PoiItem. setPoi stores the item, sets bit 0x1 and asks
 * for a rebind. When bit 0x1 or 0x2 is pending, executeBindings copies the title into the first
 * TextView and the snippet into the second. The dirty flags are read and zeroed together under the
 * object lock, so a setPoi that races with a bind is picked up on a later pass. ivRecent is public
 * and is not written here.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;

/**
 * Binds one address row: the place's name and address from poi. PoiItem is not observable, so only
 * setPoi rebinds. Bits: 0x1 poi set, 0x2 full refresh.
 */
public class ItemChooseAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The icon is set by the adapter and found by id after the bound slots 0-2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_recent, 3);
    }

    // views
    @NonNull
    public final ImageView ivRecent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private PoiItem mPoi;

    public ItemChooseAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 to 2 are tagged in the layout and 3 is located through sViewsWithIds, with
        // no included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivRecent = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its all-ones initializer has
        // already run after super() returned. This call narrows it to 0x2.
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
            // Any nonzero value, including the all-ones start, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.poi is accepted. Any other id returns false and leaves mPoi untouched.
        boolean variableSet = true;
        if (BR.poi == variableId) {
            setPoi((PoiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPoi(@Nullable PoiItem Poi) {
        this.mPoi = Poi;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poi);
        super.requestRebind();
    }

    @Nullable
    public PoiItem getPoi() {
        return mPoi;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoiItem poi = mPoi;
        String poiTitle = null;
        String poiSnippet = null;

        // Example: construction leaves 0x2, so with no poi set the first pass sets both texts to
        // null. A later setPoi gives 0x1, and 0x1 & 0x3 is nonzero, so both texts rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            if (poi != null) {
                // read poi.title, poi.snippet
                poiTitle = poi.getTitle();
                poiSnippet = poi.getSnippet();
            }
            // A null poi clears both texts.
            TextViewBindingAdapter.setText(this.mboundView1, poiTitle);
            TextViewBindingAdapter.setText(this.mboundView2, poiSnippet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
