/*
 * Connects the frag_main_taxi layout to a TaxiFragViewModel by turning clicks on five views into
 * view-model calls; it shows no data from the model. The full-invalidate bit 0x2, set in the
 * constructor, makes executeBindings attach the five listeners. Each listener forwards a fixed
 * source id to _internalCallbackOnClick, which looks up mViewModel at click time. Setting the view
 * model only sets bit 0x1, which no check in executeBindings tests, so a model supplied or
 * replaced later is used on the next click without any view update.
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
import com.welrivel.dsc_passenger.main.frag.taxi.TaxiFragViewModel;

/**
 * Implements the click Listener interface so a single method handles all five listener objects,
 * told apart by source id.
 */
public class FragMainTaxiBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 6 to 15 to views with ids but no bound expression. Slots 0 to 5 hold the
        // views the layout marks for binding, which together make up the 16 slots mapBindings is
        // asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.layout_reservation, 7);
        sViewsWithIds.put(R.id.img_time, 8);
        sViewsWithIds.put(R.id.text_reservation_time, 9);
        sViewsWithIds.put(R.id.layout_add, 10);
        sViewsWithIds.put(R.id.text_add_message, 11);
        sViewsWithIds.put(R.id.text_add_amount, 12);
        sViewsWithIds.put(R.id.item_car, 13);
        sViewsWithIds.put(R.id.btn_taxi_by_meter, 14);
        sViewsWithIds.put(R.id.text_taxi_by_meter, 15);
    }
    // views
    @NonNull
    public final android.widget.Button btnCall;
    @NonNull
    public final android.widget.CheckBox btnTaxiByMeter;
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    @NonNull
    public final android.widget.ImageView imgTime;
    @NonNull
    public final android.widget.ImageView itemCar;
    @NonNull
    public final android.widget.LinearLayout layoutAdd;
    @NonNull
    public final android.widget.LinearLayout layoutReservation;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Rows at slots 1 to 4 are only click targets, forwarding in order to selectTimeClick,
     * selectMessageClick, selectAddAmountClick and selectByMeterClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView textAddAmount;
    @NonNull
    public final android.widget.TextView textAddMessage;
    @NonNull
    public final android.widget.TextView textReservationTime;
    @NonNull
    public final android.widget.TextView textTaxiByMeter;
    // variables
    @Nullable
    private TaxiFragViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * The 0 passed to the superclass means no observable fields are registered, so onFieldChange
     * never has a case to handle. mapBindings returns the 16 views by slot.
     */
    public FragMainTaxiBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnCall = (android.widget.Button) bindings[5];
        // btnCall at slot 5 is a bound view so it can carry the createOrderClick listener.
        // btnTaxiByMeter at slot 14 is a plain id view that gets no listener here.
        this.btnCall.setTag(null);
        this.btnTaxiByMeter = (android.widget.CheckBox) bindings[14];
        this.cardview = (android.support.v7.widget.CardView) bindings[6];
        this.imgTime = (android.widget.ImageView) bindings[8];
        this.itemCar = (android.widget.ImageView) bindings[13];
        this.layoutAdd = (android.widget.LinearLayout) bindings[10];
        this.layoutReservation = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textAddAmount = (android.widget.TextView) bindings[12];
        this.textAddMessage = (android.widget.TextView) bindings[11];
        this.textReservationTime = (android.widget.TextView) bindings[9];
        this.textTaxiByMeter = (android.widget.TextView) bindings[15];
        setRootTag(root);
        // listeners
        mCallback71 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids: mCallback71 is 1, 74 is 4, 75 is 5, 72 is 2 and 73 is 3;
        // _internalCallbackOnClick switches on these.
        mCallback74 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback75 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback72 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback73 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2 so the first pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites all flags with 0x2, the only bit executeBindings tests, so one pass
        // reattaches every listener.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true after setViewModel even though the resulting pass changes nothing, since
        // bit 0x1 still counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false. A value of the wrong type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TaxiFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TaxiFragViewModel ViewModel) {
        // Notifies observers of this binding's viewModel property and requests a rebind; that pass
        // clears bit 0x1 without touching any view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public TaxiFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, since the superclass was given 0, so there is nothing to
        // dispatch and every notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Example: right after construction mDirtyFlags
        // is 0x2, and 0x2 & 0x2 attaches the listeners. After a later setViewModel the flags are
        // 0x1, and 0x1 & 0x2 is 0, so nothing is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrivel.dsc_passenger.main.frag.taxi.TaxiFragViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCall.setOnClickListener(mCallback75);
            this.mboundView1.setOnClickListener(mCallback71);
            this.mboundView2.setOnClickListener(mCallback72);
            this.mboundView3.setOnClickListener(mCallback73);
            this.mboundView4.setOnClickListener(mCallback74);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welrivel.dsc_passenger.main.frag.taxi.TaxiFragViewModel viewModel = null;



        // Source ids map to views: 1 to 4 are the four rows in slot order and 5 is the call
        // button. A click while mViewModel is null does nothing.
        switch(sourceId) {
            case 1: {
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
            case 4: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectByMeterClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.createOrderClick();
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




                    viewModel.selectMessageClick();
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




                    viewModel.selectAddAmountClick();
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
    public static FragMainTaxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainTaxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragMainTaxiBinding>inflate(inflater, R.layout.frag_main_taxi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragMainTaxiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks and binds the new root through
     * bind.
     */
    @NonNull
    public static FragMainTaxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_main_taxi, null, false), bindingComponent);
    }
    @NonNull
    public static FragMainTaxiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainTaxiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of frag_main_taxi carries this tag. Any other view makes bind throw rather
        // than build a binding over the wrong slots.
        if (!"layout/frag_main_taxi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainTaxiBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
