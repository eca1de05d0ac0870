/*
 * Binds base_toolbar, whose root is a support Toolbar holding only an included
 * layout_actionbar_base, exposed as includeActionbar. There are no id-mapped views, so
 * sViewsWithIds is null and slot 1 is the include. Construction maps two slots, registers
 * includeActionbar as a child and invalidates both; from then on each rebind clears this binding's
 * bit and runs includeActionbar's pending bindings.
 */
package com.welrivel.common.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.common.R;

/**
 * The toolbar of every base page. It only holds the action bar layout.
 */
public class BaseToolbarBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Each include is looked for among the children of the root, in this order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        // Slot 1 under the root is the layout_actionbar_base include; IncludedLayouts(2) covers
        // slots 0 and 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_actionbar_base"},
            new int[] {1},
            new int[] {R.layout.layout_actionbar_base});
    }
    // views
    @NonNull
    public final com.welrivel.common.databinding.LayoutActionbarBaseBinding includeActionbar;
    @NonNull
    private final android.support.v7.widget.Toolbar mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BaseToolbarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With sViewsWithIds null, no view is picked up by id; slot 1 is filled only from the
        // include entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.includeActionbar = (com.welrivel.common.databinding.LayoutActionbarBaseBinding) bindings[1];
        // Links the action bar binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includeActionbar);
        this.mboundView0 = (android.support.v7.widget.Toolbar) bindings[0];
        // The root here is the Toolbar; its layout tag is cleared before setRootTag ties this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the action bar too, so one rebind refreshes both layouts.
        includeActionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag may already be 0 while includeActionbar still has work, so the
        // child decides the answer then.
        if (includeActionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the only flag under the lock; the toolbar binds no values of its own.
            mDirtyFlags = 0;
        }
        // Runs the action bar binding's pending work as part of this pass.
        executeBindingsOn(includeActionbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated toolbar is added to that
        // parent.
        return android.databinding.DataBindingUtil.<BaseToolbarBinding>inflate(inflater, R.layout.base_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and then checked by bind.
        return bind(inflater.inflate(R.layout.base_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static BaseToolbarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseToolbarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/base_toolbar_0 passes; a null or other tag throws
        // RuntimeException.
        if (!"layout/base_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseToolbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
