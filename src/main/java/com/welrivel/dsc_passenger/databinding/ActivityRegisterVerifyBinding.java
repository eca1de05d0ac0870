/*
 * Wraps the inflated verify layout and exposes its phone text, code view and count-down button as
 * public fields for callers to drive. The constructor maps those views into fields and then calls
 * invalidateAll to schedule a first pass. setViewmode stores the view model, marks flag 0x1 and
 * requests a rebind. executeBindings only takes and clears the pending flags, so no view is
 * written here.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;

/**
 * Binds activity_register_verify: the phone line, the code boxes and the resend count-down, all
 * driven by the view model in code.
 */
public class ActivityRegisterVerifyBinding extends ViewDataBinding {

    /**
     * Maps the layout ids of views that have no binding expression to their slot in the bindings
     * array; slot 0, the root, is not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_phone, 1);
        sViewsWithIds.put(R.id.verify_code, 2);
        sViewsWithIds.put(R.id.count_down, 3);
    }

    // views
    @NonNull
    public final com.welrivel.common.ui.widget.countdown.CountDownButton countDown;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.welrivel.common.ui.widget.vefify.VerificationCodeView verifyCode;
    @NonNull
    public final android.widget.TextView verifyPhone;
    // variables
    @Nullable
    private com.welrivel.dsc_passenger.login.register.verify.RegisterVerifyActivityViewModel mViewmode;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills a 4-slot array: index 0 is the root and
        // indexes 1 to 3 come from sViewsWithIds, so the casts below rely on those numbers
        // matching.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.countDown = (com.welrivel.common.ui.widget.countdown.CountDownButton) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.verifyCode = (com.welrivel.common.ui.widget.vefify.VerificationCodeView) bindings[2];
        this.verifyPhone = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Leaves 0x2 pending, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced, including the all-ones
            // start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, e.g. 0x1 after setViewmode or 0x2 after
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every other id returns false, telling the caller this layout has no such variable.
        if (BR.viewmode == variableId) {
            setViewmode((com.welrivel.dsc_passenger.login.register.verify.RegisterVerifyActivityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewmode(@Nullable com.welrivel.dsc_passenger.login.register.verify.RegisterVerifyActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so 0x3 can be waiting at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable slots to super, so there is never a field change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so bits set by another thread after
            // this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
