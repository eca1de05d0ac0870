/*
 * Connects the help layout to a HelpViewModel through four click callbacks, numbered 1 to 4, on
 * four text rows. The constructor maps five views, builds the callbacks and calls invalidateAll,
 * and the first executeBindings pass attaches each callback to its row. setViewModel stores the
 * view model and raises bit 0x1, which executeBindings ignores. A click copies mViewModel, drops
 * the event if it is null and otherwise dispatches on the callback number.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.order.help.HelpViewModel;

/**
 * Binds activity_help to HelpViewModel: the four rows call 110, call 120, open the guardian
 * screen and reach the emergency contacts.
 */
public class ActivityHelpBinding extends ViewDataBinding implements OnClickListener.Listener {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCall110;
    @NonNull
    public final TextView tvCall120;
    @NonNull
    public final TextView tvSafeService;
    @NonNull
    public final TextView tvUrgentContact;
    @Nullable
    private HelpViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * 0x1 viewModel, 0x2 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // No id map is needed because every view has a binding tag: the root at 0 and the four
        // rows at 1 to 4, in the order the fields are assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.tvCall110 = (TextView) bindings[1];
        this.tvCall110.setTag(null);
        this.tvCall120 = (TextView) bindings[2];
        this.tvCall120.setTag(null);
        this.tvSafeService = (TextView) bindings[3];
        this.tvSafeService.setTag(null);
        this.tvUrgentContact = (TextView) bindings[4];
        this.tvUrgentContact.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        setRootTag(root);
        // The numbers 1 to 4 come back as sourceId in _internalCallbackOnClick: 1 for tvCall110, 2
        // for tvCall120, 3 for tvSafeService and 4 for tvUrgentContact.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Sets bit 0x2 and schedules the first executeBindings; until that runs, none of the rows
        // has a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops bit 0x1, which causes no work in executeBindings,
            // so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, because the field starts with every bit set, and it stays
            // true until executeBindings zeroes it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, so the caller knows this layout does not declare
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((HelpViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable HelpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind scheduled here only clears the flags, since bit 0x1 attaches nothing.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are passed to super, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock keeps any bit set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners look up the view model at click time, so they are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCall110.setOnClickListener(mCallback1);
            this.tvCall120.setOnClickListener(mCallback2);
            this.tvSafeService.setOnClickListener(mCallback3);
            this.tvUrgentContact.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once, so the null check and the call below use the same view model even
        // if setViewModel runs in between.
        HelpViewModel viewModel = mViewModel;
        // A click before the view model is set is ignored.
        if (viewModel == null) {
            return;
        }
        // A sourceId outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                viewModel.call110Click();
                break;
            case 2:
                viewModel.call120Click();
                break;
            case 3:
                viewModel.safeServiceClick();
                break;
            case 4:
                viewModel.urgentContactClick();
                break;
        }
    }
}
