/*
 * Connects the chat footer layout to a ChatActivityViewModel so that tapping the send button calls
 * the view model's sendClick. The constructor pulls the root, the button and the text field out of
 * the inflated view, then marks everything dirty so the first rebind attaches the click listener.
 * Setting the view model only stores it and requests a rebind; the click handler reads the stored
 * model at tap time. The dirtyFlags bits, guarded by locking this instance, carry changes from the
 * setters to executeBindings.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.message.chat.ChatActivityViewModel;

@SuppressWarnings("unchecked")
public class ActivityChatFootBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The text field fills slot 2; slots 0 and 1, the root and the send button, are found
        // through their binding tags, which the constructor then clears.
        viewsWithIds.put(R.id.edt_content, 2);
    }

    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText edtContent;
    @NonNull
    private final RelativeLayout rootLayout;
    // callback
    @Nullable
    private final View.OnClickListener mCallback;
    @Nullable
    private ChatActivityViewModel viewmodel;
    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityChatFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.btnSend = (Button) bindings[1];
        this.btnSend.setTag(null);
        this.edtContent = (EditText) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x2 alone makes executeBindings do all of its work, so older
            // pending bits need not be kept.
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
        // BR.viewmodel is the only variable id this layout accepts; any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((ChatActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ChatActivityViewModel viewmodel) {
        this.viewmodel = viewmodel;
        synchronized (this) {
            // Bit 0x1 marks the new model, but executeBindings tests only 0x2, so nothing on
            // screen changes here; the button's listener sees the new model because it reads the
            // field on each tap.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ChatActivityViewModel getViewmodel() {
        return viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs during the pass
            // sets fresh bits and causes another pass rather than being lost.
            this.dirtyFlags = 0;
        }
        ChatActivityViewModel viewmodel = this.viewmodel;
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is set once per full invalidation and stays attached; it is not swapped
            // when the view model changes.
            this.btnSend.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // With no view model set, a tap is ignored rather than failing.
        ChatActivityViewModel viewmodel = this.viewmodel;
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.sendClick();
        }
    }

    @NonNull
    public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then going through bind applies the same tag check as
        // binding an existing view.
        return bind(inflater.inflate(R.layout.activity_chat_foot, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChatFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, null included, is rejected before the constructor casts its
        // children to Button, EditText and RelativeLayout.
        if (!"layout/activity_chat_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatFootBinding(bindingComponent, view);
    }
}
