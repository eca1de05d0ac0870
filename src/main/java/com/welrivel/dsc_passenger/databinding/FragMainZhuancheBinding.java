/*
 * Connects the zhuanche fragment layout to its view model through three clicks and no bound
 * values. The constructor locates seven views and creates listeners with source ids 1 to 3. It
 * then calls invalidateAll, so the first executeBindings attaches those listeners. setViewModel
 * records the model and sets bit 0x1, which triggers a rebind but redraws nothing. Each click
 * resolves mViewModel at that moment and calls the matching handler. The text views and the
 * recycler are only exposed as fields; this binding writes nothing into them.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.frag.zhuanche.ZhuancheFragViewModel;

/**
 * Binds frag_main_zhuanche to a ZhuancheFragViewModel. 1 is layoutReservation (time), 2
 * layoutCallForOther (client), 3 btnCall (order). Dirty bits: 0x1 view model set, 0x2 full rebind;
 * the clicks read the view model when they happen.
 */
public class FragMainZhuancheBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 4 to 6 after the root (0) and the three bound views (1 to 3).
        sViewsWithIds.put(R.id.text_reservation_time, 4);
        sViewsWithIds.put(R.id.zhuanche_xrv, 5);
        sViewsWithIds.put(R.id.text_select_person, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnCall;
    @NonNull
    public final android.widget.LinearLayout layoutCallForOther;
    @NonNull
    public final android.widget.LinearLayout layoutReservation;
    @NonNull
    public final android.widget.TextView textReservationTime;
    @NonNull
    public final android.widget.TextView textSelectPerson;
    @NonNull
    public final android.support.v7.widget.RecyclerView zhuancheXrv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private ZhuancheFragViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public FragMainZhuancheBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots in all. Bound views are found by binding tag, and the rest through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCall = (android.widget.Button) bindings[3];
        // Clears the binding tag mapBindings used; the id-only views below keep their tags.
        this.btnCall.setTag(null);
        this.layoutCallForOther = (android.widget.LinearLayout) bindings[2];
        this.layoutCallForOther.setTag(null);
        this.layoutReservation = (android.widget.LinearLayout) bindings[1];
        this.layoutReservation.setTag(null);
        this.textReservationTime = (android.widget.TextView) bindings[4];
        this.textSelectPerson = (android.widget.TextView) bindings[6];
        // The recycler is typed from the support library widget. Its adapter and content are set
        // outside this binding.
        this.zhuancheXrv = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source 2 is layoutCallForOther, routed to selectPersonClick.
        mCallback81 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source 3 is btnCall, routed to createOrderClick.
        mCallback82 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Until this runs, mDirtyFlags holds all bits set from its initializer. Afterwards it
        // holds only 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any other pending bits, because 0x2 alone is enough to
                // attach every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including 0x1 from setViewModel, even though that bit
            // causes no visible change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves this binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((ZhuancheFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ZhuancheFragViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind that follows already sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ZhuancheFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the super call passes 0), so nothing is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a concurrently set bit for the next pass
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners, once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutReservation.setOnClickListener(mCallback80);
            this.layoutCallForOther.setOnClickListener(mCallback81);
            this.btnCall.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welrivel.dsc_passenger.main.frag.zhuanche.ZhuancheFragViewModel viewModel = null;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks made while no model is set are silently dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTimeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The call-for-other row opens person selection.
                    viewModel.selectPersonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // btnCall creates the order.
                    viewModel.createOrderClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
