/*
 * Binds one driver-side chat row. The constructor maps the root and bubble TextView by tag and the
 * time bar and its TextView by id, then invalidates. setBean stores the bean, sets bit 0x1 and
 * schedules a rebind. executeBindings swaps the flags out to zero under the lock and writes the
 * bean's content into the bubble. llTime and tvTime are public and left for outside code to fill.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.message.chat.bean.ChatBean;

/**
 * One chat message from the driver: the bubble shows the bean's content; the adapter sets
 * the time bar.
 */
public class ItemChatDriverBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without an expression are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    @NonNull
    public final LinearLayout llTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private ChatBean mBean;
    /**
     * 0x1 bean, 0x2 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemChatDriverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 and 1 come from layout tags, and 2 and 3 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.llTime = (LinearLayout) bindings[2];
        this.tvTime = (TextView) bindings[3];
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
        if (BR.bean == variableId) {
            setBean((ChatBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable ChatBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about BR.bean before the rebind is scheduled.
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
            // A setBean that runs after this locked swap sets 0x1 anew, so its bean is bound on a
            // later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        ChatBean bean = mBean;
        // Example: after a bind the flags are 0, and setBean makes them 0x1. Because 0x1 & 0x3 is
        // nonzero, the text rebinds. A null bean yields null, which empties the bubble.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getContent() : null);
        }
    }
}
