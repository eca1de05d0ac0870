/*
 * Binds the activity_base_list_more layout: a LinearLayout root with the toolbar and paged-list
 * layouts as included bindings and two plain FrameLayouts found by id. No variables are declared,
 * so this binding only passes invalidation, pending checks and binding passes down to the two
 * includes. The header and footer frames get no bindings and are exposed for the page to fill. The
 * inflate and bind methods check the layout tag before the constructor maps the tree.
 */
package com.welrivel.common.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivel.common.R;

/**
 * Page of BaseListMoreActivity: toolbar, header, paged list and footer from top to bottom. The
 * header and footer layouts are inflated into baseHeader and baseFooter.
 */
public class ActivityBaseListMoreBinding extends android.databinding.ViewDataBinding  {

    /**
     * Five binding slots: root 0, toolbar 1, header 2, list content 3, footer 4.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than as includes; they fill the slots left between the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each include is looked for among the children of the root, in this order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // base_toolbar fills slot 1 and base_content_list_more fills slot 3; slot 2 is left for
        // the header.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar", "base_content_list_more"},
            new int[] {1, 3},
            new int[] {R.layout.base_toolbar, R.layout.base_content_list_more});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header and footer come back as FrameLayouts in slots 2 and 4, not as bindings.
        sViewsWithIds.put(R.id.base_header, 2);
        sViewsWithIds.put(R.id.base_footer, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout baseFooter;
    @NonNull
    public final android.widget.FrameLayout baseHeader;
    @NonNull
    public final com.welrivel.common.databinding.BaseContentListMoreBinding includeContent;
    @NonNull
    public final com.welrivel.common.databinding.BaseToolbarBinding includeToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBaseListMoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a five-slot array: views for the root, header and footer, and binding objects for
        // the two includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The header and footer are plain views, so they are not registered as contained bindings.
        this.baseFooter = (android.widget.FrameLayout) bindings[4];
        this.baseHeader = (android.widget.FrameLayout) bindings[2];
        this.includeContent = (com.welrivel.common.databinding.BaseContentListMoreBinding) bindings[3];
        // Only the two includes are made children of this binding.
        setContainedBinding(this.includeContent);
        this.includeToolbar = (com.welrivel.common.databinding.BaseToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only one this layout uses; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Only the includes are invalidated; the header and footer have nothing bound.
        includeToolbar.invalidateAll();
        includeContent.invalidateAll();
        // Schedules the pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock also used by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked before the list; pending work in either is enough.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeContent.hasPendingBindings()) {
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
        // No observable fields exist (the constructor passes 0), so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps an invalidation that arrives
            // during a pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass only runs the two includes; nothing is bound to the header or footer.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeContent);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityBaseListMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and handles attaching to root.
        return android.databinding.DataBindingUtil.<ActivityBaseListMoreBinding>inflate(inflater, R.layout.activity_base_list_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseListMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.activity_base_list_more, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseListMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListMoreBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_base_list_more_0"; a view with another tag
        // or none throws.
        if (!"layout/activity_base_list_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseListMoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
