/*
 * Binds the recharge layout to a RechargeActivityViewMode so that tapping the recharge button
 * calls its rechargeClick. Nothing in the layout is observed, so the binding's only work is
 * attaching one click listener on the first full rebind. The view model is read when a click
 * happens, so setting it later needs no view update.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welrivel.common.ui.widget.text.SuperTextView;
import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.menu.wallet.recharge.RechargeActivityViewMode;

public class ActivityRechargeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 to 5, after the bound root at 0 and the button at 1.
        sViewsWithIds.put(R.id.rl_nick_name, 2);
        sViewsWithIds.put(R.id.edt_account, 3);
        sViewsWithIds.put(R.id.tv_alipay, 4);
        sViewsWithIds.put(R.id.tv_wechat, 5);
    }

    /**
     * Bit 1 marks the view model as set and bit 2 a full rebind; executeBindings acts only on bit
     * 2.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnRecharge;
    @NonNull
    public final EditText edtAccount;
    /**
     * Carries source id 1. It is the only callback, so the click handler does not look at the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout rlNickName;
    @NonNull
    public final SuperTextView tvAlipay;
    @NonNull
    public final SuperTextView tvWechat;
    @Nullable
    private RechargeActivityViewMode mViewmode;

    public ActivityRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root and the button are found by layout tags, and the other four by the
        // ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnRecharge = (Button) bindings[1];
        this.btnRecharge.setTag(null);
        this.edtAccount = (EditText) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlNickName = (LinearLayout) bindings[2];
        this.tvAlipay = (SuperTextView) bindings[4];
        this.tvWechat = (SuperTextView) bindings[5];
        setRootTag(root);
        this.mCallback135 = new OnClickListener(this, 1);
        // Bit 2 makes the first executeBindings attach the button listener.
        invalidateAll();
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that lacks the recharge layout's root tag, including an untagged view.
        if ("layout/activity_recharge_0".equals(view.getTag())) {
            return new ActivityRechargeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set view-model bit alone still reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewmode(@Nullable RechargeActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // Bit 1 is in no mask of executeBindings; the new view model is used at the next
            // click, not by a rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public RechargeActivityViewMode getViewmode() {
        return this.mViewmode;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.viewmode:
                setViewmode((RechargeActivityViewMode) variable);
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the lock, so a change flagged during this pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RechargeActivityViewMode viewmode = this.mViewmode;
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 2) != 0) {
            this.btnRecharge.setOnClickListener(this.mCallback135);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click before a view model is set, or after it is set to null, does nothing.
        if (this.mViewmode != null) {
            this.mViewmode.rechargeClick();
        }
    }
}
