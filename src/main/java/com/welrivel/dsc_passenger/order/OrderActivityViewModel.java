/*
 * Runs the ride order screen. It binds itself to the order layout and, through dealMainMode, shows
 * or hides panels, markers, the wave animation and voice prompts for the mode worked out from the
 * order's status. In the pickup and in-trip modes, a 15-second RxJava interval runs a chain of
 * calls: getDriverRoute, then routeSearch, then getDriverLoc. These merge the server route, and
 * any locally planned route, into shared lists that slide the car marker and redraw the remaining
 * polyline. Payment builds status parameters from the order and computes the payable amount with
 * BigDecimal. It finishes through a direct result, an AliPay callback or a broadcast caught by
 * WXPayResultReceiver.
 */
package com.welrivel.dsc_passenger.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableField;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IntRange;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.RouteSearch;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.amap.MapUtils;
import com.welrivel.common.amap.MapWidget;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.widget.dialog.CustomDialog;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.ShareUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.common.utils.imageload.ShowImageUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.app.MainMode;
import com.welrivel.dsc_passenger.databinding.ActivityOrderBinding;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.iflytek.TTSController;
import com.welrivel.dsc_passenger.main.MainActivity;
import com.welrivel.dsc_passenger.main.addrselector.address.ChooseAddressActivity;
import com.welrivel.dsc_passenger.menu.wallet.coupon.CouponActivity;
import com.welrivel.dsc_passenger.menu.wallet.coupon.bean.CouponBean;
import com.welrivel.dsc_passenger.menu.wallet.invoice.draw.apply.InvoiceApplyActivity;
import com.welrivel.dsc_passenger.message.chat.ChatActivity;
import com.welrivel.dsc_passenger.message.chat.bean.ChatJpushBean;
import com.welrivel.dsc_passenger.order.adapter.ArriveInfoAdapter;
import com.welrivel.dsc_passenger.order.adapter.DriverInfoAdapter;
import com.welrivel.dsc_passenger.order.adapter.WaitInfoAdapter;
import com.welrivel.dsc_passenger.order.bean.DriverLocBean;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.bean.OrderDriverInfoBean;
import com.welrivel.dsc_passenger.order.bean.RouteBean;
import com.welrivel.dsc_passenger.order.complaint.OrderComplaintActivity;
import com.welrivel.dsc_passenger.order.evaluate.OrderEvaluateActivity;
import com.welrivel.dsc_passenger.order.feedetail.OrderFeeDetailActivity;
import com.welrivel.dsc_passenger.order.help.HelpActivity;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.order.params.OrderStatusParams;
import com.welrivel.dsc_passenger.order.params.TrackParams;
import com.welrivel.dsc_passenger.pay.ali.AliPay;
import com.welrivel.dsc_passenger.pay.ali.AliPayCallback;
import com.welrivel.dsc_passenger.wxapi.WXPay;
import com.kelin.mvvmlight.messenger.Messenger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：订单界面的ViewModel
 */

public class OrderActivityViewModel extends BaseViewModel<ActivityOrderBinding, OrderActivityView> {

    /**
     * Taken from the view in init and read by almost every method, which is why many of them
     * return early when it is null. modifyEnd also changes it in place after the server accepts a
     * new destination.
     */
    private OrderBean mOrderBean;
    /**
     * Stays null until the getDriverInfo request succeeds. It feeds the share text, the layout
     * binding and the pay popup binding.
     */
    private OrderDriverInfoBean mDriverInfoBean;//司机信息

    /**
     * Created by the first getDriverLoc call that has a usable route, then passed back into
     * addDriverMarker on later ticks so the same marker is moved rather than added again. Its
     * current position is the starting point of each new move.
     */
    private SmoothMoveMarker mDriverMarker = null;//司机车辆的标记
    private BitmapDescriptor mLocBitmap;//用户位置标志

    private WXPayResultReceiver mWxPayResultReceiver;
    /**
     * Starts at 0 and is sent with each getPlanRoute request, then replaced by the version the
     * server returns.
     */
    private int mRouteVersion = 0;//路线版本号
    /**
     * Only one polling subscription is kept. startGetDriver unsubscribes the previous one before
     * creating a new one.
     */
    private Subscription mDriverRouteSub;
    /**
     * A time value from the driver info, formatted as HH:mm by showCancelTimeTip. While it is 0,
     * that method changes nothing.
     */
    private long mCancelTime = 0L;

    /**
     * Created lazily and shared by the message and phone warnings, so both reuse one dialog
     * instance.
     */
    private CustomDialog mCustomDialog;
    /**
     * Added once by setStartEndPoint(true) and afterwards only made visible or hidden.
     */
    private Marker mStartPoint;
    /**
     * Passed into MapUtils.doRouteSearch and replaced by what it returns, so later searches can
     * reuse the same instance.
     */
    private RouteSearch mRouteSearch;//路线规划

    /**
     * Each info window adapter is created on first use and kept, so later updates only change its
     * content.
     */
    private WaitInfoAdapter mWaitInfoAdapter;
    private DriverInfoAdapter mDriverInfoAdapter;
    private ArriveInfoAdapter mArriveInfoAdapter;
    /**
     * Set by selectCoupon. realPayClick sends its id only when the discount is greater than zero.
     */
    private CouponBean mSelectCoupon;
    /**
     * The three amount fields are bound to the layout. mTotalAmount and mPayAmount hold
     * BigDecimal.toString() results, which selectCoupon and dealMainMode parse back into numbers.
     */
    public ObservableField<String> mDiscountAmount = new ObservableField<>();
    public ObservableField<String> mPayAmount = new ObservableField<>();
    public ObservableField<String> mTotalAmount = new ObservableField<>();
    /**
     * Comes from the order's saved discount in updateOrder, or from the server's answer in
     * selectCoupon. It is subtracted in setPayAmount and sent with the payment.
     */
    private double mDiscount = 0.0d;//优惠价格

    public ObservableField<String> mNoticeStr = new ObservableField();
    /**
     * Non-null only while the reservation dialog is open. dealReservationOrderTake checks it so
     * the dialog is not stacked a second time.
     */
    private CustomDialog mReservationCancelDialog;
    /**
     * Replaced only by a successful local route search, and appended after the driver route in
     * mAllPlanRoute.
     */
    private List<LatLng> mClientPlanRoute;//到客人的路径
    private List<LatLng> mDriverPlanRoute;//司机跑出来的路径
    /**
     * Rebuilt from the driver route each time the server sends a non-empty one. getDriverLoc walks
     * it by index to move the marker.
     */
    private List<LatLng> mAllPlanRoute;//所有路径（mClientPlanRoute + mDriverPlanRoute）

    private Polyline mRemainPolyline;//剩余路径（司机到用户，用户到终点）
    /**
     * The route point the marker was last sent toward. It is compared by indexOf so the marker
     * only moves forward along mAllPlanRoute.
     */
    private LatLng mLastDriverLoc;//最后一次司机位置

