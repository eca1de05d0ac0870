/*
 * Shows the trip start and end from ShunfengOrderParams, an observable registered at slot 0, and
 * sends three clicks to ShunFengViewModel. setOrderParams re-registers the slot and sets 0x1,
 * which redraws both texts. A property notification for reservationAddress or destinationAddress
 * sets 0x4 or 0x8, which redraws only that text. Listeners are attached once, on the full-refresh
 * bit 0x10, and read mViewModel per click. The tab layout is only located by id.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.frag.shunfeng.ShunFengViewModel;
import com.welrivel.dsc_passenger.main.frag.shunfeng.params.ShunfengOrderParams;

/**
 * Binds frag_shun_feng_head: the in-city / across-city tabs, and the start and end of the trip,
 * which follow the observed ShunfengOrderParams (slot 0); their clicks go to ShunFengViewModel.
 */
public class FragShunFengHeadBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab layout takes slot 4, after the root (0) and the three bound texts (1 to 3).
        sViewsWithIds.put(R.id.tab_city_type, 4);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final TabLayout tabCityType;
    private final LinearLayout mboundView0;
    private ShunfengOrderParams mOrderParams;
    private ShunFengViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // 0x1 orderParams, 0x2 viewModel, 0x4 reservationAddress, 0x8 destinationAddress, 0x10 invalidateAll
    private long mDirtyFlags = -1L;

    public FragShunFengHeadBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by the order params.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tabCityType = (TabLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the start text, 2 the end text, 3 the swap view.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both text masks and the listener mask, so a full refresh redraws
            // everything and attaches the listeners.
            mDirtyFlags = 0x10L;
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
        // Two variables are accepted; any other id returns false.
        if (BR.orderParams == variableId) {
            setOrderParams((ShunfengOrderParams) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ShunFengViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setOrderParams(ShunfengOrderParams OrderParams) {
        // Registering first moves the listener off the previous params. A null value unregisters
        // slot 0, so the old object stops triggering rebinds.
        updateRegistration(0, OrderParams);
        this.mOrderParams = OrderParams;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderParams);
        super.requestRebind();
    }

    public void setViewModel(ShunFengViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is in no mask in executeBindings, so setting the view model redraws nothing;
            // clicks read it later.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed.
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        // Example: the params notify destinationAddress, which sets 0x8. Mask 0x19 then matches
        // and 0x15 does not, so only the end text updates.
        if (fieldId == BR._all) {
            flag = 0x1L;
        } else if (fieldId == BR.reservationAddress) {
            flag = 0x4L;
        } else if (fieldId == BR.destinationAddress) {
            flag = 0x8L;
        } else {
            // Other property ids are ignored and reported as unhandled.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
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
        ShunfengOrderParams orderParams = mOrderParams;
        // 0x15 is 0x1 | 0x4 | 0x10: new params, a start change, or a full refresh. With null
        // params the text is set to null.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderParams != null ? orderParams.getReservationAddress() : null);
        }
        // 0x19 is 0x1 | 0x8 | 0x10, the same cases for the destination.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, orderParams != null ? orderParams.getDestinationAddress() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            // The third view gets only a listener, never text.
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ShunFengViewModel viewModel = mViewModel;
        // A click before a view model is set does nothing.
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
                viewModel.exchangeStartEndClick();
                break;
        }
    }
}
