/*
 * Binds a header layout's two TextViews to an ExpressDetailActivityViewModel, filling them with
 * styled text the view model builds from string and color resources. setViewmodel or invalidateAll
 * marks mDirtyFlags and requests a rebind, and executeBindings then rebuilds both texts together.
 * Nothing inside the view model is observed, so the texts refresh only on those two calls.
 */
package com.welrivel.dsc_passenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrivel.dsc_passenger.BR;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.menu.wallet.invoice.record.detail.express.ExpressDetailActivityViewModel;

public class ActivityExpressDetailHeadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout llExpressDetailHead;
    @Nullable
    private ExpressDetailActivityViewModel mViewmodel;
    @NonNull
    public final TextView tvInvoiceAccount;
    @NonNull
    public final TextView tvInvoiceRoute;
    /**
     * Bit 1 is the view model and bit 2 a full refresh; mask 3 in executeBindings covers both.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpressDetailHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Three tagged views: the header root at 0, the route text at 1 and the account text at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llExpressDetailHead = (LinearLayout) bindings[0];
        this.llExpressDetailHead.setTag(null);
        this.tvInvoiceAccount = (TextView) bindings[2];
        this.tvInvoiceAccount.setTag(null);
        this.tvInvoiceRoute = (TextView) bindings[1];
        this.tvInvoiceRoute.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewmodel is accepted; a value of another type throws ClassCastException from
        // the cast.
        if (BR.viewmodel != variableId) {
            return false;
        }
        setViewmodel((ExpressDetailActivityViewModel) variable);
        return true;
    }

    public void setViewmodel(@Nullable ExpressDetailActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    public ExpressDetailActivityViewModel getViewmodel() {
        return this.mViewmodel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        SpannableString invoiceAccountSpanText;
        SpannableString invoiceRouteSpanText;
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a later set marks a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExpressDetailActivityViewModel viewmodel = this.mViewmodel;
        // With no view model both texts become null, which clears the two TextViews.
        if ((dirtyFlags & 3) == 0 || viewmodel == null) {
            invoiceRouteSpanText = null;
            invoiceAccountSpanText = null;
        } else {
            // Resources and color are read through the target TextView, so they come from that
            // view's context; each text joins two resource strings before getSpanText styles it.
            invoiceAccountSpanText = viewmodel.getSpanText(this.tvInvoiceAccount.getResources().getString(R.string.tip_express_number) + this.tvInvoiceAccount.getResources().getString(R.string.tip_test_express_number), 5, 0, getColorFromResource(this.tvInvoiceAccount, R.color.color_text_main), 15);
            invoiceRouteSpanText = viewmodel.getSpanText(this.tvInvoiceRoute.getResources().getString(R.string.tip_express_company) + this.tvInvoiceRoute.getResources().getString(R.string.tip_test_express_company), 5, 0, getColorFromResource(this.tvInvoiceRoute, R.color.color_text_main), 15);
        }
        // Runs even when the view model is null, so clearing the view model blanks both texts.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvInvoiceAccount, invoiceAccountSpanText);
            TextViewBindingAdapter.setText(this.tvInvoiceRoute, invoiceRouteSpanText);
        }
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_express_detail_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_express_detail_head, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // naming its tag.
        if ("layout/activity_express_detail_head_0".equals(view.getTag())) {
            return new ActivityExpressDetailHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
