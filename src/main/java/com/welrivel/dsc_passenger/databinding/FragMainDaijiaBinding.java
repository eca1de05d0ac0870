/*
 * Keeps the daijia page's estimate text in step with the view model's mFeeStr and routes four taps
 * to DaijiaFragViewModel. Setting the model marks 0x2; executeBindings then re-reads mFeeStr,
 * registers it in observable slot 0 and writes its text. A later change to mFeeStr comes back
 * through onFieldChange as flag 0x1, which runs the same text path without touching the listeners.
 * Listeners are attached only on the full-refresh bit 0x4, and they look up the model at tap time.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.frag.daijia.DaijiaFragViewModel;

/**
 * Binds frag_main_daijia to DaijiaFragViewModel: the estimate follows the view model's mFeeStr
 * (observed in slot 0); the estimate, time, rider and call button send their clicks to it.
 */
public class FragMainDaijiaBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Slots 5 and 6, the car image and the time text, are found by id; slots 0 to 4 are found by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_car, 5);
        sViewsWithIds.put(R.id.text_time, 6);
    }

    private final TextView mboundView1;
    public final LinearLayout layoutTime;
    public final TextView textSelectPerson;
    private final Button mboundView4;
    public final ImageView itemCar;
    public final TextView textTime;
    private final LinearLayout mboundView0;
    private DaijiaFragViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // 0x1 viewModel.mFeeStr, 0x2 viewModel, 0x4 invalidateAll
    private long mDirtyFlags = -1L;

    public FragMainDaijiaBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for mFeeStr.
        super(bindingComponent, root, 1);
        // Seven slots: tags 0 to 4 plus ids 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutTime = (LinearLayout) bindings[2];
        this.layoutTime.setTag(null);
        this.textSelectPerson = (TextView) bindings[3];
        this.textSelectPerson.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.itemCar = (ImageView) bindings[5];
        this.textTime = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 map to amount, time, person and order in _internalCallbackOnClick; callback 2
        // goes on layoutTime, not on textTime.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The refresh bit alone; because the 0x7 mask covers it, the first pass also sets the
            // text.
            mDirtyFlags = 0x4L;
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
            setViewModel((DaijiaFragViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DaijiaFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // With 0x2 set, the next pass re-reads mFeeStr from the new model and moves the
            // observable registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is mFeeStr; id 0 is a change of its value
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // This only marks the flag; after a true return the base class requests the
                // rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other slots or property ids are ignored, and false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DaijiaFragViewModel viewModel = mViewModel;
        String feeStr = null;
        // Any of the three bits refreshes the text, e.g. 0x1 from an mFeeStr change or 0x2 from
        // setViewModel.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, null is registered, which drops any earlier observer, and feeStr
            // stays null for the view.
            ObservableField<String> mFeeStr = viewModel != null ? viewModel.mFeeStr : null;
            // Registering on every pass keeps slot 0 on the current model's field, so a replaced
            // model's old field stops causing rebinds.
            updateRegistration(0, mFeeStr);
            if (mFeeStr != null) {
                feeStr = mFeeStr.get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, feeStr);
        }
        // Listeners are attached once per full refresh; clicks fetch mViewModel when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.layoutTime.setOnClickListener(mCallback2);
            this.textSelectPerson.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A local copy, so the null check and the call use one object; taps before setViewModel do
        // nothing.
        DaijiaFragViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Unknown ids fall through with no action.
        switch (sourceId) {
            case 1:
                viewModel.amountClick();
                break;
            case 2:
                viewModel.selectTimeClick();
                break;
            case 3:
                viewModel.selectPersonClick();
                break;
            case 4:
                viewModel.createOrderClick();
                break;
        }
    }
}
