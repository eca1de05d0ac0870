/*
 * Holds the include_load layout's progress bar and its error and empty texts, which mapBindings
 * finds in one pass over the view tree and which are kept as final fields. The layout has no
 * variables or expressions, so the dirty-flag cycle only records that a rebind was asked for.
 * invalidateAll sets the flag, executeBindings clears it, and no view is written. An instance
 * comes from one of the inflate overloads, or from bind on a view that already carries this
 * layout's tag.
 */
package com.welrivel.common.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.common.R;

/**
 * Loading, error and empty views laid over a content area. All three start hidden; the base
 * classes switch them by content state.
 */
public class IncludeLoadBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view that has an id but no binding expression gets a fixed slot in the array that
        // mapBindings returns. Slot 0 is the root FrameLayout, so the ids here start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.load_progress, 1);
        sViewsWithIds.put(R.id.load_error, 2);
        sViewsWithIds.put(R.id.load_empty, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView loadEmpty;
    @NonNull
    public final android.widget.TextView loadError;
    @NonNull
    public final android.widget.ProgressBar loadProgress;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeLoadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the slot count: the root plus the three ids above. The casts below must match the
        // view types in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadEmpty = (android.widget.TextView) bindings[3];
        this.loadError = (android.widget.TextView) bindings[2];
        this.loadProgress = (android.widget.ProgressBar) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the marker that inflation left on it. setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has. requestRebind then schedules
                // executeBindings, which clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because the field
            // starts with every bit set and invalidateAll also sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // The flags are copied and reset under the lock, so a request that arrives during a
            // pass is kept for the next one. With no expressions, the copied value is not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static IncludeLoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil; this layout has no adapters that need
        // one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates include_load into it, attached or not as
        // attachToRoot says, and returns this binding for the root.
        return android.databinding.DataBindingUtil.<IncludeLoadBinding>inflate(inflater, R.layout.include_load, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeLoadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached, so the root gets no parent layout
        // params. bind then checks it and wraps it.
        return bind(inflater.inflate(R.layout.include_load, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLoadBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoadBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag names the layout. A view inflated from any other layout fails here, and
        // the exception message shows the tag that was found.
        if (!"layout/include_load_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLoadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
