/*
 * Routes four taps on the kuaiche page to KuaicheFragViewModel. The constructor maps five tagged
 * views (the root, the call-for-other row, time, person and the call button) and four views found
 * by id (list, image, text and reservation layout), then builds callbacks 1 to 4 and invalidates.
 * The first executeBindings attaches the callbacks, and each tap calls the matching method on the
 * model set at that moment. The id-mapped views get no binding work here and are exposed as public
 * fields.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.frag.kuaiche.KuaicheFragViewModel;

/**
 * Binds frag_main_kuaiche to KuaicheFragViewModel: the fee list, the call-for-other row (shown
 * for orders now), the reservation time and rider row (shown for reservations) and the call
 * button, whose clicks go to the view model.
 */
public class FragMainKuaicheBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Slots 5 to 8 come from ids; slots 0 to 4 carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kuaiche_xrv, 5);
        sViewsWithIds.put(R.id.kuaiche_img, 6);
        sViewsWithIds.put(R.id.kuaiche_text, 7);
        sViewsWithIds.put(R.id.layout_reservation, 8);
    }

    public final LinearLayout layoutCallForOther;
    public final TextView textReservationTime;
    public final TextView textSelectPerson;
    private final Button mboundView4;
    public final RecyclerView kuaicheXrv;
    public final ImageView kuaicheImg;
    public final TextView kuaicheText;
    public final LinearLayout layoutReservation;
    private final LinearLayout mboundView0;
    private KuaicheFragViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public FragMainKuaicheBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots; each cast below must match its slot number.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.layoutCallForOther = (LinearLayout) bindings[1];
        this.layoutCallForOther.setTag(null);
        this.textReservationTime = (TextView) bindings[2];
        this.textReservationTime.setTag(null);
        this.textSelectPerson = (TextView) bindings[3];
        this.textSelectPerson.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.kuaicheXrv = (RecyclerView) bindings[5];
        // These id-found views get no setTag(null) call, unlike the tagged ones.
        this.kuaicheImg = (ImageView) bindings[6];
        this.kuaicheText = (TextView) bindings[7];
        this.layoutReservation = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 must match the cases in _internalCallbackOnClick: call-for-other,
        // time, person and order.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x1 belongs to the view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after setViewModel, although that pass changes no view.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves mViewModel unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((KuaicheFragViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(KuaicheFragViewModel ViewModel) {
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
        // Super got a count of 0, so no observable can report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x3 (refresh plus model) attach the listeners, while 0x1 alone
        // does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutCallForOther.setOnClickListener(mCallback1);
            this.textReservationTime.setOnClickListener(mCallback2);
            this.textSelectPerson.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // One read of the field, so the check and the call use the same object; taps before
        // setViewModel are ignored.
        KuaicheFragViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1:
                viewModel.callForOtherClick();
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
