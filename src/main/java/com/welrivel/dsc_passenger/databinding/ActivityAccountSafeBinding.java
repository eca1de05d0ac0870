/*
 * Connects the activity_account_safe layout to an AccountSafeActivityViewMode. The constructor
 * maps five views and then calls invalidateAll, which replaces the all-ones starting flags with
 * 0x2 and schedules executeBindings. That pass attaches two click listeners, and each click calls
 * into the view model present at that moment. setViewmode sets only flag 0x1, because nothing in
 * executeBindings depends on the model itself. The dirty flags are read and reset under the
 * object's lock.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;

/**
 * Binds activity_account_safe: the modify-password row, the current phone and the new phone with
 * its button.
 */
public class ActivityAccountSafeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps ids of views that carry no binding expression to their slot in the array from
     * mapBindings: tv_phone to 3 and edt_new_phone to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.edt_new_phone, 4);
    }

    // views
    @NonNull
    public final android.widget.EditText edtNewPhone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.welrivel.common.ui.widget.text.SuperTextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvPhone;
    // variables
    @Nullable
    private com.welrivel.dsc_passenger.menu.setting.accountsafe.AccountSafeActivityViewMode mViewmode;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountSafeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 2 are found through their binding tags, and 3 and 4 through the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.edtNewPhone = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPhone = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // _internalCallbackOnClick dispatches source id 1 to modifypswClick and source id 2 to
        // modifyphoneClick.
        mCallback2 = new OnClickListener(this, 2);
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
            // Stays true from invalidateAll or setViewmode until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewmode == variableId) {
            setViewmode((com.welrivel.dsc_passenger.menu.setting.accountsafe.AccountSafeActivityViewMode) variable);
        } else {
            // Any id other than BR.viewmode is refused with false.
            return false;
        }
        return true;
    }

    public void setViewmode(@Nullable com.welrivel.dsc_passenger.menu.setting.accountsafe.AccountSafeActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // Only 0x1 is set, and executeBindings acts on 0x2 alone, so a new view model changes
            // no view; the next click simply uses it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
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
            // Taking a copy and zeroing under the lock means a flag set by another thread during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll, as at construction: mboundView1 gets
        // callback 1 and mboundView2 gets callback 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // a click before viewmode is set does nothing
        com.welrivel.dsc_passenger.menu.setting.accountsafe.AccountSafeActivityViewMode viewmode = mViewmode;
        // mViewmode was copied to a local first, so the null check and the call below see the same
        // object even if setViewmode runs in between.
        if (viewmode == null) {
            return;
        }
        switch (sourceId) {
            case 1: {
                viewmode.modifypswClick();
                break;
            }
            case 2: {
                viewmode.modifyphoneClick();
                break;
            }
        }
    }
}
