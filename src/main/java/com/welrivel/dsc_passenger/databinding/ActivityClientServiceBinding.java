/*
 * Connects the client service layout to a ClientServiceViewModel through two click callbacks:
 * source 1 calls startHelpClick(true) and source 2 calls cacelHelpClick(true, true). The
 * constructor maps seven views, creates both callbacks and calls invalidateAll, so the first
 * executeBindings pass attaches them to the buttons. Later setModel calls only raise bit 0x1,
 * which executeBindings ignores. The two panels and the recording views at slots 3 to 6 get no
 * bindings here and are only exposed as public fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.order.help.clientservice.ClientServiceViewModel;

/**
 * Binds activity_client_service to ClientServiceViewModel: the start button raises an alarm
 * (with a location query), the stop button uploads the recording and cancels the alarm. The
 * view model switches the two panels and drives the recording views itself.
 */
public class ActivityClientServiceBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Supplies slots 3 to 6; slots 0 to 2 are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without an expression are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_to_help, 3);
        sViewsWithIds.put(R.id.layout_helping, 4);
        sViewsWithIds.put(R.id.img_recoding, 5);
        sViewsWithIds.put(R.id.text_record_duration, 6);
    }

    @NonNull
    public final Button btnStartHelp;
    @NonNull
    public final Button btnStopHelp;
    @NonNull
    public final ImageView imgRecoding;
    @NonNull
    public final LinearLayout layoutHelping;
    @NonNull
    public final LinearLayout layoutToHelp;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView textRecordDuration;
    @Nullable
    private ClientServiceViewModel mModel;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * 0x1 model, 0x2 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityClientServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the start button at 1, the stop button at 2 and the four
        // id-mapped views at 3 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the tag-found views at 0 to 2 have their tags cleared, which removes the binding
        // tags mapBindings used to find them; the id-found views are left as they are.
        this.mboundView0.setTag(null);
        this.btnStartHelp = (Button) bindings[1];
        this.btnStartHelp.setTag(null);
        this.btnStopHelp = (Button) bindings[2];
        this.btnStopHelp.setTag(null);
        this.layoutToHelp = (LinearLayout) bindings[3];
        this.layoutHelping = (LinearLayout) bindings[4];
        this.imgRecoding = (ImageView) bindings[5];
        this.textRecordDuration = (TextView) bindings[6];
        // Stores this binding on the root view so the data binding library can look it up from
        // that view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 0x2 and schedules the first executeBindings; until that runs, neither button
        // has a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops bit 0x1, but that bit causes no work in
            // executeBindings, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, because the field starts with every bit set, and it stays
            // true until an executeBindings pass zeroes it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, so the caller knows this layout does not declare
        // that variable.
        if (BR.model == variableId) {
            setModel((ClientServiceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable ClientServiceViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners look up the view model at click time, so they are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnStartHelp.setOnClickListener(mCallback1);
            this.btnStopHelp.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once, so the null check and the call below use the same view model even
        // if setModel runs in between.
        ClientServiceViewModel model = mModel;
        // A click before the view model is set is ignored.
        if (model == null) {
            return;
        }
        // sourceId is the number each OnClickListener was built with in the constructor, 1 for the
        // start button and 2 for the stop button; any other value does nothing.
        switch (sourceId) {
            case 1:
                model.startHelpClick(true);
                break;
            case 2:
                model.cacelHelpClick(true, true);
                break;
        }
    }
}
