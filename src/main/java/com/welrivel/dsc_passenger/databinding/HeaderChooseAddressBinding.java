package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.common.ui.widget.text.SuperTextView;
import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.addrselector.address.ChooseAddressViewModel;
import com.welrivel.dsc_passenger.main.bean.ChooseAddressBean;

/**
 * Binds the address search header: the city text mirrors addressBean.city and opens the city
 * picker, the search box reports each change to textChanged, and cancel, home and company call
 * their view-model handlers. Bits: 0x1 addressBean replaced or wholly changed, 0x2 view model
 * set, 0x4 city changed, 0x8 full refresh.
 */
public class HeaderChooseAddressBinding extends ViewDataBinding
        implements OnClickListener.Listener, AfterTextChanged.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The common-address row has an id but no expression, so it follows the bound slots 0-5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_set_address, 6);
    }

    // views
    @NonNull
    public final EditText edtBankName;
    @NonNull
    public final LinearLayout llSetAddress;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final SuperTextView tvCompanyAddress;
    @NonNull
    public final SuperTextView tvHomeAddress;
    // variables
    @Nullable
    private ChooseAddressBean mAddressBean;
    @Nullable
    private ChooseAddressViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public HeaderChooseAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: addressBean at local slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtBankName = (EditText) bindings[2];
        this.edtBankName.setTag(null);
        this.llSetAddress = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHomeAddress = (SuperTextView) bindings[4];
        this.tvHomeAddress.setTag(null);
        this.tvCompanyAddress = (SuperTextView) bindings[5];
        this.tvCompanyAddress.setTag(null);
        setRootTag(root);
        // listeners: the source id is the view's binding slot
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new AfterTextChanged(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.addressBean == variableId) {
            setAddressBean((ChooseAddressBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ChooseAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddressBean(@Nullable ChooseAddressBean AddressBean) {
        // Moves the change listener to the new bean, so setCity on it rebinds the city text.
        updateRegistration(0, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressBean);
        super.requestRebind();
    }

    @Nullable
    public ChooseAddressBean getAddressBean() {
        return mAddressBean;
    }

    public void setViewModel(@Nullable ChooseAddressViewModel ViewModel) {
        // Read only when a callback arrives, so bit 0x2 updates no view.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChooseAddressViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressBean((ChooseAddressBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressBean(ChooseAddressBean AddressBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.city) {
            // city changed; adCode and queryWord are bound to no view
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseAddressBean addressBean = mAddressBean;
        String addressBeanCity = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new bean, a city change or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            if (addressBean != null) {
                // read addressBean.city
                addressBeanCity = addressBean.getCity();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callbacks look up mViewModel when they fire, so they are set once.
            TextViewBindingAdapter.setTextWatcher(this.edtBankName, null, null, mCallback2, null);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.tvHomeAddress.setOnClickListener(mCallback4);
            this.tvCompanyAddress.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, addressBeanCity);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChooseAddressViewModel viewModel = mViewModel;
        // 1 is the city, 3 cancel, 4 home, 5 company. A click with no view model does nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.cityClick();
                break;
            case 3:
                viewModel.cancelClick();
                break;
            case 4:
                viewModel.homeaddressClick();
                break;
            case 5:
                viewModel.companyaddressClick();
                break;
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        ChooseAddressViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.textChanged();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
