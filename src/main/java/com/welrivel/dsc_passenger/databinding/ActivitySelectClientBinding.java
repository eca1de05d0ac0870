/*
 * Binds the client selection layout to a SelectClientViewModel, exposing its inputs and list views
 * as fields and forwarding taps on two text views to the view model. The inflate and bind helpers
 * create the binding. The constructor maps the views, builds two click listeners and calls
 * invalidateAll, whose flag 0x2 makes the first executeBindings pass attach them.
 * _internalCallbackOnClick looks up mViewModel on every tap, so a later setViewModel call takes
 * effect without re-attaching anything. The setters and executeBindings coordinate through
 * mDirtyFlags under the binding's own lock.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;

public class ActivitySelectClientBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached by id rather than by binding tag take slots 3 to 6 in the array that
        // mapBindings returns.
        sViewsWithIds.put(R.id.edt_client_name, 3);
        sViewsWithIds.put(R.id.edt_client_tel, 4);
        sViewsWithIds.put(R.id.layout_history, 5);
        sViewsWithIds.put(R.id.client_xrv, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView clearHistory;
    @NonNull
    public final com.welrivel.common.ui.widget.xrecyclerview.XRecyclerView clientXrv;
    @NonNull
    public final android.widget.EditText edtClientName;
    @NonNull
    public final android.widget.EditText edtClientTel;
    @NonNull
    public final android.widget.LinearLayout layoutHistory;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvContact;
    // variables
    private com.welrivel.dsc_passenger.main.clientselect.SelectClientViewModel mViewModel;
    // listeners
    private OnClickListener mCallback7;
    /**
     * The listener field names do not match their source ids: mCallback7 carries id 2
     * (clearHistory) and mCallback6 carries id 1 (tvContact).
     */
    private OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectClientBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are filled: slots 0 to 2 come from tagged views and slots 3 to 6 come from
        // the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.clearHistory = (android.widget.TextView) bindings[2];
        // Only the tag-found views (slots 0, 1 and 2) have their tags cleared. The id-found input,
        // history and list views keep theirs.
        this.clearHistory.setTag(null);
        this.clientXrv = (com.welrivel.common.ui.widget.xrecyclerview.XRecyclerView) bindings[6];
        this.edtClientName = (android.widget.EditText) bindings[3];
        this.edtClientTel = (android.widget.EditText) bindings[4];
        this.layoutHistory = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContact = (android.widget.TextView) bindings[1];
        this.tvContact.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Requests a first pass with only flag 0x2 set, which is what installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. A dropped 0x1 bit changes nothing, since
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, from the setter or invalidateAll until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel matches the id setViewModel passes to notifyPropertyChanged. Other ids return false.
        // A value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrivel.dsc_passenger.main.clientselect.SelectClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.welrivel.dsc_passenger.main.clientselect.SelectClientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 only, so the pass this requests leaves the listeners as they are. The
            // click handler reads the new view model on the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.welrivel.dsc_passenger.main.clientselect.SelectClientViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the super constructor, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
        // next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrivel.dsc_passenger.main.clientselect.SelectClientViewModel ViewModel = mViewModel;

        // Reached only after invalidateAll; a setViewModel call by itself does not re-run these
        // two calls.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clearHistory.setOnClickListener(mCallback7);
            this.tvContact.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id other than 1 or 2 falls through the switch without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welrivel.dsc_passenger.main.clientselect.SelectClientViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is ignored.
                if (viewModelJavaLangObjectNull) {




                    // Reached from a tap on tvContact, through mCallback6.
                    viewModel.contactClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welrivel.dsc_passenger.main.clientselect.SelectClientViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from a tap on clearHistory, through mCallback7.
                    viewModel.historyClearClick();
                }
                break;
            }
        }
    }
    public static ActivitySelectClientBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectClientBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against root, attaches it when asked, and builds the
        // binding.
        return android.databinding.DataBindingUtil.<ActivitySelectClientBinding>inflate(inflater, com.welrivel.dsc_passenger.R.layout.activity_select_client, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectClientBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectClientBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then lets bind verify the tag and construct the
        // binding.
        return bind(inflater.inflate(com.welrivel.dsc_passenger.R.layout.activity_select_client, null, false), bindingComponent);
    }
    public static ActivitySelectClientBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectClientBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's generated tag, including no tag, throws
        // RuntimeException.
        if (!"layout/activity_select_client_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectClientBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
