/*
 * Binds the trip-publishing layout to a ShunfengOrderParams object and a
 * PublishTripActivityViewModel. Construction maps the layout's views into fields, creates nine
 * click callbacks and schedules a full rebind. Setters and observed field changes of the order
 * params OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, copies the start and end addresses into the two edit fields
 * and switches the passenger and driver sections by user type. Every click goes through
 * _internalCallbackOnClick, which reads the current view model at click time, so the view model
 * can be set or swapped without touching any view.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.welrivel.dsc_passenger.main.frag.shunfeng.publish.PublishTripActivityViewModel;

/**
 * Implements the callback listener so that each OnClickListener built with a numeric source id
 * calls back into _internalCallbackOnClick with that id.
 */
public class ActivityPublishTripBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 17 to 26 of the bindings
        // array, after slots 0 to 16, which the layout tags for bound views; the constructor reads
        // them back by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divide_line, 17);
        sViewsWithIds.put(R.id.divide_line2, 18);
        sViewsWithIds.put(R.id.ll_time, 19);
        sViewsWithIds.put(R.id.divide_line3, 20);
        sViewsWithIds.put(R.id.tv_number, 21);
        sViewsWithIds.put(R.id.tv_pin, 22);
        sViewsWithIds.put(R.id.tv_demand, 23);
        sViewsWithIds.put(R.id.tv_add_amount, 24);
        sViewsWithIds.put(R.id.tv_seat_number, 25);
        sViewsWithIds.put(R.id.tv_amount, 26);
    }

    /**
     * Bit set of pending work: 1 order params replaced or all its fields changed, 2 view model
     * set, 4 reservation address, 8 destination address, 16 user type, 32 full rebind;
     * executeBindings tests combined masks such as 37 = 1|4|32.
     */
    private long mDirtyFlags;
    @Nullable
    private ShunfengOrderParams mOrderParams;
    @NonNull
    public final Button btnPublish;
    @NonNull
    public final CardView cardview;
    /**
     * Each callback's source id is its name suffix minus five (mCallback10 has id 5, mCallback14
     * has id 9), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    public final View divideLine;
    @NonNull
    public final View divideLine2;
    @NonNull
    public final View divideLine3;
    @NonNull
    public final View divideLine4;
    @NonNull
    public final EditText editEnd;
    @NonNull
    public final EditText editStart;
    @NonNull
    public final LinearLayout llDriver;
    @NonNull
    public final LinearLayout llOther;
    @NonNull
    public final LinearLayout llOther1;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @Nullable
    private PublishTripActivityViewModel mViewModel;
    @NonNull
    public final TextView tvAddAmount;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDemand;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPin;
    @NonNull
    public final TextView tvSeatNumber;
    @NonNull
    public final TextView tvStartTime;

    public ActivityPublishTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can watch; the only one is the
        // order params, registered as local field id 0.
        super(bindingComponent, root, 1);
        // Every bit starts set so the binding counts as pending during construction, until
        // invalidateAll replaces this with bit 32 at the end.
        this.mDirtyFlags = -1;
        // Walks the view tree into 27 slots: tagged bound views land at 0 to 16, and id-only views
        // land at the indices from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnPublish = (Button) bindings[16];
        // Bound views are located through layout tags, and each tag is cleared once its field is
        // assigned; id-only views such as divideLine are found by id and get no such step.
        this.btnPublish.setTag(null);
        this.cardview = (CardView) bindings[14];
        this.cardview.setTag(null);
        this.divideLine = (View) bindings[17];
        this.divideLine2 = (View) bindings[18];
        this.divideLine3 = (View) bindings[20];
        this.divideLine4 = (View) bindings[8];
        this.divideLine4.setTag(null);
        this.editEnd = (EditText) bindings[2];
        this.editEnd.setTag(null);
        this.editStart = (EditText) bindings[1];
        this.editStart.setTag(null);
        this.llDriver = (LinearLayout) bindings[12];
        this.llDriver.setTag(null);
        this.llOther = (LinearLayout) bindings[9];
        this.llOther.setTag(null);
        this.llOther1 = (LinearLayout) bindings[5];
        this.llOther1.setTag(null);
        this.llTime = (LinearLayout) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddAmount = (TextView) bindings[24];
        this.tvAmount = (TextView) bindings[26];
        this.tvDemand = (TextView) bindings[23];
        this.tvEndTime = (TextView) bindings[4];
        this.tvEndTime.setTag(null);
        this.tvNumber = (TextView) bindings[21];
        this.tvPin = (TextView) bindings[22];
        this.tvSeatNumber = (TextView) bindings[25];
        this.tvStartTime = (TextView) bindings[3];
        this.tvStartTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.mCallback9 = new OnClickListener(this, 4);
        this.mCallback13 = new OnClickListener(this, 8);
        this.mCallback8 = new OnClickListener(this, 3);
        this.mCallback14 = new OnClickListener(this, 9);
        this.mCallback7 = new OnClickListener(this, 2);
        this.mCallback11 = new OnClickListener(this, 6);
        this.mCallback6 = new OnClickListener(this, 1);
        this.mCallback12 = new OnClickListener(this, 7);
        this.mCallback10 = new OnClickListener(this, 5);
        // Sets only bit 32. Every mask in executeBindings includes 32, so the first pass attaches
        // all listeners and also fills the addresses and visibilities.
        invalidateAll();
    }

    @NonNull
    public static ActivityPublishTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding from the root view's layout
        // tag.
        return DataBindingUtil.inflate(inflater, R.layout.activity_publish_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPublishTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent means the root's layout params are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.activity_publish_trip, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPublishTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag records which layout the view came from. Any other view throws, including
        // an untagged one, whose null tag fails equals.
        if ("layout/activity_publish_trip_0".equals(view.getTag())) {
            return new ActivityPublishTripBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the view-model bit 2 alone, even though no
            // view update depends on it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing and drops the finer bits. That is enough because every mask
            // in executeBindings includes 32, so all views refresh and the listeners are
            // reattached.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Called when an observed object reports a property change; local field id 0 is the order
     * params registered in setOrderParams. Returning true requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderParams((ShunfengOrderParams) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderParams(ShunfengOrderParams orderParams, int fieldId) {
        // BR._all sets bit 1, which every data mask includes. Other properties set only their own
        // bit, so a destinationAddress change sets 8, only mask 41 matches, and only editEnd is
        // rewritten. An unrelated property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else if (fieldId == BR.reservationAddress) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else if (fieldId == BR.destinationAddress) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        } else if (fieldId != BR.userType) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
    }

    public void setOrderParams(@Nullable ShunfengOrderParams OrderParams) {
        // Moves the local-field-0 observer registration to this object, so its later property
        // changes reach onFieldChange.
        updateRegistration(0, OrderParams);
        this.mOrderParams = OrderParams;
        synchronized (this) {
            // Bit 1 refreshes both addresses and the section visibilities at the next rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.orderParams);
        super.requestRebind();
    }

    @Nullable
    public ShunfengOrderParams getOrderParams() {
        return this.mOrderParams;
    }

    public void setViewModel(@Nullable PublishTripActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, so setting the view model changes no view;
            // the click handlers read mViewModel when a click happens.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PublishTripActivityViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Lets callers set variables by BR id; any id other than orderParams and viewModel returns
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.orderParams:
                setOrderParams((ShunfengOrderParams) variable);
                return true;
            case BR.viewModel:
                setViewModel((PublishTripActivityViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String userType = null;
        boolean userTypeEqualsZero = false;
        // shown only when the user type is "0"
        int passengerVisibility = 0;
        // hidden when the user type is "0"
        int driverVisibility = 0;
        String reservationAddress = null;
        String destinationAddress = null;
        // Reading and clearing the bits in one locked step means a change flagged while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShunfengOrderParams orderParams = this.mOrderParams;
        // 61 = 1|4|8|16|32, the union of the three data masks below; a pass with only bit 2 set
        // reads nothing.
        if ((dirtyFlags & 61) != 0) {
            if ((dirtyFlags & 37) != 0) {
                // A null order params leaves both addresses and the user type null, so the edit
                // fields are set to null text.
                if (orderParams != null) {
                    reservationAddress = orderParams.getReservationAddress();
                }
            }
            if ((dirtyFlags & 49) != 0) {
                if (orderParams != null) {
                    userType = orderParams.getUserType();
                }
                // Only the exact string "0" selects the passenger layout. For example, "0" gives
                // passengerVisibility VISIBLE and driverVisibility GONE, while "1" or null gives
                // the opposite.
                if (userType != null) {
                    userTypeEqualsZero = userType.equals("0");
                }
                if ((dirtyFlags & 49) != 0) {
                    if (userTypeEqualsZero) {
                        dirtyFlags |= 128 | 512;
                    } else {
                        dirtyFlags |= 64 | 256;
                    }
                }
                if (userTypeEqualsZero) {
                    passengerVisibility = View.VISIBLE;
                    driverVisibility = View.GONE;
                } else {
                    passengerVisibility = View.GONE;
                    driverVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 41) != 0) {
                if (orderParams != null) {
                    destinationAddress = orderParams.getDestinationAddress();
                }
            }
        }
        if ((dirtyFlags & 32) != 0) {
            // Listeners are attached only on a full rebind (bit 32). tvStartTime and tvEndTime get
            // ids 1 and 2; mboundView6, 7, 10, 11, 13 and 15 get ids 3, 4, 5, 6, 7 and 8;
            // btnPublish gets 9.
            this.btnPublish.setOnClickListener(this.mCallback14);
            this.mboundView10.setOnClickListener(this.mCallback10);
            this.mboundView11.setOnClickListener(this.mCallback11);
            this.mboundView13.setOnClickListener(this.mCallback12);
            this.mboundView15.setOnClickListener(this.mCallback13);
            this.mboundView6.setOnClickListener(this.mCallback8);
            this.mboundView7.setOnClickListener(this.mCallback9);
            this.tvEndTime.setOnClickListener(this.mCallback7);
            this.tvStartTime.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 49) != 0) {
            // cardview, divideLine4, llOther and llOther1 share one visibility and llDriver takes
            // the opposite, so exactly one of the two groups shows.
            this.cardview.setVisibility(passengerVisibility);
            this.divideLine4.setVisibility(passengerVisibility);
            this.llDriver.setVisibility(driverVisibility);
            this.llOther.setVisibility(passengerVisibility);
            this.llOther1.setVisibility(passengerVisibility);
        }
        if ((dirtyFlags & 41) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // rebind with the same address does not reset the field's content.
            TextViewBindingAdapter.setText(this.editEnd, destinationAddress);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.editStart, reservationAddress);
        }
    }

    /**
     * A null view model turns every click into a no-op; an id outside 1 to 9 also does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                if (this.mViewModel != null) {
                    // true comes from the start-time field and false from the end-time field.
                    this.mViewModel.selectTimeClick(true);
                    return;
                }
                return;
            case 2:
                if (this.mViewModel != null) {
                    this.mViewModel.selectTimeClick(false);
                    return;
                }
                return;
            case 3:
                if (this.mViewModel != null) {
                    this.mViewModel.selectnumberClick();
                    return;
                }
                return;
            case 4:
                if (this.mViewModel != null) {
                    this.mViewModel.selectPinClick();
                    return;
                }
                return;
            case 5:
                if (this.mViewModel != null) {
                    this.mViewModel.selectDemandClick();
                    return;
                }
                return;
            case 6:
                if (this.mViewModel != null) {
                    this.mViewModel.selectAmountClick();
                    return;
                }
                return;
            case 7:
                if (this.mViewModel != null) {
                    // Source 7 (mboundView13) calls the same handler as source 3 (mboundView6).
                    this.mViewModel.selectnumberClick();
                    return;
                }
                return;
            case 8:
                if (this.mViewModel != null) {
                    this.mViewModel.amountruleClick();
                    return;
                }
                return;
            case 9:
                if (this.mViewModel != null) {
                    this.mViewModel.publishClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
