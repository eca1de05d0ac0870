/*
 * Binds a fee-detail layout to a FeeBean and a CreateOrderFeeDetailViewModel. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and writes only the views whose inputs changed. The FeeBean (local field 1) and the
 * view model's mServiceName (local field 0) are observed, so their property changes mark specific
 * bits. Other view-model values are read again only when a dirty bit covering them is set. The
 * bean's pdFlag is handed to the view model to choose which of two fee groups is visible.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.bean.FeeList;
import com.welrivel.dsc_passenger.order.feedetail.create.CreateOrderFeeDetailViewModel;

public class ActivityCreateOrderFeeDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView feeDistance;
    @NonNull
    public final TextView feeLongDistance;
    @NonNull
    public final TextView feeServiceType1;
    @NonNull
    public final TextView feeServiceType2;
    @NonNull
    public final TextView feeStart;
    @NonNull
    public final LinearLayout layoutCalFee;
    @Nullable
    private FeeBean mFeeBean;
    @Nullable
    private CreateOrderFeeDetailViewModel mViewModel;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Bit map: 1 mServiceName, 2 FeeBean, 4 viewModel, 8 itemName, 16 pdFlag, 32 totalFee, 64
     * feeList, 128 full refresh; every mask in executeBindings is a sum of these.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateOrderFeeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields: slot 0 holds mServiceName and slot 1 the
        // FeeBean, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 18 tagged views of the layout into an array indexed by binding position;
        // nothing is looked up by id because sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.feeDistance = (TextView) bindings[9];
        // Each captured view has its binding tag cleared right after the cast, and the same
        // pattern repeats for every bound view below.
        this.feeDistance.setTag(null);
        this.feeLongDistance = (TextView) bindings[12];
        this.feeLongDistance.setTag(null);
        this.feeServiceType1 = (TextView) bindings[1];
        this.feeServiceType1.setTag(null);
        this.feeServiceType2 = (TextView) bindings[2];
        this.feeServiceType2.setTag(null);
        this.feeStart = (TextView) bindings[6];
        this.feeStart.setTag(null);
        this.layoutCalFee = (LinearLayout) bindings[5];
        this.layoutCalFee.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 128 and schedules the first pass, so every
        // view is filled once before any variable is set.
        invalidateAll();
    }

    public FeeBean getFeeBean() {
        return this.mFeeBean;
    }

    public CreateOrderFeeDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone selects every branch in executeBindings, because each mask used there
            // includes 128.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and after any setter or
            // observed change until the next pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * BR.FeeBean and BR.viewModel are the ids passed to notifyPropertyChanged in the two setters below. Any
     * other id is reported as not handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // A value of the wrong type for a matching id throws ClassCastException from the cast.
        if (BR.FeeBean == variableId) {
            setFeeBean((FeeBean) variable);
        } else if (BR.viewModel != variableId) {
            handled = false;
        } else {
            setViewModel((CreateOrderFeeDetailViewModel) variable);
        }
        return handled;
    }

    public void setFeeBean(@Nullable FeeBean FeeBean) {
        // Moves the slot-1 listener from the previous bean to this one, so onChangeFeeBean only
        // hears about the current bean.
        updateRegistration(1, FeeBean);
        this.mFeeBean = FeeBean;
        synchronized (this) {
            // Bit 2 is in the 138, 194, 162 and 150 masks, so a new bean refreshes the item name,
            // the three fee values, the total and the group choice.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.FeeBean);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CreateOrderFeeDetailViewModel ViewModel) {
        // No listener is registered here; the view model's mServiceName field is registered in
        // executeBindings instead.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls in the 150, 133 and 132 masks but not in 194, 162 or 138, so only the
            // group choice, service name and label strings are redone.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMServiceName((ObservableField) object, fieldId);
            case 1:
                return onChangeFeeBean((FeeBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMServiceName(ObservableField<String> mServiceName, int fieldId) {
        // Only a whole-value notification (BR._all) counts, which is the id ObservableField
        // reports when its value is set.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFeeBean(FeeBean FeeBean, int fieldId) {
        // Each bean property maps to its own bit. For example, a BR.totalFee notice sets 32, which
        // matches only the 162 mask, so just the two total TextViews are rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.itemName) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.pdFlag) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.totalFee) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != BR.feeList) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeeBean feeBean = this.mFeeBean;
        CreateOrderFeeDetailViewModel usViewModel = this.mViewModel;
        int pdFlag = 0;
        String strServiceType = null;
        String distanceFee = null;
        String startFee = null;
        String longDisFee = null;
        String strTotalFee = null;
        // 254 is every bit except mServiceName (1), so the bean is read only for bean-related,
        // view-model or full-refresh changes.
        if ((dirtyFlags & 254) != 0) {
            // With a null bean strServiceType stays null, which clears the TextView.
            if ((dirtyFlags & 138) != 0 && feeBean != null) {
                strServiceType = feeBean.getItemName();
            }
            if ((dirtyFlags & 194) != 0) {
                // With no bean or no fee list, all three values fall back to 0.0f and show as
                // "0.0"; a base fee of 12.5f shows as "12.5".
                FeeList feeList = feeBean != null ? feeBean.getFeeList() : null;
                float baseFeeValue = 0.0f;
                float longDisFeeValue = 0.0f;
                float disFeeValue = 0.0f;
                if (feeList != null) {
                    baseFeeValue = feeList.getBaseFee();
                    longDisFeeValue = feeList.getLongDisFee();
                    disFeeValue = feeList.getDisFee();
                }
                startFee = String.valueOf(baseFeeValue);
                longDisFee = String.valueOf(longDisFeeValue);
                distanceFee = String.valueOf(disFeeValue);
            }
            if ((dirtyFlags & 162) != 0) {
                // Mask 162 is bean, totalFee or full refresh; a null bean shows "0.0".
                strTotalFee = String.valueOf(feeBean != null ? feeBean.getTotalFee() : 0.0f);
            }
            // Read under the same 150 mask as the group choice below, so that choice sees the
            // current pdFlag; a null bean leaves it at 0.
            if ((dirtyFlags & 150) != 0 && feeBean != null) {
                pdFlag = feeBean.getPdFlag();
            }
        }
        int layoutCalFeeVisibility = 0;
        int distanceFeeVisibility = 0;
        String serviceName = null;
        String startStr = null;
        String distanceFeeStr = null;
        String normalDistanceStr = null;
        String startDistanceStr = null;
        // 151 is the 150 mask plus bit 1, so this block runs for the group choice, the service
        // name and the label strings.
        if ((dirtyFlags & 151) != 0) {
            if ((dirtyFlags & 150) != 0) {
                boolean isNeedCalDisOrder = false;
                if (usViewModel != null) {
                    isNeedCalDisOrder = usViewModel.getIsNeedCalDisOrder(pdFlag);
                }
                // Exactly one of the two groups is shown. If there is no view model, the result is
                // false and only mboundView3 is visible.
                layoutCalFeeVisibility = isNeedCalDisOrder ? View.VISIBLE : View.GONE;
                distanceFeeVisibility = isNeedCalDisOrder ? View.GONE : View.VISIBLE;
                if (isNeedCalDisOrder) {
                    dirtyFlags = dirtyFlags | 512 | 2048;
                } else {
                    dirtyFlags = dirtyFlags | 256 | 1024;
                }
            }
            if ((dirtyFlags & 133) != 0) {
                // Re-registers slot 0 whenever the service name is refreshed, so a newly set view
                // model's field is observed; with no view model the slot gets null.
                ObservableField<String> mServiceName = usViewModel != null ? usViewModel.mServiceName : null;
                updateRegistration(0, mServiceName);
                if (mServiceName != null) {
                    serviceName = mServiceName.get();
                }
            }
            // Mask 132 is viewModel or full refresh only, so these unobserved strings change on
            // screen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 132) != 0 && usViewModel != null) {
                startStr = usViewModel.getStartStr();
                distanceFeeStr = usViewModel.getDistanceFeeStr();
                normalDistanceStr = usViewModel.getNormalDistanceStr();
                startDistanceStr = usViewModel.getStartDistanceStr();
            }
        }
        if ((dirtyFlags & 194) != 0) {
            // These three strings are never null here, because the same 194 mask produced them
            // above.
            TextViewBindingAdapter.setText(this.feeDistance, distanceFee);
            TextViewBindingAdapter.setText(this.feeLongDistance, longDisFee);
            TextViewBindingAdapter.setText(this.feeStart, startFee);
        }
        if ((dirtyFlags & 133) != 0) {
            TextViewBindingAdapter.setText(this.feeServiceType1, serviceName);
        }
        if ((dirtyFlags & 138) != 0) {
            TextViewBindingAdapter.setText(this.feeServiceType2, strServiceType);
        }
        if ((dirtyFlags & 150) != 0) {
            // When mask 150 matches, both visibility values were computed above, so the zero
            // defaults are never applied.
            this.layoutCalFee.setVisibility(layoutCalFeeVisibility);
            this.mboundView15.setVisibility(layoutCalFeeVisibility);
            this.mboundView17.setVisibility(layoutCalFeeVisibility);
            this.mboundView3.setVisibility(distanceFeeVisibility);
        }
        if ((dirtyFlags & 132) != 0) {
            // startDistanceStr and normalDistanceStr each fill two TextViews, one in each fee
            // group, so both groups show the same distances.
            TextViewBindingAdapter.setText(this.mboundView10, startDistanceStr);
            TextViewBindingAdapter.setText(this.mboundView11, normalDistanceStr);
            TextViewBindingAdapter.setText(this.mboundView13, startDistanceStr);
            TextViewBindingAdapter.setText(this.mboundView14, normalDistanceStr);
            TextViewBindingAdapter.setText(this.mboundView7, startStr);
            TextViewBindingAdapter.setText(this.mboundView8, distanceFeeStr);
        }
        if ((dirtyFlags & 162) != 0) {
            // The same total string fills one TextView in each fee group.
            TextViewBindingAdapter.setText(this.mboundView16, strTotalFee);
            TextViewBindingAdapter.setText(this.mboundView4, strTotalFee);
        }
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // its binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_create_order_fee_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result.
        return bind(inflater.inflate(R.layout.activity_create_order_fee_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from; any other view, including one with a null
        // tag, is rejected with a RuntimeException.
        if ("layout/activity_create_order_fee_detail_0".equals(view.getTag())) {
            return new ActivityCreateOrderFeeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
