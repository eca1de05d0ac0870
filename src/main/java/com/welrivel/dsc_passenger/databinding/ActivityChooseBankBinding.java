/*
 * Connects the bank-choosing layout to a ChooseBankViewModel so that tapping the cancel label
 * calls the view model's cancelClick. The constructor takes the root, the cancel label, the
 * keyword field and the indexable list out of the inflated view, and the public fields expose the
 * field and list to calling code. Assigning a view model only stores it and schedules a rebind;
 * the cancel listener is attached on the first rebind after a full invalidation and looks up the
 * stored model each time it fires. dirtyFlags, locked on this instance, holds 0x2 for a full
 * invalidation and 0x1 for a new view model.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.welrivel.dsc_passenger.menu.wallet.withdraw.choosebank.ChooseBankViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

@SuppressWarnings("unchecked")
public class ActivityChooseBankBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edt_keyword, 2);
        // Only the keyword field and the index list are located by id, in slots 2 and 3; slot 0 is
        // the root and slot 1 the cancel label, whose tags are cleared once mapped.
        viewsWithIds.put(R.id.indexLayout, 3);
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
    public final TextView tvCancel;
    @Nullable
    private ChooseBankViewModel viewModel;
    /**
     * All bits set at construction, so a check for pending bindings is true from the start.
     */
    private long dirtyFlags = -1;

    public ActivityChooseBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, match the views mapped below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.edtKeyword = (EditText) bindings[2];
        this.indexLayout = (IndexableLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Overwrites rather than ORs, since the 0x2 bit by itself already drives every step of
            // executeBindings.
            dirtyFlags = 0x2L;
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
        // BR.viewModel is the only variable id accepted here; other ids return false. A value of another
        // type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseBankViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChooseBankViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No step of executeBindings checks 0x1, so the views are untouched; the cancel
            // listener finds the new model on its next tap.
            dirtyFlags |= 0x1L;
        }
        // Outer observers of the viewModel property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChooseBankViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a field count of 0, so no observable is ever registered
        // and this has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot-and-clear happens under the lock so that flags raised during the pass
            // start another pass instead of being wiped.
            this.dirtyFlags = 0;
        }
        ChooseBankViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The field is copied once so the null test and the call see the same model; without a
        // model a tap does nothing.
        ChooseBankViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.cancelClick();
        }
    }

    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_choose_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing no parent means the inflated root carries no parent layout params; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_choose_bank, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChooseBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the casts in the constructor: any view whose tag is not this string, or has no
        // tag, raises a RuntimeException.
        if (!"layout/activity_choose_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseBankBinding(bindingComponent, view);
    }
}
