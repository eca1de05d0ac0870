/*
 * Connects the frag_main_startend layout to an OrderParams and a StartEndViewModel: it shows the
 * order's reservation and destination addresses in two EditTexts and turns clicks on four views
 * into view-model calls. Setters and observed OrderParams property changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose bits are set. Click listeners are attached once, on the
 * full-invalidate pass. Each forwards a fixed source id to _internalCallbackOnClick, which reads
 * mViewModel at click time, so the view model may be set or replaced after the listeners are in
 * place.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.frag.startend.StartEndViewModel;
import com.welrivel.dsc_passenger.order.params.OrderParams;

/**
 * Implements the click Listener interface so that a single method handles every click forwarded by
 * the four listener objects, which are told apart by source id.
 */
public class FragMainStartendBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have an id but no bound expression to slots 5 through 10 of
        // the bindings array. Slots 0 through 4 hold the views the layout marks for binding, so
        // together they fill the 11 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.radio_now, 7);
        sViewsWithIds.put(R.id.radio_later, 8);
        sViewsWithIds.put(R.id.text_reservation_time, 9);
        sViewsWithIds.put(R.id.divide_line, 10);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    @NonNull
    public final android.widget.TextView divideLine;
    @NonNull
    public final android.widget.EditText editStart;
    @NonNull
    public final android.widget.LinearLayout layoutReservationTime;
    @NonNull
    public final android.widget.ImageView mainImgLoc;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * EditText at slot 4 that shows the destination address and forwards clicks to selectEndClick;
     * it is reached only through this binding's own expressions.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.support.v7.widget.AppCompatRadioButton radioLater;
    @NonNull
    public final android.support.v7.widget.AppCompatRadioButton radioNow;
    @NonNull
    public final android.widget.TextView textReservationTime;
    // variables
    @Nullable
    private OrderParams mOrderParams;
    /**
     * Read only when a click arrives. Its dirty bit 0x2 is in none of the masks tested by
     * executeBindings, so replacing it changes no displayed view.
     */
    @Nullable
    private StartEndViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    /**
     * The 1 passed to the superclass is the number of observable local fields, here only
     * OrderParams at local id 0. mapBindings then walks the view tree once and returns the 11
     * views by slot.
     */
    public FragMainStartendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardview = (android.support.v7.widget.CardView) bindings[5];
        this.divideLine = (android.widget.TextView) bindings[10];
        this.editStart = (android.widget.EditText) bindings[3];
        // Each bound view carries a binding tag from the layout, and that tag is cleared once the
        // view is stored in its field.
        this.editStart.setTag(null);
        this.layoutReservationTime = (android.widget.LinearLayout) bindings[2];
        this.layoutReservationTime.setTag(null);
        this.mainImgLoc = (android.widget.ImageView) bindings[1];
        this.mainImgLoc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[6];
        this.radioLater = (android.support.v7.widget.AppCompatRadioButton) bindings[8];
        this.radioNow = (android.support.v7.widget.AppCompatRadioButton) bindings[7];
        this.textReservationTime = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback79 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id later passed to _internalCallbackOnClick:
        // mCallback79 above gets 4, this one gets 2, and the next two get 3 and 1.
        mCallback77 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback78 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback76 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings attaches the listeners and
        // fills both address fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them in. 0x10 alone is enough because every check
        // in executeBindings includes it (0x1d, 0x15, 0x19 and 0x10 itself), so one pass redoes
        // all view updates.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the viewModel bit 0x2 that no view update uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare, so a caller can
     * tell the variable was not taken. A value of the wrong type for a known id fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderParams == variableId) {
            setOrderParams((OrderParams) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StartEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderParams(@Nullable OrderParams OrderParams) {
        // Registers this binding as the observer of the new OrderParams under local field id 0, so
        // its property changes reach onFieldChange. Bit 0x1 then forces both address texts to be
        // reread.
        updateRegistration(0, OrderParams);
        this.mOrderParams = OrderParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderParams);
        super.requestRebind();
    }
    @Nullable
    public OrderParams getOrderParams() {
        return mOrderParams;
    }
    /**
     * Sets bit 0x2 only. No check in executeBindings includes that bit, so the rebind it requests
     * updates no view, and the new value is picked up on the next click.
     */
    public void setViewModel(@Nullable StartEndViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public StartEndViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the OrderParams, is observed; any other id returns false, so no
        // rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderParams((OrderParams) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change notice into a dirty bit: _all marks the whole object (0x1),
     * reservationAddress only 0x4 and destinationAddress only 0x8. Returning true tells the caller
     * a rebind is needed; other property ids are ignored.
     */
    private boolean onChangeOrderParams(OrderParams OrderParams, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.reservationAddress) {
            // reservation address changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.destinationAddress) {
            // destination address changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving while views are updated
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderParamsReservationAddress = null;
        com.welrivel.dsc_passenger.order.params.OrderParams orderParams = mOrderParams;
        java.lang.String orderParamsDestinationAddress = null;
        com.welrivel.dsc_passenger.main.frag.startend.StartEndViewModel viewModel = mViewModel;

        // 0x1d is the union of the two text masks below, so addresses are read only when at least
        // one text may have changed. Example: a destinationAddress change sets 0x8; 0x8 & 0x15 is
        // 0 and 0x8 & 0x19 is 0x8, so only the destination text is read and set.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                // With no OrderParams the string stays null, and the EditText is later set from
                // null.
                if (orderParams != null) {
                    // read orderParams.reservationAddress
                    orderParamsReservationAddress = orderParams.getReservationAddress();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (orderParams != null) {
                    // read orderParams.destinationAddress
                    orderParamsDestinationAddress = orderParams.getDestinationAddress();
                }
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. They
        // never need reattaching because each one resolves mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editStart.setOnClickListener(mCallback78);
            this.layoutReservationTime.setOnClickListener(mCallback77);
            this.mainImgLoc.setOnClickListener(mCallback76);
            this.mboundView4.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editStart, orderParamsReservationAddress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderParamsDestinationAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welrivel.dsc_passenger.main.frag.startend.StartEndViewModel viewModel = null;



        // Source ids map to views as follows: 1 is the location image, 2 the reservation-time row,
        // 3 the start field and 4 the destination field. In every case a click while mViewModel is
        // null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.locatingClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectEndClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTimeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectStartClick();
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates the layout into root and
     * builds this binding from the result.
     */
    @NonNull
    public static FragMainStartendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainStartendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragMainStartendBinding>inflate(inflater, R.layout.frag_main_startend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragMainStartendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks and binds the new root through
     * bind.
     */
    @NonNull
    public static FragMainStartendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_main_startend, null, false), bindingComponent);
    }
    @NonNull
    public static FragMainStartendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainStartendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of frag_main_startend carries this tag. Any other view makes bind throw
        // rather than build a binding over the wrong slots.
        if (!"layout/frag_main_startend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainStartendBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
