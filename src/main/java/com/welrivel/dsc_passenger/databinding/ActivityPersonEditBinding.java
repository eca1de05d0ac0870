/*
 * Connects the profile edit screen to a PersonBean and a view model. setPersonBean raises a flag
 * that makes executeBindings copy the bean's nickname, profession and signature into three edit
 * boxes. setViewmode only stores the model used by the click callbacks. The three callbacks are
 * attached on a full invalidate, and each tap is routed by source id to photo selection, sex
 * selection or saving. The head image and the sex label are never written by the binding; they are
 * only exposed as public fields.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;

/**
 * Binds activity_person_edit: the text fields start from personBean (read when it is set); head,
 * sex and save taps go to the view model.
 */
public class ActivityPersonEditBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Head image at slot 7 and sex label at slot 8. They are found by id, not retagged, and
        // never written by executeBindings.
        sViewsWithIds.put(R.id.img_head, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
    }

    // views
    @NonNull
    public final android.widget.EditText edtNickName;
    @NonNull
    public final android.widget.EditText edtProfession;
    @NonNull
    public final android.widget.EditText edtSignature;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    public final android.widget.TextView tvSex;
    // variables
    @Nullable
    private com.welrivel.dsc_passenger.menu.person.edit.PersonEditActivityViewMode mViewmode;
    /**
     * Read only inside executeBindings. Changing values inside the bean later has no effect until
     * setPersonBean or invalidateAll runs again.
     */
    @Nullable
    private com.welrivel.dsc_passenger.menu.person.bean.PersonBean mPersonBean;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Source id 2, attached to mboundView3; a tap leads to selectSex.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * Source id 3, attached to the button mboundView6; a tap leads to updateMemberInfo.
     */
    @NonNull
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: edit boxes at 2, 4 and 5, clickable rows at 1 and 3, the button at 6, and
        // the id views at 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.edtNickName = (android.widget.EditText) bindings[2];
        this.edtNickName.setTag(null);
        this.edtProfession = (android.widget.EditText) bindings[4];
        this.edtProfession.setTag(null);
        this.edtSignature = (android.widget.EditText) bindings[5];
        this.edtSignature.setTag(null);
        this.imgHead = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSex = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both 0x6 (text) and 0x4 (listeners), so one full invalidate fills the
            // boxes and attaches the callbacks.
            mDirtyFlags = 0x4L;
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
        // Two ids are accepted. Anything else returns false and leaves the binding unchanged.
        if (BR.viewmode == variableId) {
            setViewmode((com.welrivel.dsc_passenger.menu.person.edit.PersonEditActivityViewMode) variable);
        } else if (BR.personBean == variableId) {
            setPersonBean((com.welrivel.dsc_passenger.menu.person.bean.PersonBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewmode(@Nullable com.welrivel.dsc_passenger.menu.person.edit.PersonEditActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // 0x1 is tested by no mask in executeBindings. Setting the view model therefore leaves
            // typed text and listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    public void setPersonBean(@Nullable com.welrivel.dsc_passenger.menu.person.bean.PersonBean PersonBean) {
        this.mPersonBean = PersonBean;
        synchronized (this) {
            // 0x2 falls inside the text mask 0x6, so the three boxes are rewritten on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.personBean);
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
        com.welrivel.dsc_passenger.menu.person.bean.PersonBean personBean = mPersonBean;
        // These start as null, so with no bean each box receives null rather than a previous
        // bean's value.
        String personBeanNickName = null;
        String personBeanProfession = null;
        String personBeanPersonalSignature = null;
        // Example: after setPersonBean the flags are 0x2, and 0x2 & 0x6 = 0x2, so the boxes are
        // refilled. After setViewmode alone, 0x1 & 0x6 = 0. Whenever this branch runs, it replaces
        // whatever the user has typed with the bean's values.
        if ((dirtyFlags & 0x6L) != 0) {
            if (personBean != null) {
                personBeanNickName = personBean.getNickName();
                personBeanProfession = personBean.getProfession();
                personBeanPersonalSignature = personBean.getPersonalSignature();
            }
            TextViewBindingAdapter.setText(this.edtNickName, personBeanNickName);
            TextViewBindingAdapter.setText(this.edtProfession, personBeanProfession);
            TextViewBindingAdapter.setText(this.edtSignature, personBeanPersonalSignature);
        }
        // Only the full-invalidate flag attaches listeners; neither setter sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // a click before viewmode is set does nothing
        com.welrivel.dsc_passenger.menu.person.edit.PersonEditActivityViewMode viewmode = mViewmode;
        if (viewmode == null) {
            return;
        }
        // The source id picks the action. Ids 1 to 3 map to the row at 1, the row at 3 and the
        // button at 6, and any other id does nothing.
        switch (sourceId) {
            case 1: {
                viewmode.selectPhoto();
                break;
            }
            case 2: {
                viewmode.selectSex();
                break;
            }
            case 3: {
                viewmode.updateMemberInfo();
                break;
            }
        }
    }
}
