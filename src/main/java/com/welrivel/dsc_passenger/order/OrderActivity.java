/*
 * Hosts the order screen. onActivityStart creates the pay popup binding first, then sets up the
 * map with the saved state, and only then calls the view model's init. Opening parameters arrive
 * as Intent extras: the order as a Parcelable keyed by OrderBean's class name, and the history
 * flag under KEY_FROM_HISTORY. Lifecycle events, saved state and activity results for coupon
 * selection and destination change are forwarded to OrderActivityViewModel, which does all order
 * logic.
 */
package com.welrivel.dsc_passenger.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.ActivityOrderBinding;
import com.welrivel.dsc_passenger.databinding.PopOrderPayBinding;
import com.welrivel.dsc_passenger.menu.wallet.coupon.bean.CouponBean;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

/**
 * 订单界面：订单状态、司机、地图，取消、支付、评价等操作在OrderActivityViewModel
 */
public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderActivityViewModel>
        implements OrderActivityView {

    /**
     * Intent extra key for the flag that fromHistory reads, defaulting to false when it is absent.
     */
    private static final String KEY_FROM_HISTORY = "fromHistory";

    /**
     * Created in onActivityStart and returned to the view model through getPopOrderPayBinding.
     */
    private PopOrderPayBinding mPopOrderPayBinding;
    /**
     * Shown and hidden only through showPayPopWindow, and dismissed in onDestroy.
     */
    private PopupWindow mPayPopWindow;

    @Override
    protected int setContentResId() {
        // Layout inflated into mContentBinding, which setViewModel hands to the view model.
        return R.layout.activity_order;
    }

    @Override
    protected OrderActivityViewModel setViewModel() {
        // The view model receives this activity as its view, so it can call back getOrderBean,
        // fromHistory and showPayPopWindow.
        return new OrderActivityViewModel(mContentBinding, this);
    }

    /**
     * 支付窗口先于init创建：获取司机信息的回调会用到它的Binding；地图在init之前onCreate
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Inflated without a parent, because the popup window, not the activity layout, becomes
        // its owner.
        mPopOrderPayBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_order_pay, null, false);
        mPopOrderPayBinding.setViewModel(getmViewModel());
        // The last argument makes the popup focusable, so it takes input while shown; it spans the
        // full width and wraps its content height.
        mPayPopWindow = new PopupWindow(mPopOrderPayBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Must run before init, since init may draw on the map.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    /**
     * 同一时间只有一个订单界面：订单的新状态替换已打开的界面
     *
     * @param fromHistory 从行程历史进入
     * @param flag2       各调用处均为false，未使用
     */
    public static void start(Activity activity, OrderBean orderBean, boolean fromHistory, boolean flag2) {
        // The order is put as a Parcelable under OrderBean's class name, the same key getOrderBean
        // reads.
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra(OrderBean.class.getName(), orderBean);
        intent.putExtra(KEY_FROM_HISTORY, fromHistory);
        // With CLEAR_TOP, when an OrderActivity is already in the task, the activities above it
        // are cleared and the new Intent reaches that instance instead of a second screen being
        // stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public OrderBean getOrderBean() {
        // Returns null when the Intent has no order extra.
        return getIntent().getParcelableExtra(OrderBean.class.getName());
    }

    @Override
    public boolean fromHistory() {
        return getIntent().getBooleanExtra(KEY_FROM_HISTORY, false);
    }

    @Override
    public PopOrderPayBinding getPopOrderPayBinding() {
        return mPopOrderPayBinding;
    }

    @Override
    public void showPayPopWindow(boolean show) {
        if (show) {
            // Anchored to the content root at the bottom of the window, with no offset.
            mPayPopWindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        } else {
            mPayPopWindow.dismiss();
        }
    }

    /**
     * 103 选择优惠券，109 修改终点
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == Constant.RequestCode.CODE_SELECT_COUPON) {
            // A coupon result without a coupon extra is ignored.
            CouponBean coupon = (CouponBean) data.getSerializableExtra(CouponBean.class.getName());
            if (coupon != null) {
                getmViewModel().selectCoupon(coupon);
            }
        } else if (requestCode == Constant.RequestCode.CODE_MODIFY_END) {
            // The PoiItem extra is passed as is, so the view model may receive null.
            getmViewModel().modifyEnd(data.getParcelableExtra(PoiItem.class.getName()));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so the activity's own state is saved first; the view model then adds
        // its own state to the same bundle.
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after super.onResume so the view model resumes once the activity is resumed.
        getmViewModel().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getmViewModel().onPause();
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before teardown so it is not left showing over an activity that
        // is going away; the view model is destroyed before super.onDestroy.
        mPayPopWindow.dismiss();
        getmViewModel().onDestroy();
        super.onDestroy();
    }
}