    public OrderActivityViewModel(ActivityOrderBinding mBinding, OrderActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // The order must be read before updateOrder runs, because updateOrder and everything it
        // triggers read mOrderBean.
        mOrderBean = getmView().getOrderBean();
        getmBinding().setViewModel(this);
        //更新订单
        updateOrder();
        //注册微信支付回调
        registerWXPayResultReceiver();
        //评价成功后禁用评价按钮
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.EVALUATE_SUCCESS, () -> {
            // An evaluation finished elsewhere is reflected here without reloading the order.
            getmBinding().layoutEvaluate.setEnabled(false);
            getmBinding().orderEvaluate.setText(ResUtils.getString(R.string.order_btn_evaluate_complete));
        });
        // A pushed chat message swaps the message button to the new-message icon. messageClick
        // later resets it.
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.DEAL_PUSH_CHAT_MSG, ChatJpushBean.class, chatBean ->
                ShowImageUtils.showImageView(getmView().getmActivity(), R.mipmap.ic_order_new_message, R.mipmap.ic_order_message, getmBinding().orderMessage));
    }

    /**
     * 设置Map
     */
    void setUpMap(Bundle bundle) {
        // The bitmap is kept in a field because dealMainMode hides the location mark and puts it
        // back for some modes.
        mLocBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1);
        // The saved bundle is forwarded to the map view's onCreate before the marker and listener
        // are configured.
        getmBinding().orderMap.onCreate(bundle);
        getmBinding().orderMap.setMyLocationMark(mLocBitmap);
        getmBinding().orderMap.setOnMapListener(mapListener);
        //第一次只有获取了用户当前位置才能回传该方法
        //点击定位也是走这个方法
        getmBinding().orderMap.startSingleLocation();
    }

    /**
     * The lifecycle methods below forward to the map view so its state follows the activity.
     */
    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().orderMap.onSaveInstanceState(outState);
    }

    protected void onResume() {
        getmBinding().orderMap.onResume();
    }

    protected void onPause() {
        getmBinding().orderMap.onPause();
    }

    protected void onDestroy() {
        getmBinding().orderMap.onDestroy();
        // The reservation dialog is dismissed here so its window does not outlive the activity.
        if (mReservationCancelDialog != null) {
            mReservationCancelDialog.dismiss();
        }
        // Drops every Messenger registration made for this activity, including both made in init.
        Messenger.getDefault().unregister(getmView().getmActivity());
        if (mWxPayResultReceiver != null) {
            // The field is cleared after unregistering so the receiver is not unregistered twice.
            getmView().getmActivity().unregisterReceiver(mWxPayResultReceiver);
            mWxPayResultReceiver = null;
        }
    }

    /**
     * 位置按钮点击 回到自己位置
     */
    public void locBtnClick() {
        getmBinding().orderMap.startSingleLocation();
    }

    /**
     * 取消按钮点击 将状态置为取消
     */
    public void cancelClick() {
        // Parameters come from the view's current order with the status set to DESTROY. Only a
        // successful update returns to the main screen, passing the order's service type.
        OrderStatusParams orderStatusParams = OrderHelper.getInstance().orderBean2StatusParams(getmView().getOrderBean());
        orderStatusParams.setOrderStatus(Constant.OrderStatus.DESTROY);
        RetrofitRequest.getInstance().updateOrder(this, orderStatusParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                MainActivity.start(getmView().getmActivity(), mOrderBean.getServiceType(), false);
            }
        });
    }

    public void shareClick() {
        // Asks for a fresh single location fix. If the fix reports an error code other than 0, or
        // no order is loaded, nothing is shown or shared.
        LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, location -> {
            //发送分享
            if (location.getErrorCode() == 0 && mOrderBean != null) {
                int mainMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
                // In the arrive and pay modes sharing is refused with a warning dialog. In the
                // other modes the text from getOrderShareDetail is shared.
                if (mainMode == MainMode.MODE_ORDER_ARRIVE || mainMode == MainMode.MODE_ORDER_PAY) {
                    new CustomDialog(getmView().getmActivity()).showWarningDialog(
                            R.mipmap.ic_person_tip,
                            ResUtils.getString(R.string.order_share_forbid_title),
                            ResUtils.getString(R.string.order_share_forbid_tip),
                            false, null
                    );
                } else {
                    String text = getOrderShareDetail(mOrderBean, mDriverInfoBean, location);
                    ShareUtils.shareText(getmView().getmActivity(), text, AppUtils.getAppName() + "，行程分享！");
                }
            }
        });
    }

    public void helpClick() {
        HelpActivity.start(getmView().getmActivity(), mOrderBean);
    }

    /**
     * 修改TextView点击,文字是修改路线则跳转ChooseAddressActivity
     * 是联系客服，则直接打电话
     */
    public void modifyOrContactClick() {
        if (mOrderBean == null) {
            return;
        }
        // The same control either calls the hotline, in the arrive and pay modes, or opens address
        // selection for a new destination. This matches the label dealMainMode gives it.
        int mainMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
        if (mainMode == MainMode.MODE_ORDER_ARRIVE || mainMode == MainMode.MODE_ORDER_PAY) {
            contactClientService();
        } else {
            //跳转到修改
            AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
            // The current location's area code narrows the address search. It is null when no
            // location has been obtained yet.
            String cityCode = location == null ? null : location.getAdCode();
            ChooseAddressActivity.startForResult(getmView().getmActivity(), cityCode, null, Constant.RequestCode.CODE_MODIFY_END);
        }
    }

    /**
     * 投诉点击
     */
    public void complaintClick() {
        OrderComplaintActivity.start(getmView().getmActivity(), mOrderBean);
    }

    /**
     * 短信按钮的点击
     */
    public void messageClick() {
        // Both image arguments are the plain message icon, which clears any new-message icon set
        // by the chat push handler.
        ShowImageUtils.showImageView(getmView().getmActivity(), R.mipmap.ic_order_message, R.mipmap.ic_order_message, getmBinding().orderMessage);
        int mainMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
        // In the arrive and pay modes the driver can no longer be messaged. The dialog's confirm
        // button calls the hotline instead.
        if (mainMode == MainMode.MODE_ORDER_ARRIVE || mainMode == MainMode.MODE_ORDER_PAY) {
            if (mCustomDialog == null) {
                mCustomDialog = new CustomDialog(getmView().getmActivity());
            }
            mCustomDialog.showWarningSpanDialog(R.mipmap.ic_person_tip,
                    ResUtils.getString(R.string.tip_cannot_send_message),
                    new SpannableString(ResUtils.getString(R.string.tip_cannot_send_message_info)),
                    true,
                    ResUtils.getString(R.string.tip_dialog_cancel),
                    ResUtils.getString(R.string.order_contact),
                    ResUtils.getColor(R.color.color_main_page),
                    new CustomDialog.OnClickListener() {
                        @Override
                        public void onCancel(View v) {

                        }

                        @Override
                        public void onOK(View v) {
                            contactClientService();
                        }
                    });
        } else {
            // Otherwise chat opens with the driver's name, the driver id as a string, and the
            // order number.
            ChatActivity.start(getmView().getmActivity(), mOrderBean.getDriverName(), String.valueOf(mOrderBean.getDriverId()), mOrderBean.getOrderNo());
        }
    }

    /**
     * 电话按钮的点击
     */
    public void phoneClick() {
        int mainMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
        // Uses the same mode check as messageClick and reuses its info text, with a different
        // dialog title.
        if (mainMode == MainMode.MODE_ORDER_ARRIVE || mainMode == MainMode.MODE_ORDER_PAY) {
            if (mCustomDialog == null) {
                mCustomDialog = new CustomDialog(getmView().getmActivity());
            }
            mCustomDialog.showWarningSpanDialog(R.mipmap.ic_person_tip,
                    ResUtils.getString(R.string.tip_cannot_call_driver),
                    new SpannableString(ResUtils.getString(R.string.tip_cannot_send_message_info)),
                    true,
                    ResUtils.getString(R.string.tip_dialog_cancel),
                    ResUtils.getString(R.string.order_contact),
                    ResUtils.getColor(R.color.color_main_page),
                    new CustomDialog.OnClickListener() {
                        @Override
                        public void onCancel(View v) {

                        }

                        @Override
                        public void onOK(View v) {
                            contactClientService();
                        }
                    });
        } else {
            String driverPhone = mOrderBean.getDriverPhone();
            // Only a number that StringUtils accepts as a mobile number is dialled. Any other
            // value shows a toast.
            if (StringUtils.isMobileNumber(driverPhone)) {
                PhoneUtils.dial(driverPhone);
            } else {
                ToastUtils.showShort("号码不正确！");
            }
        }
    }

    /**
     * 订单明细点击
     */
    public void feeDetailClick() {
        // The discount is passed separately because the order bean holds only the discount that
        // was saved when the order loaded.
        OrderFeeDetailActivity.start(getmView().getmActivity(), getmView().getOrderBean(), mDiscount);
    }

    /**
     * 开发票点击
     */
    public void invoiceDetailClick() {
        // The invoice screen takes a list of order ids. Here it holds just this order, together
        // with the current payable amount string.
        ArrayList<Integer> orderIds = new ArrayList<>();
        orderIds.add(mOrderBean.getId());
        InvoiceApplyActivity.start(getmView().getmActivity(), orderIds, mPayAmount.get());
    }

    public void payWechatClick() {
        // Tapping a payment row checks its radio button. realPayClick reads the checked id from
        // the radio group.
        getmView().getPopOrderPayBinding().btnPayWechat.setChecked(true);
    }

    public void payAliClick() {
        getmView().getPopOrderPayBinding().btnPayAlipay.setChecked(true);
    }

    public void payBalanceClick() {
        getmView().getPopOrderPayBinding().btnPayBalance.setChecked(true);
    }

    /**
     * 显示弹出窗口
     */
    public void payClick() {
        getmView().showPayPopWindow(true);
    }

    /**
     * 关闭弹出窗口
     */
    public void closePayWindowClick() {
        getmView().showPayPopWindow(false);
    }

    /**
     * 优惠券详情点击
     */
    public void couponDetailClick() {
        CouponActivity.startForResult(getmView().getmActivity(), mOrderBean.getServiceType(), Constant.RequestCode.CODE_SELECT_COUPON);
    }

    /**
     * 点击按钮支付
     */
    public void realPayClick() {
        // Returns early when the base class's isClicked() reports true, which stops a second
        // payment request from being sent.
        if (isClicked()) {
            return;
        }
        // The request combines the order's status params with the client IP, status "5", the
        // current discount and, when a discount applies, the coupon id.
        OrderStatusParams orderStatusParams = OrderHelper.getInstance().orderBean2StatusParams(getmView().getOrderBean());
        orderStatusParams.setClientIP(NetworkUtils.getIPAddress(true));
        orderStatusParams.setOrderStatus("5");
        orderStatusParams.setDiscountAmount(mDiscount);
        if (mSelectCoupon != null && mDiscount > 0) {
            orderStatusParams.setMemberCouponId(mSelectCoupon.getId());
        }
        // The checked radio button sets the payment type string. If none matches, the type stays
        // as orderBean2StatusParams set it.
        switch (getmView().getPopOrderPayBinding().groupPayType.getCheckedRadioButtonId()) {
            case R.id.btn_pay_alipay:
                orderStatusParams.setPaymentType("2");
                break;
            case R.id.btn_pay_balance:
                orderStatusParams.setPaymentType("1");
                break;
            case R.id.btn_pay_wechat:
                orderStatusParams.setPaymentType("3");
                break;
        }
        RetrofitRequest.getInstance().orderPay(this, orderStatusParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                ToastUtils.showShort(result.getMessage());
                getmView().showPayPopWindow(false);
                // The response data is read as a string map. The "2" branch takes payOrderNo and
                // orderString from it, and the "3" branch passes the whole map to WXPay as JSON.
                Map<String, String> data = (Map<String, String>) result.getData();
                // Type "1" needs no third-party step, so the screen switches mode as soon as the
                // server answers.
                if (TextUtils.equals("1", orderStatusParams.getPaymentType())) {
                    dealMainMode(8);
                } else if (TextUtils.equals("2", orderStatusParams.getPaymentType())) {
                    String payOrderId = data.get("payOrderNo");
                    String orderString = data.get("orderString");
                    // The AliPay SDK flow runs with the server-signed order string. Only
                    // paySuccess changes the mode.
                    new AliPay(getmView().getmActivity()).payV2(payOrderId, orderString, new AliPayCallback() {
                        @Override
                        public void paySuccess() {
                            dealMainMode(8);
                        }

                        @Override
                        public void payFailure(String resultCode, String msg) {

                        }
                    });
                } else if (TextUtils.equals("3", orderStatusParams.getPaymentType())) {
                    // The WeChat result does not return here. It arrives later as a broadcast
                    // handled by WXPayResultReceiver.
                    new WXPay(getmView().getmActivity()).pay(JSON.toJSONString(data));
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showLong(message);
            }
        });
    }

    public void evaluateClick() {
        OrderEvaluateActivity.start(getmView().getmActivity(), getmView().getOrderBean());
    }

    public void topAdClick() {

    }

    /**
     * 选择优惠券后获取总的优惠券金额
     */
    void selectCoupon(CouponBean bean) {
        // The server works out the discount from the current total and the chosen coupon. For
        // example, a total of "30.5" and a returned discount of 5 with no offset fee makes
        // setPayAmount show 25.5.
        mSelectCoupon = bean;
        RetrofitRequest.getInstance().getCouponAmount(this, Double.valueOf(mTotalAmount.get()), mSelectCoupon.getId(), new RetrofitRequest.ResultListener<Double>() {
            @Override
            public void onSuccess(Result<Double> result) {
                mDiscount = result.getData();
                setPayAmount();
                // The discount label is refreshed from the same value so the label and the payable
                // amount stay consistent.
                mDiscountAmount.set(String.format(ResUtils.getString(getmView().getmActivity(), R.string.order_fee_discount), mDiscount));
            }

            @Override
            public void onError(String message) {
                getmView().showToast(message);
            }
        });
    }

    /**
     * 修改终点
     */
    void modifyEnd(PoiItem poiItem) {
        if (poiItem != null) {
            // The distance check runs only when both start coordinates stored in OrderParams are
            // non-zero. A new end 150 m from the start is rejected with a tip, while 250 m passes.
            if (OrderParams.getInstance().getStartLatitude() != 0 && OrderParams.getInstance().getStartLongitude() != 0) {
                LatLng start = new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
                LatLng end = MapUtils.convert2LatLng(poiItem.getLatLonPoint());
                if (end != null && AMapUtils.calculateLineDistance(start, end) < 200) {
                    getmView().showTip("距离过近，请重新选择位置");
                    return;
                }
            }
            // The update is built from the view's order. The local bean is changed only after the
            // server succeeds, so a failed request leaves the old destination in place.
            OrderStatusParams paramsUpdate = OrderHelper.getInstance().orderBean2StatusParams(getmView().getOrderBean());
            paramsUpdate.setDestinationAddress(poiItem.getTitle());
            paramsUpdate.setEndLatitude(poiItem.getLatLonPoint().getLatitude());
            paramsUpdate.setEndLongitude(poiItem.getLatLonPoint().getLongitude());
            paramsUpdate.setOrderStatus(Constant.OrderStatus.MODIFY);
            RetrofitRequest.getInstance().updateOrder(this, paramsUpdate, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    mOrderBean.setDestinationAddress(poiItem.getTitle());
                    mOrderBean.setEndLatitude(poiItem.getLatLonPoint().getLatitude());
                    mOrderBean.setEndLongitude(poiItem.getLatLonPoint().getLongitude());
                    mOrderBean.setOrderStatus(Constant.OrderStatus.MODIFY);
                }
            });
        }
    }

    /**
     * 获取司机信息
     */
    private void getDriverInfo() {
        // Driver info is requested only once a driver is assigned, which the code tests as a
        // driver id greater than zero.
        if (mOrderBean != null && mOrderBean.getDriverId() > 0) {
            RetrofitRequest.getInstance().getOrderDriverInformation(this, mOrderBean.getId(), new RetrofitRequest.ResultListener<OrderDriverInfoBean>() {
                @Override
                public void onSuccess(Result<OrderDriverInfoBean> result) {
                    mDriverInfoBean = result.getData();
                    getmBinding().setDriverInfoBean(mDriverInfoBean);
                    getmView().getPopOrderPayBinding().setDriverInfoBean(mDriverInfoBean);
                    if (mDriverInfoBean != null) {
                        // Building the BigDecimal from the double's string avoids binary rounding
                        // noise. For example, 4.85 becomes "4.85", which rounds half-up to "4.9".
                        String avgScore = new BigDecimal(String.valueOf(mDriverInfoBean.getAvgScore())).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                        getmBinding().orderDriverStar.setText(avgScore);
                        ShowImageUtils.showImageViewToCircle(getmView().getmActivity(), mDriverInfoBean.getDriverHeader(), R.mipmap.ic_order_defaulthead, getmBinding().orderDriverIcon);
                        // The cancel tip applies only in the pickup and waiting modes. It is shown
                        // again here because updateOrder ran dealMainMode before this reply
                        // arrived, when mCancelTime was still 0.
                        int mainMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
                        if (mainMode == MainMode.MODE_ORDER_TAKE || mainMode == MainMode.MODE_ORDER_WAITING) {
                            mCancelTime = mDriverInfoBean.getMemberCancelTime();
                            showCancelTimeTip();
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取司机路线
     */
    private void getDriverRoute() {
        // Called on each interval tick. It starts the chain that ends in getDriverLoc unless there
        // is no driver or the response data is null.
        if (mOrderBean == null || mOrderBean.getDriverId() <= 0) {
            return;
        }
        RetrofitRequest.getInstance().getPlanRoute(this, mOrderBean.getDriverId(), mRouteVersion, new RetrofitRequest.ResultListener<RouteBean>() {
            @Override
            public void onSuccess(Result<RouteBean> result) {
                RouteBean bean = result.getData();
                if (bean != null) {
                    mRouteVersion = bean.getVersion();
                    // Only a non-empty server route replaces the driver route and resets
                    // mAllPlanRoute to just those points. An empty one keeps the previous lists as
                    // they were.
                    if (bean.getLoc() != null && bean.getLoc().size() > 0) {
                        //取出司机剩余的路径
                        mDriverPlanRoute = bean.getLoc();
                        if (mAllPlanRoute == null) {
                            mAllPlanRoute = new ArrayList<>();
                        } else {
                            mAllPlanRoute.clear();
                        }
                        mAllPlanRoute.addAll(mDriverPlanRoute);
                    }
                    // The last point of the driver's route is taken as the starting point for
                    // planning the next leg.
                    LatLng driverLastLoc = null;
                    if (mDriverPlanRoute != null && mDriverPlanRoute.size() > 0) {
                        driverLastLoc = mDriverPlanRoute.get(mDriverPlanRoute.size() - 1);
                    }
                    // A new search is needed when any list is missing or the total no longer
                    // equals driver plus client. For example, after a fresh 40-point driver route
                    // with a 60-point client route, the total is 40, not 100, so a search runs. An
                    // empty reply leaves the total at 100, so no search runs.
                    boolean needRouteSearch = mAllPlanRoute == null || mDriverPlanRoute == null || mClientPlanRoute == null ||
                            mAllPlanRoute.size() != (mDriverPlanRoute.size() + mClientPlanRoute.size());
                    routeSearch(driverLastLoc, needRouteSearch);
                }
            }
        });
    }

    /**
     * 路线规划
     */
    private void routeSearch(LatLng driverLastLoc, boolean needRouteSearch) {
        // The search runs only when it is needed, a driver end point exists and the carpool flag
        // equals PdFlag.YES. Every skip still goes on to getDriverLoc, so each tick updates the
        // marker.
        if (!needRouteSearch || driverLastLoc == null || Integer.valueOf(mOrderBean.getCarpoolFlag()) != Constant.PdFlag.YES) {
            getDriverLoc();
            return;
        }
        // In modes other than pickup and in-trip, distance stays 0, so no search is made.
        float distance = 0;
        LatLonPoint end = null;
        LatLng clientStart = new LatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude());
        LatLng clientEnd = new LatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());
        int mainMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
        if (mainMode == MainMode.MODE_ORDER_TAKE) {
            //使用司机的位置（最后一个点）到带客户地点的路径
            distance = AMapUtils.calculateLineDistance(driverLastLoc, clientStart);
            end = MapUtils.convert2LatLonPoint(clientStart);
        } else if (mainMode == MainMode.MODE_ORDER_START) {
            //带客户到目的地
            distance = AMapUtils.calculateLineDistance(driverLastLoc, clientEnd);
            end = MapUtils.convert2LatLonPoint(clientEnd);
        }
        // A local search runs only when the straight-line gap is over 500 m. A gap of 300 m, for
        // example, relies on the driver route alone.
        if (distance > 500) {
            mRouteSearch = MapUtils.doRouteSearch(getmView().getmActivity(), mRouteSearch, MapUtils.convert2LatLonPoint(driverLastLoc), end, null, (driveRouteResult, rCode) -> {
                LogUtils.i("driveRouteResult " + rCode);
                // Only result code 1000 with a path list is used, and only the first path. The
                // client route replaces the old one and is appended to the combined route when
                // that list exists.
                if (rCode == 1000 && driveRouteResult != null && driveRouteResult.getPaths() != null) {
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    List<LatLng> toClient = MapUtils.getLatlngsByDrivePath(drivePath);
                    if (toClient != null && toClient.size() > 0) {
                        if (mClientPlanRoute == null) {
                            mClientPlanRoute = new ArrayList<>();
                        } else {
                            mClientPlanRoute.clear();
                        }
                        mClientPlanRoute.addAll(toClient);
                        if (mAllPlanRoute != null) {
                            mAllPlanRoute.addAll(mClientPlanRoute);
                        }
                    }
                }
                // getDriverLoc is called whether the search succeeded or not, so the chain always
                // reaches the location step.
                getDriverLoc();
            });
        } else {
            getDriverLoc();
        }
    }

    /**
     * 获取司机位置信息
     */
    private void getDriverLoc() {
        // The guard checks the order id, but the request itself is keyed by the driver id.
        if (mOrderBean == null || mOrderBean.getId() <= 0) {
            return;
        }
        RetrofitRequest.getInstance().getDriverLoc(this, mOrderBean.getDriverId(), new RetrofitRequest.ResultListener<DriverLocBean>() {
            @Override
            public void onSuccess(Result<DriverLocBean> result) {
                DriverLocBean bean = result.getData();
                if (bean == null) {
                    return;
                }
                LatLng target = new LatLng(bean.getLatitude(), bean.getLongitude());
                ArrayList<LatLng> drivePoints = new ArrayList<>();
                // The move starts from where the marker currently stands, so a new animation
                // carries on from the previous one. On the first fix there is no marker, so the
                // reported point is used.
                if (mDriverMarker != null) {
                    drivePoints.add(mDriverMarker.getMarker().getPosition());
                } else {
                    drivePoints.add(target);
                }
                // At least two route points are needed. With fewer, nothing is drawn and no marker
                // is created.
                if (mAllPlanRoute != null && mAllPlanRoute.size() > 1) {
                    //根据司机位置找到第一个在路径中的位置
                    int startIndex = -1;
                    // startIndex is the position of the last target point in the current route. It
                    // is -1 when there is none or when the route was rebuilt without that point.
                    if (mLastDriverLoc != null) {
                        startIndex = mAllPlanRoute.indexOf(mLastDriverLoc);
                        drivePoints.add(mLastDriverLoc);
                    }
                    // The driver moves toward the point after the nearest route point. For
                    // example, in a 10-point route with the nearest point at 3 and the last target
                    // at 5, the index 4 is not greater than 5, so the update is dropped and the
                    // marker never goes backward.
                    LatLng loc = MapUtils.getNearLocation(target, mAllPlanRoute);
                    int index = mAllPlanRoute.indexOf(loc);
                    index += 1;//从最近点的下一个点开始

                    LogUtils.i("lastLocIndex : " + startIndex + "  index : " + index);
                    if (index <= startIndex) {
                        return;
                    }

                    LatLng nextLocation = null;
                    boolean isEnd = false;
                    // Past the last point, the target is clamped to the route's end and isEnd is
                    // set.
                    if (index > (mAllPlanRoute.size() - 1)) {
                        nextLocation = mAllPlanRoute.get(mAllPlanRoute.size() - 1);
                        isEnd = true;//到路线的终点了
                    } else {
                        nextLocation = mAllPlanRoute.get(index);
                    }
                    mLastDriverLoc = nextLocation;
                    // The polyline keeps points from the previous target onward when it is known,
                    // otherwise from the new index onward.
                    if (startIndex >= 0) {
                        drivePoints.addAll(mAllPlanRoute.subList(startIndex, mAllPlanRoute.size()));
                    } else {
                        drivePoints.addAll(mAllPlanRoute.subList(index, mAllPlanRoute.size()));
                    }

                    // The old remaining-route line is removed first so only one is drawn.
                    clearRemainPolyline();
                    //移动司机
                    mDriverMarker = getmBinding().orderMap.addDriverMarker(mDriverMarker, getCarIcon(mOrderBean.getServiceType()), drivePoints.get(0), bean.getOrientation(), true);
                    int mainMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
                    //司机到上乘客点信息和时间窗口
                    if (mainMode == MainMode.MODE_ORDER_TAKE) {
                        if (mDriverInfoAdapter == null) {
                            mDriverInfoAdapter = new DriverInfoAdapter(getmView().getmActivity());
                            showMapInfoWindow(mDriverMarker.getMarker(), true, mDriverInfoAdapter);
                        }
                        mDriverInfoAdapter.setContent(bean);
                    }
                    //行程中的到达信息框
                    else if (mainMode == MainMode.MODE_ORDER_START && Integer.valueOf(mOrderBean.getCarpoolFlag()) == Constant.PdFlag.NO) {
                        if (mArriveInfoAdapter == null) {
                            mArriveInfoAdapter = new ArriveInfoAdapter(getmView().getmActivity());
                            showMapInfoWindow(mDriverMarker.getMarker(), true, mArriveInfoAdapter);
                        }
                        mArriveInfoAdapter.setContent(OrderActivityViewModel.this, bean, mOrderBean);
                    } else {
                        showMapInfoWindow(mDriverMarker.getMarker(), false, null);
                    }

                    // The line is drawn only when there is a segment to show. The car path comes
                    // from the reported speed unless the route end is reached, in which case the
                    // whole remaining list is followed.
                    if (drivePoints.size() > 1 && nextLocation != null) {
                        //画出车辆没有走过的轨迹
                        mRemainPolyline = getmBinding().orderMap.addDriverRoute(drivePoints, R.drawable.bg_polyline_green);
                        List<LatLng> carPath = MapUtils.getCarPath(bean.getSpeed(), nextLocation, drivePoints);
                        if (isEnd) {//到路线终点时直接沿剩余路径移动
                            carPath = drivePoints;
                        }
                        if (carPath != null && carPath.size() > 0) {
                            //移动点
                            getmBinding().orderMap.smoothMove(mDriverMarker, carPath, 15);
                        }
                    }
                }
            }
        });
    }

    /**
     * 清除剩余的路线
     */
    private void clearRemainPolyline() {
        // Clearing the field after removal keeps a second call harmless.
        if (mRemainPolyline != null) {
            mRemainPolyline.remove();
            mRemainPolyline = null;
        }
    }

    /**
     * 开始获取司机位置
     */
    private void startGetDriver() {
        // Stopping first makes sure only one interval runs. An initial delay of 0 fetches the
        // route at once, then every 15 seconds.
        stopGetDriver();
        //15秒执行一次
        long delay = 15L;
        mDriverRouteSub = Observable.interval(0, delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> getDriverRoute());
        // The subscription is also handed to the base class through addSubscription.
        addSubscription(mDriverRouteSub);
    }

    /**
     * 停止获取司机位置
     */
    private void stopGetDriver() {
        // Stops polling, halts the marker's animation, hides its info window and removes the
        // remaining route. The marker itself stays on the map.
        if (mDriverRouteSub != null && !mDriverRouteSub.isUnsubscribed()) {
            mDriverRouteSub.unsubscribe();
        }
        if (mDriverMarker != null) {
            mDriverMarker.stopMove();
            showMapInfoWindow(mDriverMarker.getMarker(), false, null);
        }
        clearRemainPolyline();
    }

    /**
     * 更新订单
     */
    private void updateOrder() {
        if (mOrderBean == null) {
            return;
        }
        // A discount saved on the order takes priority. Without one, the label invites the user to
        // pick a coupon.
        if (mOrderBean.getDiscountAmount() > 0) {
            mDiscount = mOrderBean.getDiscountAmount();
            mDiscountAmount.set(String.format(ResUtils.getString(getmView().getmActivity(), R.string.order_fee_discount), mDiscount));
        } else {
            mDiscountAmount.set(ResUtils.getString(getmView().getmActivity(), R.string.order_select_coupon));
        }
        setPayAmount();
        getDriverInfo();
        // Driver info is requested before the mode is applied, but it returns asynchronously, so
        // the mode view is built first.
        dealMainMode(OrderHelper.getInstance().orderStatus2MainMode(mOrderBean));
    }

    /**
     * 不同状态不同显示
     */
    private void dealMainMode(@IntRange(from = 0, to = 9) int mainMode) {
        // Every call first resets these shared views, so each case only switches on what it needs.
        getmBinding().orderMap.hideMyLocationMark();
        getmBinding().layoutTopAd.setVisibility(View.GONE);
        getmBinding().layoutNotice.setVisibility(View.GONE);
        getmBinding().orderWave.setVisibility(View.GONE);
        getmBinding().orderCancel1.setVisibility(View.GONE);
        getmBinding().layoutMainMenu.setVisibility(View.VISIBLE);

        getmBinding().layoutEvaluate.setVisibility(View.GONE);
        getmBinding().divideLine3.setVisibility(View.GONE);
        getmBinding().orderComplaint.setVisibility(View.GONE);//投诉按钮

        switch (mainMode) {
            case MainMode.MODE_ORDER_CREATE://等待接单
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_take_wait));
                getmBinding().orderMap.setMyLocationMark(mLocBitmap);
                getmBinding().orderWave.setVisibility(View.VISIBLE);
                getmBinding().orderCancel1.setVisibility(View.VISIBLE);
                getmBinding().layoutMainMenu.setVisibility(View.GONE);
                getmBinding().iconLoc.setVisibility(View.GONE);
                TTSController.getInstance().startSpeaking(ResUtils.getString(R.string.voice_order_create), null);
                // The wait mode centres on the start marker, disables scrolling and starts the
                // wave and countdown.
                setStartEndPoint(true);
                break;
            case MainMode.MODE_ORDER_CANCEL://已取消
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_cancel));
                getmBinding().layoutMainMenu.setVisibility(View.GONE);
                getmBinding().iconLoc.setVisibility(View.GONE);
                // The cancel announcement is skipped when the screen was opened from trip history.
                if (!getmView().fromHistory()) {
                    TTSController.getInstance().startSpeaking(ResUtils.getString(R.string.voice_order_cancel), null);
                }
                setStartEndPoint(false);
                drawPointsAndLine();
                break;
            case MainMode.MODE_ORDER_TAKE://司机去接单
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_wait_driver));
                getmBinding().orderMap.setMyLocationMark(mLocBitmap);
                getmBinding().layoutOrderCreate.setVisibility(View.VISIBLE);
                getmBinding().layoutOrderStart.setVisibility(View.GONE);
                getmBinding().layoutOrderFee.setVisibility(View.GONE);
                showCancelTimeTip();
                setStartEndPoint(false);
                // Pickup is the first mode that polls the driver. For reservations it also shows
                // the dialog handled by dealReservationOrderTake.
                startGetDriver();
                dealReservationOrderTake();
                break;
            case MainMode.MODE_ORDER_WAITING://等待乘客
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_wait_client));
                getmBinding().orderMap.setMyLocationMark(mLocBitmap);
                getmBinding().layoutOrderCreate.setVisibility(View.VISIBLE);
                getmBinding().layoutOrderStart.setVisibility(View.GONE);
                getmBinding().layoutOrderFee.setVisibility(View.GONE);
                showCancelTimeTip();
                setStartEndPoint(false);
                // Polling stops once the driver is waiting, so the marker stays where it was last
                // moved.
                stopGetDriver();
                break;
            case MainMode.MODE_ORDER_START://行程中
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_start));
                getmBinding().layoutOrderCreate.setVisibility(View.GONE);
                getmBinding().layoutOrderStart.setVisibility(View.VISIBLE);
                getmBinding().layoutOrderFee.setVisibility(View.GONE);
                getmBinding().layoutNotice.setVisibility(View.VISIBLE);
                getmBinding().orderModifyOrContact.setText(R.string.order_modify);
                mNoticeStr.set(ResUtils.getString(R.string.order_text_safe_tip));
                setStartEndPoint(false);
                startGetDriver();
                break;
            case MainMode.MODE_ORDER_ARRIVE://已到达
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_arrive));
                getmBinding().layoutOrderCreate.setVisibility(View.GONE);
                getmBinding().layoutOrderStart.setVisibility(View.VISIBLE);
                getmBinding().layoutOrderFee.setVisibility(View.VISIBLE);
                getmBinding().divideLine3.setVisibility(View.VISIBLE);
                getmBinding().orderComplaint.setVisibility(View.VISIBLE);
                getmBinding().orderModifyOrContact.setText(R.string.order_contact);

                setStartEndPoint(false);
                stopGetDriver();
                drawPointsAndLine();

                // For service type 8, when the payable amount parses to zero, the payment request
                // is sent at once, using whichever payment button is checked.
                if (mOrderBean.getServiceType() == 8 && Double.valueOf(mPayAmount.get()) == 0) {//代驾无价格时已到达就直接完成订单
                    realPayClick();
                }
                break;
            case MainMode.MODE_ORDER_PAY://已支付
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_arrive));
                getmBinding().layoutOrderCreate.setVisibility(View.GONE);
                getmBinding().layoutOrderStart.setVisibility(View.VISIBLE);
                getmBinding().layoutOrderFee.setVisibility(View.VISIBLE);

                getmBinding().layoutEvaluate.setVisibility(View.VISIBLE);
                getmBinding().orderPay.setVisibility(View.GONE);
                getmBinding().orderInvoiceDetail.setVisibility(View.VISIBLE);
                getmBinding().divideLine3.setVisibility(View.VISIBLE);
                getmBinding().orderComplaint.setVisibility(View.VISIBLE);
                // When a discount applies, the original amount is shown struck through beside the
                // paid amount.
                if (mDiscount > 0) {
                    getmBinding().orderRealAmount.setVisibility(View.VISIBLE);
                    getmBinding().orderRealAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // A payment type of "4" hides the amount layout and shows the cash text instead.
                if (TextUtils.equals(mOrderBean.getPaymentType(), "4")) {
                    getmBinding().layoutPayAmount.setVisibility(View.GONE);
                    getmBinding().textPayCash.setVisibility(View.VISIBLE);
                }
                // An order that already has a service score cannot be evaluated again.
                if (mOrderBean.getServiceScore() > 0) {
                    getmBinding().layoutEvaluate.setEnabled(false);
                    getmBinding().orderEvaluate.setText(ResUtils.getString(R.string.order_btn_evaluate_complete));
                }
                getmBinding().orderModifyOrContact.setText(R.string.order_contact);
                setStartEndPoint(false);
                drawPointsAndLine();
                break;
        }
    }

    /**
     * 设置起始点的显示和接单后等待计时
     */
    private void setStartEndPoint(boolean needShow) {
        // true is used only by the wait mode, and false by every other mode. Marker and adapter
        // creation happens once, and later calls only toggle visibility.
        if (needShow) {
            getmBinding().orderMap.getMap().getUiSettings().setScrollGesturesEnabled(false);//等待接单时禁止滑动
            if (mStartPoint == null) {
                LatLng startLatLng = new LatLng(getmView().getOrderBean().getStartLatitude(), getmView().getOrderBean().getStartLongitude());
                mStartPoint = getmBinding().orderMap.addMarker(mStartPoint, R.mipmap.ic_index_start, startLatLng);

                if (mWaitInfoAdapter == null) {
                    mWaitInfoAdapter = new WaitInfoAdapter(getmView().getmActivity(), mOrderBean.getServiceType() == Constant.ServiceType.DJ);
                }
                // The countdown restarts from the order time on each call with true.
                mWaitInfoAdapter.start(mOrderBean.getOrderTime());
                showMapInfoWindow(mStartPoint, true, mWaitInfoAdapter);
                getmBinding().orderMap.animateCamera(startLatLng);
            }
            if (mStartPoint != null && !mStartPoint.isVisible()) {
                mStartPoint.setVisible(true);
            }
            startWave();
        } else {
            getmBinding().orderMap.getMap().getUiSettings().setScrollGesturesEnabled(true);
            if (mWaitInfoAdapter != null) {
                // The wait countdown is destroyed whenever the screen leaves the wait mode.
                mWaitInfoAdapter.destroy();
            }
            if (mStartPoint != null && mStartPoint.isVisible()) {
                mStartPoint.setVisible(false);
            }
            stopWave();
        }
    }

    /**
     * 开始水波动画
     */
    private void startWave() {
        getmBinding().orderWave.setVisibility(View.VISIBLE);
        // Checking isStarting prevents restarting the animation when it is already running.
        if (!getmBinding().orderWave.isStarting()) {
            getmBinding().orderWave.start();
        }
    }

    /**
     * 停止水波动画
     */
    private void stopWave() {
        getmBinding().orderWave.setVisibility(View.GONE);
        if (getmBinding().orderWave.isStarting()) {
            getmBinding().orderWave.stop();
        }
    }

    /**
     * 显示取消时间提示
     */
    private void showCancelTimeTip() {
        // For a time formatted as "14:30", the span colours the five characters starting where
        // that string first appears in the notice. Five is the length of any HH:mm value.
        if (mCancelTime > 0) {
            String timeStr = StringUtils.millis2StringFormat(mCancelTime, "HH:mm");
            if (TextUtils.isEmpty(timeStr)) {
                getmBinding().layoutNotice.setVisibility(View.GONE);
            } else {
                getmBinding().layoutNotice.setVisibility(View.VISIBLE);
                String noticeStr = ResUtils.getString(R.string.order_text_please_wait);
                String noticeTip = String.format(noticeStr, timeStr);

                int begin = noticeTip.indexOf(timeStr);
                int end = begin + 5;
                SpannableStringBuilder style = new SpannableStringBuilder(noticeTip);
                style.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                getmBinding().orderTextNotice.setText(style);
            }
        }
    }

    /**
     * 画出用车路线和两个点
     */
    private void drawPointsAndLine() {
        // New start and end markers are added on each call because null is passed instead of an
        // existing marker.
        if (mOrderBean == null) {
            return;
        }
        //画点
        LatLng startLatLng = new LatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude());
        LatLng endLatLng = new LatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());
        getmBinding().orderMap.addMarker(null, R.mipmap.ic_index_start, startLatLng);
        getmBinding().orderMap.addMarker(null, R.mipmap.ic_index_end, endLatLng);

        drawRouteLine(startLatLng, endLatLng);
    }

    /**
     * 画出两个点之间的路线
     */
    private void drawRouteLine(LatLng start, LatLng end) {
        if (mOrderBean == null) {
            return;
        }
        // The driven track is fetched by driver id within the order's start and end times and
        // drawn as a grey line.
        long start_time = mOrderBean.getOrderStartTime();
        long end_time = mOrderBean.getOrderEndTime();
        RetrofitRequest.getInstance().getTrack(this, new TrackParams(mOrderBean.getDriverId(), start_time, end_time), new RetrofitRequest.ResultListener<List<LatLng>>() {
            @Override
            public void onSuccess(Result<List<LatLng>> result) {
                // The camera bounds cover start, track and end. They are applied after a
                // one-second delay through a Handler bound to the calling thread's looper.
                ArrayList<LatLng> routeLatLngs = new ArrayList<>();
                routeLatLngs.add(start);
                List<LatLng> track = result.getData();
                if (track != null && track.size() > 0) {
                    getmBinding().orderMap.addDriverRoute(track, R.drawable.bg_polyline_gray);
                    routeLatLngs.addAll(track);
                }
                routeLatLngs.add(end);

                Handler handler = new Handler();
                handler.postDelayed(() -> getmBinding().orderMap.animateCamera(routeLatLngs, 100, 100, 100, 600), 1000);
            }
        });
    }

    /**
     * 预约单等待接单时
     */
    private void dealReservationOrderTake() {
        if (mOrderBean == null) {
            return;
        }
        //从行程历史进入或弹窗已显示
        if (getmView().fromHistory() || mReservationCancelDialog != null) {
            // The dialog is not shown when the screen was opened from history, or when the dialog
            // is already open.
            return;
        }
        //预约单
        if (Integer.valueOf(mOrderBean.getAppointmentFlag()) != Constant.ReservationFlag.NO) {
            mReservationCancelDialog = new CustomDialog(getmView().getmActivity());
            mReservationCancelDialog.setCancelable(false);
            mReservationCancelDialog.ShowConfirmDialog(R.string.order_text_reservation, 0, 0, true, new CustomDialog.OnClickListener() {
                @Override
                public void onCancel(View view) {
                    mReservationCancelDialog = null;
                }

                @Override
                public void onOK(View view) {
                    mReservationCancelDialog = null;
                    getmView().getmActivity().finish();
                }
            });
        }
    }

    /**
     * 显示InfoWindow
     */
    private void showMapInfoWindow(Marker marker, boolean needShow, AMap.InfoWindowAdapter adapter) {
        // The adapter is set on the whole map, so only one info window style is active at a time.
        // Passing null together with false hides the window.
        getmBinding().orderMap.getMap().setInfoWindowAdapter(adapter);
        marker.setInfoWindowEnable(needShow);
        if (needShow) {
            marker.showInfoWindow();
        } else {
            marker.hideInfoWindow();
        }
    }

    /**
     * 获取支付价格
     */
    private void setPayAmount() {
        if (mOrderBean != null) {
            // Amounts are built from their string forms so sums stay exact. Total = fee + added +
            // toll + other charges, and pay = total − discount − offset. For example, 20 + 2 + 5 +
            // 0 = 27, and 27 − 3 − 1 = 23.
            BigDecimal orderFee = new BigDecimal(String.valueOf(mOrderBean.getOrderFee()));
            BigDecimal addFee = new BigDecimal(String.valueOf(mOrderBean.getAddAmount()));
            BigDecimal roadToll = new BigDecimal(String.valueOf(mOrderBean.getRoadToll()));
            BigDecimal otherCharges = new BigDecimal(String.valueOf(mOrderBean.getOtherCharges()));
            BigDecimal discount = new BigDecimal(String.valueOf(mDiscount));
            BigDecimal addedPrice = new BigDecimal(String.valueOf(mOrderBean.getOffsetFee()));
            mTotalAmount.set(orderFee.add(addFee).add(roadToll).add(otherCharges).toString());
            mPayAmount.set(new BigDecimal(mTotalAmount.get()).subtract(discount).subtract(addedPrice).toString());
        }
    }

    /**
     * Static, so it uses only its arguments. Each section is added only when its source is
     * non-null, and car details only when the car id is positive.
     */
    public static String getOrderShareDetail(OrderBean bean, OrderDriverInfoBean driverInfoBean, AMapLocation location) {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.getAppName());
        builder.append(" 行程分享:\n");
        if (bean != null) {
            builder.append("我在").append(bean.getReservationAddress()).append("(").append(bean.getStartLatitude()).
                    append("，").append(bean.getStartLongitude()).append(")").append("上车，").append("前往").
                    append(bean.getDestinationAddress()).append("(").append(bean.getEndLatitude()).
                    append("，").append(bean.getEndLongitude()).append(")").append("，\n");
        }
        //接单司机信息
        if (driverInfoBean != null) {
            builder.append("接单司机为 ").append(driverInfoBean.getCallName()).append("，手机号为 ").append(driverInfoBean.getDriverTelephone()).append("，");
            if (driverInfoBean.getCarId() > 0) {
                builder.append("车辆为 ").append(StringUtils.getCarName(driverInfoBean.getCarBrandName(), driverInfoBean.getCarModelName())).
                        append("*").append(driverInfoBean.getCarColorName()).append("*").append(driverInfoBean.getLicensePlateNo()).append("\n");
            }
        }
        //获取当前位置信息
        if (location != null) {
            builder.append("我现在的位置是 ").append(location.getAddress()).append("(").
                    append(location.getLatitude()).append(",").append(location.getLongitude()).
                    append(").").append("\n");
        }
        LogUtils.i(builder.toString());
        return builder.toString();
    }

    /**
     * 联系客服
     */
    private void contactClientService() {
        // The hotline number is fetched from the server on each request and dialled only on
        // success.
        RetrofitRequest.getInstance().getCompanyHotLine(this, new RetrofitRequest.ResultListener<String>() {
            @Override
            public void onSuccess(Result<String> result) {
                PhoneUtils.dial(result.getData());
            }
        });
    }

    /**
     * 地图的监听事件
     */
    private MapWidget.OnMapListener mapListener = new MapWidget.OnMapListener() {
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // In the wait mode the camera stays on the start marker, so location updates,
            // including those from the location button, are ignored. In other modes they recentre
            // the map.
            if (mOrderBean != null && OrderHelper.getInstance().orderStatus2MainMode(mOrderBean) == MainMode.MODE_ORDER_CREATE) {
                return;
            }
            getmBinding().orderMap.animateCamera(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        }
    };

    /**
     * 注册微信回调
     */
    public void registerWXPayResultReceiver() {
        // The action is the WXPay class name and the priority is 1000. The receiver is registered
        // on the activity and released in onDestroy.
        mWxPayResultReceiver = new WXPayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);//设置优先级
        filter.addAction(WXPay.class.getName());//在wxapi包下
        getmView().getmActivity().registerReceiver(mWxPayResultReceiver, filter);
    }

    /**
     * 展示车辆的Icon
     */
    private int getCarIcon(int serviceType) {
        // Service types not listed return 0, meaning no icon resource is chosen.
        int resId = 0;
        switch (serviceType) {
            case Constant.ServiceType.KC:
            case Constant.ServiceType.DJ:
            case Constant.ServiceType.SFC:
            case Constant.ServiceType.HKZX:
            case Constant.ServiceType.UCAR:
                resId = R.mipmap.ic_index_car_kauiche;
                break;
            case Constant.ServiceType.ZC:
                resId = R.mipmap.ic_index_car_zhuanche;
                break;
            case Constant.ServiceType.CZC:
                resId = R.mipmap.ic_index_car_taxi;
                break;
            case Constant.ServiceType.CJZX:
                resId = R.mipmap.ic_index_car_chengji;
                break;
        }
        return resId;
    }

    public class WXPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WXPay.class.getName().equals(intent.getAction())) {//判断是否是微信的广播
                // A missing extra defaults to 2, which falls into the unknown branch. Only 0
                // switches the mode, by calling dealMainMode with 8.
                int keyCallBackCode = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                switch (keyCallBackCode) {
                    case -1://错误
                        getmView().showTip("微信支付发生错误");
                        break;
                    case -2://用户取消
                        getmView().showTip("用户取消微信支付");
                        break;
                    case 0://成功
                        getmView().showTip("支付成功");
                        dealMainMode(8);
                        break;
                    default://未知
                        getmView().showTip("微信支付：未知信息");
                }
            }
        }
    }
}
