/*
 * Binds frag_base_list: a FrameLayout root holding the list view xrv at slot 1 and the
 * include_load layout at slot 2, exposed as includeLoad. The constructor reads all three slots
 * from one mapBindings walk, links includeLoad as a child binding and then invalidates both. Each
 * rebind clears this binding's single dirty bit and runs the child's pending bindings, and
 * hasPendingBindings reports work on either side.
 */
package com.welrivel.common.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.common.R;

/**
 * Root of BaseListFragment: the list with the load views on top.
 */
public class FragBaseListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each include is looked for among the children of the root, in this order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include at slot 2 is matched by name and layout, and mapBindings stores its binding
        // object there rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"include_load"},
            new int[] {2},
            new int[] {R.layout.include_load});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.xrv maps to slot 1, between the root at 0 and the include at 2.
        sViewsWithIds.put(R.id.xrv, 1);
    }
    // views
    @NonNull
    public final com.welrivel.common.databinding.IncludeLoadBinding includeLoad;
    @NonNull
    public final com.welrivel.common.ui.widget.xrecyclerview.XRecyclerView xrv;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragBaseListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeLoad = (com.welrivel.common.databinding.IncludeLoadBinding) bindings[2];
        // Makes this binding the container of includeLoad, so the child's rebind requests are
        // routed through it.
        setContainedBinding(this.includeLoad);
        this.xrv = (com.welrivel.common.ui.widget.xrecyclerview.XRecyclerView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout marker from the root; setRootTag then records this binding on it.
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
        // Requires includeLoad to be set, so this runs only at the end of the constructor; the
        // child also gets a full invalidation.
        includeLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Trace: with this binding's flag at 0 but includeLoad freshly invalidated, the first
        // check fails and this one returns true.
        if (includeLoad.hasPendingBindings()) {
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
            // Taken and zeroed in one locked step so each invalidation is handled by exactly one
            // pass.
            mDirtyFlags = 0;
        }
        // Refreshes include_load in the same pass; otherwise its pending work would need its own
        // rebind.
        executeBindingsOn(includeLoad);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragBaseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBaseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragBaseListBinding>inflate(inflater, R.layout.frag_base_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragBaseListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBaseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is detached and bind checks its tag next.
        return bind(inflater.inflate(R.layout.frag_base_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragBaseListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragBaseListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry layout/frag_base_list_0; a null tag or another layout's tag throws
        // RuntimeException.
        if (!"layout/frag_base_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBaseListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
