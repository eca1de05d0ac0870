/*
 * Connects the password registration screen to its view model. The constructor finds the root, the
 * submit button and the two password boxes, creates one callback and flags everything dirty.
 * executeBindings attaches the callback to the button on a full invalidate. A tap reaches
 * _internalCallbackOnClick, which calls submitClick on the current view model. The password boxes
 * are never written by the binding; they are only exposed as edtPsw and edtPsw2.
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
 * Binds activity_register_psw: the new password typed twice; the button calls submitClick.
 */
public class ActivityRegisterPswBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two password boxes take slots 2 and 3. The constructor reads bindings[2] and
        // bindings[3] in that order and does not retag them.
        sViewsWithIds.put(R.id.edt_psw, 2);
        sViewsWithIds.put(R.id.edt_psw2, 3);
    }

    // views
    @NonNull
    public final android.widget.EditText edtPsw;
    @NonNull
    public final android.widget.EditText edtPsw2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The submit button at slot 1, tagged and private; it is reachable only through the listener
     * attached in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private com.welrivel.dsc_passenger.login.register.RegisterPswActivityViewModel mViewmode;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterPswBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, button 1, first password 2, second password 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.edtPsw = (android.widget.EditText) bindings[2];
        this.edtPsw2 = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests. It replaces the all-ones start value
            // before the first pass.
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
        // Matches BR.viewmode; any other id returns false.
        if (BR.viewmode == variableId) {
            setViewmode((com.welrivel.dsc_passenger.login.register.RegisterPswActivityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewmode(@Nullable com.welrivel.dsc_passenger.login.register.RegisterPswActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // Raises 0x1. The rebind it requests finds 0x1 & 0x2 = 0 and leaves the button's
            // listener as it was.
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
            // Read and cleared together, so a setter running in parallel either falls into this
            // snapshot or starts a new pending rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // a click before viewmode is set does nothing
        com.welrivel.dsc_passenger.login.register.RegisterPswActivityViewModel viewmode = mViewmode;
        if (viewmode == null) {
            return;
        }
        // Only source id 1 exists; any other id does nothing.
        switch (sourceId) {
            case 1: {
                viewmode.submitClick();
                break;
            }
        }
    }
}
