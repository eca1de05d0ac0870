/*
 * Connects the city-choosing layout to a ChooseCityViewModel: the location label shows the string
 * held in the model's mLoc, and tapping the cancel label calls cancelClick. It tracks one
 * observable, mLoc, registered as local field 0 whenever executeBindings runs. Three dirtyFlags
 * bits, locked on this instance, feed that method: 0x1 when mLoc changes, 0x2 when a new view
 * model is set, and 0x4 for a full invalidation. Any of them re-reads mLoc and re-sets the label;
 * only 0x4 reattaches the click listener.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.addrselector.city.ChooseCityViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

@SuppressWarnings("unchecked")
public class ActivityChooseCityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edt_keyword, 3);
        // The keyword field and index list fill slots 3 and 4 by id; slots 0 to 2, the root,
        // cancel label and location label, come from their binding tags.
        viewsWithIds.put(R.id.indexLayout, 4);
    }

    @NonNull
    public final EditText edtKeyword;
    @NonNull
    public final IndexableLayout indexLayout;
    // callback
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView locationView;
    @NonNull
    public final TextView tvCancel;
    @Nullable
    private ChooseCityViewModel viewModel;
    private long dirtyFlags = -1;

    public ActivityChooseCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A field count of 1 reserves local field 0 for the mLoc observable.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.edtKeyword = (EditText) bindings[3];
        this.indexLayout = (IndexableLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationView = (TextView) bindings[2];
        this.locationView.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; under the 0x7 mask it also refreshes the label, so
            // it alone covers a full rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChooseCityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChooseCityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies inside the 0x7 mask, so the next pass moves the mLoc registration to the
            // new model and redraws the label; the click listener is left as it is.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChooseCityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoc((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoc(ObservableField<String> viewModelLoc, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with BR._all, so each new mLoc value lands here;
            // returning true asks the base class to schedule a rebind.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelLocGet = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChooseCityViewModel viewModel = this.viewModel;
        // Example: the model's mLoc is set to a new string, so dirtyFlags is 0x1; 0x1 & 0x7 is
        // nonzero, so mLoc is read and the label updated, while 0x1 & 0x4 is zero, so the listener
        // is not set again.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelLoc = null;
            if (viewModel != null) {
                // read viewModel.mLoc
                viewModelLoc = viewModel.mLoc;
            }
            // Registering on every pass moves the listener from an old model's mLoc to the current
            // one; with no model, null is passed and nothing stays registered.
            updateRegistration(0, viewModelLoc);
            if (viewModelLoc != null) {
                viewModelLocGet = viewModelLoc.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or a null mLoc value, null is passed and the label is cleared.
            TextViewBindingAdapter.setText(this.locationView, viewModelLocGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCancel.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read once so the null check and cancelClick act on one model; a tap with no model is
        // ignored.
        ChooseCityViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.cancelClick();
        }
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_choose_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Built without a parent, then routed through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.activity_choose_city, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChooseCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any other or missing tag before the constructor casts slots to its widget types.
        if (!"layout/activity_choose_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseCityBinding(bindingComponent, view);
    }
}
