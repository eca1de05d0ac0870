/*
 * Connects the person screen's three clickable rows to a view model. The constructor finds six
 * views, creates three callbacks with source ids 1 to 3 and flags everything dirty.
 * executeBindings attaches those callbacks on a full invalidate. _internalCallbackOnClick uses the
 * source id to choose the action on the current view model. The head image and the name are never
 * written by the binding; they are only exposed as public fields.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;

/**
 * Binds activity_person: the head and name (a tap opens PersonEditActivity), the real-name and
 * driver certification rows.
 */
public class ActivityPersonBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Head image at slot 4 and name at slot 5. executeBindings never writes them, so their
        // content comes only from code that uses imgHead and tvName.
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }

    // views
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.welrivel.common.ui.widget.text.SuperTextView mboundView3;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvCertificate;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.welrivel.dsc_passenger.menu.person.PersonActivityViewMode mViewmode;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Source id 2, attached to tvCertificate; a tap leads to certificateClick.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * Source id 3, attached to mboundView3; a tap leads to drivercertificateClick.
     */
    @NonNull
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots. imgHead and tvName are found by id and not retagged. The other four are
        // tagged views whose tags are cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.imgHead = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCertificate = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[2];
        this.tvCertificate.setTag(null);
        this.tvName = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Replaces the all-ones start value with 0x2, so the first pass attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag executeBindings tests. The 0x1 from setViewmode on its own
            // triggers a rebind that changes no view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id matched is BR.viewmode. A caller passing any other id, BR.viewModel included,
        // gets false.
        if (BR.viewmode == variableId) {
            setViewmode((com.welrivel.dsc_passenger.menu.person.PersonActivityViewMode) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewmode(@Nullable com.welrivel.dsc_passenger.menu.person.PersonActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches source 1 to the header row, 2 to the certificate row and 3 to mboundView3. Each
        // is set once, because the callbacks read mViewmode at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvCertificate.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // a click before viewmode is set does nothing
        com.welrivel.dsc_passenger.menu.person.PersonActivityViewMode viewmode = mViewmode;
        if (viewmode == null) {
            return;
        }
        // The source id fixed in the constructor selects the action. An id outside 1 to 3 matches
        // no case and does nothing.
        switch (sourceId) {
            case 1: {
                // Opening the edit screen needs the view model's view and its activity. If
                // getmView returns null, the tap is dropped.
                com.welrivel.dsc_passenger.menu.person.PersonActivityView view = viewmode.getmView();
                if (view != null) {
                    com.welrivel.dsc_passenger.menu.person.edit.PersonEditActivity.start(view.getmActivity());
                }
                break;
            }
            case 2: {
                viewmode.certificateClick();
                break;
            }
            case 3: {
                viewmode.drivercertificateClick();
                break;
            }
        }
    }
}
