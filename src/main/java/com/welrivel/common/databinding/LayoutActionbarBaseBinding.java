/*
 * Keeps the action bar's views in step with one ActionBarBean. The bean is an observable
 * registered as local field 0, and each property change becomes one bit in mDirtyFlags. A rebind
 * runs executeBindings, which copies and clears the flags, reads from the bean only the properties
 * whose bit is set (or whose whole-bean or invalidate-all bit is set), and then writes each value
 * to its view. The background colour goes to the root, the left drawable to leftIv, the title to
 * the centre text and the right text to rightTv. Click listeners are not bound here; rightLayout
 * is exposed so the activity can set one.
 */
package com.welrivel.common.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.common.R;

/**
 * Binds the action bar to an ActionBarBean: the background colour, the left icon, the title and
 * the right text follow the bean's properties. The base activity sets the click listeners.
 */
public class LayoutActionbarBaseBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rightLayout holds rightTv and takes the right-hand clicks; it is found only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_layout, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView leftIv;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.TextView rightTv;
    // variables
    @Nullable
    private com.welrivel.common.ui.bean.ActionBarBean mActionbar;
    // values
    // listeners
    // Inverse Binding Event Handlers

    /**
     * One observable is watched: the ActionBarBean, under local id 0.
     */
    public LayoutActionbarBaseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are 5 slots: root 0, leftIv 1, title text 2, rightTv 3 and rightLayout 4. Slots 0
        // to 3 are views with binding tags, so their tags are cleared below. rightLayout is found
        // through sViewsWithIds and keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.leftIv = (android.widget.ImageView) bindings[1];
        this.leftIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[4];
        this.rightTv = (android.widget.TextView) bindings[3];
        this.rightTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every property mask in executeBindings includes
                // it, so all four views are read and rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is pending from construction, and after any setActionbar call or bean change,
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is BR.actionbar; other ids return false.
        if (com.welrivel.common.BR.actionbar == variableId) {
            setActionbar((com.welrivel.common.ui.bean.ActionBarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbar(@Nullable com.welrivel.common.ui.bean.ActionBarBean Actionbar) {
        // The bean is watched from here on, so its later setters refresh the bar.
        updateRegistration(0, Actionbar);
        this.mActionbar = Actionbar;
        synchronized(this) {
            // Bit 0 marks the whole bean as changed. It is part of every property mask, so the
            // next pass rereads all four properties, and this holds when the bean is null too.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that its actionbar variable changed. The
        // requestRebind below then schedules the pass that applies it.
        notifyPropertyChanged(com.welrivel.common.BR.actionbar);
        super.requestRebind();
    }
    @Nullable
    public com.welrivel.common.ui.bean.ActionBarBean getActionbar() {
        return mActionbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.welrivel.common.ui.bean.ActionBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.welrivel.common.ui.bean.ActionBarBean Actionbar, int fieldId) {
        // Field id 0 means every property may have changed, the same as a new bean.
        if (fieldId == com.welrivel.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.welrivel.common.BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.welrivel.common.BR.left) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.welrivel.common.BR.bgColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.welrivel.common.BR.rightTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown property id sets no bit, and returning false tells the base class no rebind
        // is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when the bean is null. Both texts and the icon are
        // cleared, and the background becomes a drawable of colour 0.
        java.lang.String actionbarTitle = null;
        android.graphics.drawable.Drawable actionbarLeft = null;
        int actionbarBgColor = 0;
        java.lang.String actionbarRightTv = null;
        // The field is read once into a local, so every property in this pass comes from the same
        // bean even if setActionbar runs meanwhile.
        com.welrivel.common.ui.bean.ActionBarBean actionbar = mActionbar;

        // 0x3f covers bits 0 to 5, so any set flag leads into the reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the property's own bit plus 0x1 (new bean) and 0x20 (invalidate all).
            // That gives 0x23 for title, 0x25 for left, 0x29 for bgColor and 0x31 for rightTv.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (actionbar != null) {
                        // read actionbar.title
                        actionbarTitle = actionbar.getTitle();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (actionbar != null) {
                        // read actionbar.left
                        actionbarLeft = actionbar.getLeft();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (actionbar != null) {
                        // read actionbar.bgColor
                        actionbarBgColor = actionbar.getBgColor();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (actionbar != null) {
                        // read actionbar.rightTv
                        actionbarRightTv = actionbar.getRightTv();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(actionbarBgColor));
        }
        // The writes reuse the read masks, so a view is set only in a pass where its value was
        // read. The background write above follows the same rule with 0x29.
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIv, actionbarLeft);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, actionbarTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTv, actionbarRightTv);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates layout_actionbar_base under the given parent and returns its binding. Until
        // setActionbar is called, the views show the null-bean defaults.
        return android.databinding.DataBindingUtil.<LayoutActionbarBaseBinding>inflate(inflater, R.layout.layout_actionbar_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root is inflated detached and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.layout_actionbar_base, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutActionbarBaseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view from any other layout fails here, and the
        // message shows the tag that was found.
        if (!"layout/layout_actionbar_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutActionbarBaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): actionbar.title
        flag 2 (0x4L): actionbar.left
        flag 3 (0x8L): actionbar.bgColor
        flag 4 (0x10L): actionbar.rightTv
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
