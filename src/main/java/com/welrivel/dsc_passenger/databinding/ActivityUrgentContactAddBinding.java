/*
 * Connects the add-contact screen's save button to AddUrgentContactViewModel. The constructor maps
 * four views, the button by binding tag and the two edit boxes by id, then builds one numbered
 * click callback and invalidates. On the first executeBindings the callback is attached to the
 * button. A tap then forwards to saveClick on whichever view model is set at that moment. The edit
 * boxes are exposed as public fields and are not written here.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.add.AddUrgentContactViewModel;

/**
 * Binds activity_urgent_contact_add: name and phone boxes and the save button, which calls
 * AddUrgentContactViewModel.saveClick.
 */
public class ActivityUrgentContactAddBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without an expression are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 2);
        sViewsWithIds.put(R.id.edt_phone, 3);
    }

    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private AddUrgentContactViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    /**
     * 0x1 viewModel, 0x2 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityUrgentContactAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 0 (the root) and slot 1 (btnSave) come from tags, and slots 2 and 3
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSave = (Button) bindings[1];
        this.btnSave.setTag(null);
        // Unlike the tagged views above, the edit boxes found by id get no setTag(null) call.
        this.edtName = (EditText) bindings[2];
        this.edtPhone = (EditText) bindings[3];
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; it has no switch, so any id ends
        // in saveClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so the -1 start value is cut down to just
            // the refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setViewModel call.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves mViewModel untouched.
        if (BR.viewModel == variableId) {
            setViewModel((AddUrgentContactViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable AddUrgentContactViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks 0x1; executeBindings tests only 0x2, so the pass this triggers changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Clearing under the lock keeps any bits another thread sets afterwards for the next
            // pass.
            mDirtyFlags = 0;
        }
        // The listeners look up the view model at click time, so they are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSave.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // One read of the field, so the check and the call use the same object.
        AddUrgentContactViewModel viewModel = mViewModel;
        // A click before the view model is set is ignored.
        if (viewModel == null) {
            return;
        }
        viewModel.saveClick();
    }
}
