/*
 * Shows the start and end cities from two ObservableField<String> instances on the view model and
 * forwards four clicks to it. setViewModel sets 0x4, which re-reads both fields and moves
 * observable slots 0 and 1 to the new model's fields. A change to either field comes back through
 * onFieldChange as 0x1 or 0x2, so only that text is redrawn. Listeners are attached once, on the
 * full-refresh bit 0x8, and each looks up mViewModel when clicked.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.main.frag.chengji.PreSelectViewModel;

/**
 * Binds frag_pre_select to PreSelectViewModel: the start and end cities follow mStartAddress
 * (slot 0) and mEndAddress (slot 1); the cities, the swap and the search send their clicks to it.
 */
public class FragPreSelectBinding extends ViewDataBinding implements OnClickListener.Listener {
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final Button mboundView4;
    private final LinearLayout mboundView0;
    private PreSelectViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // 0x1 mStartAddress, 0x2 mEndAddress, 0x4 viewModel, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public FragPreSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, 0 and 1, one per address field.
        super(bindingComponent, root, 2);
        // No id map is passed, since all five views are bound and occupy slots 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the start text, 2 the end text, 3 the swap, 4 the search button.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both text masks and the listener mask, so a full refresh redraws both
            // texts and attaches all four listeners.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((PreSelectViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PreSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is mStartAddress, slot 1 mEndAddress; id 0 is a change of the value
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Example: a set on mEndAddress fires slot 1, which sets 0x2. Mask 0xE then matches
            // and 0xD does not, so only the end text is redrawn.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreSelectViewModel viewModel = mViewModel;
        // 0xD is 0x1 | 0x4 | 0x8: the start field changed, a new model was set, or a full refresh.
        if ((dirtyFlags & 0xDL) != 0) {
            ObservableField<String> start = viewModel != null ? viewModel.mStartAddress : null;
            // Moves the slot 0 listener to this field. A null model or null field unregisters it,
            // so the old field no longer triggers rebinds.
            updateRegistration(0, start);
            // With no model or no field the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, start != null ? start.get() : null);
        }
        // 0xE is 0x2 | 0x4 | 0x8, the same three cases for the end field.
        if ((dirtyFlags & 0xEL) != 0) {
            ObservableField<String> end = viewModel != null ? viewModel.mEndAddress : null;
            updateRegistration(1, end);
            TextViewBindingAdapter.setText(this.mboundView2, end != null ? end.get() : null);
        }
        // Listeners need attaching only once, because the callback reads the model per click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PreSelectViewModel viewModel = mViewModel;
        // A click before a model is set is ignored for all four sources.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.selectStartClick();
                break;
            case 2:
                viewModel.selectEndClick();
                break;
            case 3:
                viewModel.exchangeStartEnd();
                break;
            case 4:
                viewModel.lineSearchClick();
                break;
        }
    }
}
