/*
 * Connects the ucar fragment layout to its view model through two clicks and no bound values. The
 * constructor finds the views, makes one listener per source id and calls invalidateAll. That sets
 * bit 0x2, so the first executeBindings attaches both listeners. setViewModel only stores the
 * model and sets bit 0x1, which no view reads. _internalCallbackOnClick looks up the model when a
 * click arrives, so a model set after binding still receives clicks. Setters and executeBindings
 * share mDirtyFlags under this object's lock.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.main.frag.ucar.UcarFragViewModel;

/**
 * Binds frag_main_ucar to a UcarFragViewModel. 1 is layoutTime (time), 2 btnCall (order). Dirty
 * bits: 0x1 view model set, 0x2 full rebind; the clicks read the view model when they happen.
 */
public class FragMainUcarBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots after the bound ones: 3 for
        // the remain text and 4 for the time text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_remain, 3);
        sViewsWithIds.put(R.id.text_time, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnCall;
    @NonNull
    public final android.widget.LinearLayout layoutTime;
    @NonNull
    public final android.widget.TextView textRemain;
    @NonNull
    public final android.widget.TextView textTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private UcarFragViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public FragMainUcarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots: 0 is the root, 1 and 2 are the bound views found by their binding
        // tags, and 3 and 4 come through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCall = (android.widget.Button) bindings[2];
        // Clears the binding tag that mapBindings used to locate this view. textRemain and
        // textTime were found by id and keep their tags.
        this.btnCall.setTag(null);
        this.layoutTime = (android.widget.LinearLayout) bindings[1];
        this.layoutTime.setTag(null);
        this.textRemain = (android.widget.TextView) bindings[3];
        this.textTime = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback84 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings, which is what attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 already covers
                // everything this binding does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((UcarFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UcarFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view depends on bit 0x1, so the rebind requested here changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public UcarFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observables, so no local field id can arrive and every
        // change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a bit set while the views are
            // being bound is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. They resolve mViewModel per click, so a
        // new model never requires re-attaching them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutTime.setOnClickListener(mCallback83);
            this.btnCall.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welrivel.dsc_passenger.main.frag.ucar.UcarFragViewModel viewModel = null;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before setViewModel, or after it was set to null, does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTimeClick();
                }
                break;
            }
            // Source 2 is btnCall, which asks the model to create an order.
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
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
