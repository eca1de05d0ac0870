/*
 * Binds the settings layout to a SettingActivityViewMode and forwards taps on eight rows and a
 * button to matching view model methods. The inflate and bind helpers construct the binding. The
 * constructor maps eleven views, creates eight click listeners with source ids 1 to 8 and calls
 * invalidateAll, so that the first executeBindings pass, driven by flag 0x2, attaches each
 * listener to its view. Each tap arrives at _internalCallbackOnClick, which switches on the source
 * id and calls the view model held in mViewmode at that moment. The setters and the binding pass
 * share mDirtyFlags under the binding's lock.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;

public class ActivitySettingBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvRealtimeRoad and tvVoicePrompt are found by id and take slots 9 and 10. They get no
        // click listener in this binding.
        sViewsWithIds.put(R.id.tv_realtime_road, 9);
        sViewsWithIds.put(R.id.tv_voice_prompt, 10);
    }
    // views
    @NonNull
    public final android.widget.Button loginOut;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvAboutUs;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvAccountSafe;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvLawProvision;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvRealtimeRoad;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvRouteSafe;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvUrgentContact;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvUsualAdress;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvVersionUpdate;
    @NonNull
    public final com.welrivel.common.ui.widget.text.SuperTextView tvVoicePrompt;
    // variables
    private com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode mViewmode;
    // listeners
    private OnClickListener mCallback4;
    /**
     * Each mCallbackN here carries source id N, and _internalCallbackOnClick switches on that id.
     */
    private OnClickListener mCallback1;
    private OnClickListener mCallback7;
    private OnClickListener mCallback5;
    private OnClickListener mCallback2;
    private OnClickListener mCallback6;
    private OnClickListener mCallback3;
    private OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots are filled: slots 0 to 8 come from the layout's binding tags, and slots 9
        // and 10 come from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.loginOut = (android.widget.Button) bindings[8];
        // Every tag-found view has its tag cleared to null. The two id-found views, tvRealtimeRoad
        // and tvVoicePrompt, keep their tags.
        this.loginOut.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAboutUs = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[7];
        this.tvAboutUs.setTag(null);
        this.tvAccountSafe = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[1];
        this.tvAccountSafe.setTag(null);
        this.tvLawProvision = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[6];
        this.tvLawProvision.setTag(null);
        this.tvRealtimeRoad = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[9];
        this.tvRouteSafe = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[4];
        this.tvRouteSafe.setTag(null);
        this.tvUrgentContact = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[3];
        this.tvUrgentContact.setTag(null);
        this.tvUsualAdress = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[2];
        this.tvUsualAdress.setTag(null);
        this.tvVersionUpdate = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[5];
        this.tvVersionUpdate.setTag(null);
        this.tvVoicePrompt = (com.welrivel.common.ui.widget.text.SuperTextView) bindings[10];
        // Stores this binding on the root view so the data binding library can find it from that
        // view again.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Sets only flag 0x2 and requests a rebind, which is what puts the eight listeners on
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing discards any pending 0x1 bit. That is harmless, since
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewmode is the id setViewmode passes to notifyPropertyChanged. Other ids return false so the
        // caller knows nothing was set. A value of the wrong type throws ClassCastException.
        if (BR.viewmode == variableId) {
            setViewmode((com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Bit 0x1 alone does not re-run the listener block. A new view model is picked up
            // because each click case reads mViewmode at tap time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewmode property changed.
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }
    @Nullable
    public com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registered zero observed fields, so no field change can arrive
        // here and the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // leaves its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode Viewmode = mViewmode;

        // Entered only on a pass that follows invalidateAll. A pass triggered only by setViewmode
        // leaves the listeners unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginOut.setOnClickListener(mCallback8);
            this.tvAboutUs.setOnClickListener(mCallback7);
            this.tvAccountSafe.setOnClickListener(mCallback1);
            this.tvLawProvision.setOnClickListener(mCallback6);
            this.tvRouteSafe.setOnClickListener(mCallback4);
            this.tvUrgentContact.setOnClickListener(mCallback3);
            this.tvUsualAdress.setOnClickListener(mCallback2);
            this.tvVersionUpdate.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch order does not matter, since each id matches exactly one case. An id outside
        // 1 to 8 does nothing.
        switch(sourceId) {
            // Id 4 comes from a tap on tvRouteSafe.
            case 4: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode viewmode = mViewmode;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                // Every case skips its call when no view model is set, so taps before setViewmode,
                // or after it is set to null, are ignored.
                if (viewmodeJavaLangObjectNull) {




                    viewmode.routesafeClick();
                }
                break;
            }
            // Id 1 comes from a tap on tvAccountSafe.
            case 1: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode viewmode = mViewmode;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.accountsafeClick();
                }
                break;
            }
            // Id 7 comes from a tap on tvAboutUs.
            case 7: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode viewmode = mViewmode;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.aboutusClick();
                }
                break;
            }
            // Id 5 comes from a tap on tvVersionUpdate.
            case 5: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode viewmode = mViewmode;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.versionupdateClick();
                }
                break;
            }
            // Id 2 comes from a tap on tvUsualAdress.
            case 2: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode viewmode = mViewmode;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.usualadressClick();
                }
                break;
            }
            // Id 6 comes from a tap on tvLawProvision.
            case 6: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode viewmode = mViewmode;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.lawprovisionClick();
                }
                break;
            }
            // Id 3 comes from a tap on tvUrgentContact.
            case 3: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode viewmode = mViewmode;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.urgentcontactClick();
                }
                break;
            }
            // Id 8 comes from a tap on the loginOut button.
            case 8: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.welrivel.dsc_passenger.menu.setting.SettingActivityViewMode viewmode = mViewmode;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.loginoutClick();
                }
                break;
            }
        }
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against root, attaches it when attachToRoot is true,
        // and creates this binding for it.
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.welrivel.dsc_passenger.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind, which checks the
        // tag and builds the binding.
        return bind(inflater.inflate(com.welrivel.dsc_passenger.R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(android.view.View view) {
        // Binds an existing view using the default component from DataBindingUtil.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's generated tag is accepted. Any other tag, or
        // none at all, throws RuntimeException.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
