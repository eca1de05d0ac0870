/*
 * Routes the three tappable views of the chengji page to ChengjiFragViewModel. The constructor
 * maps the root, the time and person texts and the call button by tag and the RecyclerView by id,
 * then builds callbacks 1 to 3 and invalidates. The first executeBindings attaches those
 * callbacks, and later taps call selectTimeClick, selectPersonClick or createOrderClick on the
 * model held at tap time. The RecyclerView is only exposed as xrv; no adapter or data is set here.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.frag.chengji.ChengjiFragViewModel;

/**
 * Binds frag_main_chengji to ChengjiFragViewModel: the fee list, the reservation time, the rider
 * and the call button, whose clicks go to the view model.
 */
public class FragMainChengjiBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Only the RecyclerView, slot 4, is found by id; slots 0 to 3 carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.xrv, 4);
    }

    public final TextView textReservationTime;
    public final TextView textSelectPerson;
    private final Button mboundView3;
    public final RecyclerView xrv;
    private final LinearLayout mboundView0;
    private ChengjiFragViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public FragMainChengjiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots; the casts below assume tags 0 to 3 and the id entry for slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.textReservationTime = (TextView) bindings[1];
        this.textReservationTime.setTag(null);
        this.textSelectPerson = (TextView) bindings[2];
        this.textSelectPerson.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.xrv = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 pair with cases 1, 2 and 3 in _internalCallbackOnClick: time, person and
        // order.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit replaces the -1 start value here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either 0x1 or 0x2 is waiting.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of another class under this id fails the cast with ClassCastException; unknown
        // ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ChengjiFragViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ChengjiFragViewModel ViewModel) {
        // clicks read mViewModel when they happen, so no view needs rebinding
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots were passed to super, so no field change arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 0x1 alone, from setViewModel, skip this block; only 0x2 from invalidateAll
        // attaches the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textReservationTime.setOnClickListener(mCallback1);
            this.textSelectPerson.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A local copy, so the check and the call see one object; taps before setViewModel do
        // nothing.
        ChengjiFragViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 3 does nothing.
        switch (sourceId) {
            case 1:
                viewModel.selectTimeClick();
                break;
            case 2:
                viewModel.selectPersonClick();
                break;
            case 3:
                viewModel.createOrderClick();
                break;
        }
    }
}
