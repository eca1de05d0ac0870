/*
 * Builds one Request per gateway call, naming a service, a method and a version, and fills it
 * either by name with put or from a params object with putParams. The private request helper sends
 * the Request through RetrofitClient and turns any response whose isSuccess is false into an
 * error. send runs the call on the io scheduler, converts data along the way, and calls onSuccess
 * or onError on the Android main thread. register and createOrder return that Observable
 * unscheduled, so their callers choose threads and handle errors themselves.
 */
package com.welrivel.dsc_passenger.http;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.welrivel.common.http.Request;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.params.PageParams;
import com.welrivel.dsc_passenger.login.params.LoginParams;
import com.welrivel.dsc_passenger.login.params.RegisterParams;
import com.welrivel.dsc_passenger.main.bean.CJLineBean;
import com.welrivel.dsc_passenger.main.bean.CJZXCityBean;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.bean.NearDriverBean;
import com.welrivel.dsc_passenger.main.bean.ServiceBean;
import com.welrivel.dsc_passenger.main.dialog.bean.HomeActivityBean;
import com.welrivel.dsc_passenger.main.dialog.params.MemberCouponParams;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.ClientSFCOrderBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.OwnerSFCOrderBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.welrivel.dsc_passenger.main.params.FeeParams;
import com.welrivel.dsc_passenger.main.params.NearDriverParams;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.menu.person.params.PersonParams;
import com.welrivel.dsc_passenger.menu.setting.commonaddress.params.CompanyAddressParams;
import com.welrivel.dsc_passenger.menu.setting.commonaddress.params.HomeAddressParams;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.bean.UrgentContactBean;
import com.welrivel.dsc_passenger.menu.setting.provision.bean.ProvisionBean;
import com.welrivel.dsc_passenger.menu.update.UpdateBean;
import com.welrivel.dsc_passenger.menu.wallet.coupon.bean.CouponBean;
import com.welrivel.dsc_passenger.menu.wallet.ucar.bean.UcarBean;
import com.welrivel.dsc_passenger.message.bean.MessageReadBean;
import com.welrivel.dsc_passenger.message.bean.NoticeBean;
import com.welrivel.dsc_passenger.message.chat.bean.ChatBean;
import com.welrivel.dsc_passenger.message.chat.params.ChatParams;
import com.welrivel.dsc_passenger.order.bean.AlarmBean;
import com.welrivel.dsc_passenger.order.bean.DriverLocBean;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.bean.OrderDriverInfoBean;
import com.welrivel.dsc_passenger.order.bean.RouteBean;
import com.welrivel.dsc_passenger.order.params.AlarmParams;
import com.welrivel.dsc_passenger.order.params.ComplaintParams;
import com.welrivel.dsc_passenger.order.params.EvaluateParams;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.order.params.OrderStatusParams;
import com.welrivel.dsc_passenger.order.params.TrackParams;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网关请求：每个接口一个方法，参数与登录所得token经 {@link Request} 发出，返回交给 {@link ResultListener}。
 * 带ViewModel的请求加入其订阅，页面unBind时释放。data按监听器声明的类型转换；声明为Result或未声明时保持原样
 * （字符串、布尔、数字、Map）。
 */
public class RetrofitRequest {

    /**
     * A lazily created single instance; the class has no instance fields, and every call goes
     * through the static helpers below.
     */
    private static RetrofitRequest mInstance;

    public static RetrofitRequest getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building an instance.
        if (mInstance == null) {
            synchronized (RetrofitRequest.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitRequest();
                }
            }
        }
        return mInstance;
    }

    /**
     * 请求回调，在主线程执行
     */
    public abstract static class ResultListener<T> {

        /**
         * Receives only results whose isSuccess was true, with data already converted whenever the
         * listener declares a concrete data type.
         */
        public abstract void onSuccess(Result<T> result);

        /**
         * 失败：默认提示服务端返回的信息
         */
        public void onError(String msg) {
            // A subclass that overrides onError loses this toast unless it calls super; a null
            // error message has already been replaced by fallback text before it gets here.
            ToastUtils.showShort(msg);
        }
    }

    /************************************  接入系统 ***********************************/

    public void getUser(BaseViewModel<?, ?> vm, ResultListener<PersonBean> listener) {
        send(vm, access(Api.ACCESSSYSTEM_GETUSERBYTOKEN), listener);
    }

    /**
     * No view model is passed, so the call is tied to no page and runs until it finishes.
     */
    public void isSmsCaptcha(String phone, String smsCode, ResultListener<Result> listener) {
        send(null, access(Api.ACCESSSYSTEM_ISSMSCAPTCHA).put("phone", phone).put("smsCode", smsCode), listener);
    }

    public Observable<Result> register(RegisterParams params) {
        // Returned unscheduled: the caller subscribes, picks threads and receives the error that
        // carries the server message.
        return request(access(Api.ACCESSSYSTEM_REGISTER).putParams(params));
    }

    public void loginByPwd(BaseViewModel<?, ?> vm, LoginParams params, ResultListener<Result> listener) {
        send(vm, access(Api.ACCESSSYSTEM_LOGINBYPWD).putParams(params), listener);
    }

    public void getGraphVerifyCode(BaseViewModel<?, ?> vm, String phone, ResultListener<byte[]> listener) {
        // The listener is typed byte[], so the data is put through Gson as a byte array before
        // onSuccess.
        send(vm, access(Api.ACCESSSYSTEM_GETVERIFYCODE).put("phone", phone), listener);
    }

    public void getSmsCaptcha(BaseViewModel<?, ?> vm, String phone, String graphCode, ResultListener<Result> listener) {
        send(vm, access(Api.ACCESSSYSTEM_GETSMSCAPTCHA).put("phone", phone).put("graphCode", graphCode), listener);
    }

    public void getNewestVersion(BaseViewModel<?, ?> vm, ResultListener<UpdateBean> listener) {
        send(vm, access(Api.ACCESSSYSTEM_GETNEWESTVERSION), listener);
    }

    public void loginOut(BaseViewModel<?, ?> vm, ResultListener<Result> listener) {
        // Like the other access calls, this sends no parameters beyond what the Request itself
        // carries.
        send(vm, access(Api.ACCESSSYSTEM_LOGOUT), listener);
    }

    /************************************  个人中心 ***********************************/

    public void updateLoginName(BaseViewModel<?, ?> vm, String phone, String smsCode, ResultListener<Result> listener) {
        send(vm, person(Api.PERSONCENTER_UPDATELOGINNAME).put("phone", phone).put("smsCode", smsCode), listener);
    }

    public void certificate(BaseViewModel<?, ?> vm, String realName, String idCard, ResultListener<Result> listener) {
        send(vm, person(Api.PERSONCENTER_REALNAMECERTIFI).put("realName", realName).put("idCard", idCard), listener);
    }

    public void updateMemberOtherInfo(BaseViewModel<?, ?> vm, PersonParams params, ResultListener<Result> listener) {
        send(vm, person(Api.PERSONCENTER_UPDATEMEMBER).putParams(params), listener);
    }

    public void setHomeAddress(BaseViewModel<?, ?> vm, HomeAddressParams params, ResultListener<Result> listener) {
        send(vm, person(Api.PERSONCENTER_SETHOMEADDRESS).putParams(params), listener);
    }

    public void setCompanyAddress(BaseViewModel<?, ?> vm, CompanyAddressParams params, ResultListener<Result> listener) {
        send(vm, person(Api.PERSONCENTER_SETCOMPANYADDRESS).putParams(params), listener);
    }

    public void getUrgentContact(BaseViewModel<?, ?> vm, ResultListener<List<UrgentContactBean>> listener) {
        // With a List listener type, each element of the data list is converted to
        // UrgentContactBean.
        send(vm, person(Api.PERSONCENTER_URGENTCONTACTLIST), listener);
    }

    public void saveUrgentContact(BaseViewModel<?, ?> vm, String name, String phone, ResultListener<Result> listener) {
        send(vm, person(Api.PERSONCENTER_SAVEURGENTCONTACT).put("name", name).put("phone", phone), listener);
    }

    public void complaint(BaseViewModel<?, ?> vm, ComplaintParams params, ResultListener<Result> listener) {
        send(vm, person(Api.PERSONCENTER_COMPLAINT).putParams(params), listener);
    }

    /************************************  公告 ***********************************/

    public void getMessageHomePage(BaseViewModel<?, ?> vm, ResultListener<List<MessageReadBean>> listener) {
        // Built directly with the notice service and version constants, since no helper below
        // covers this service.
        send(vm, new Request(Api.SERVICE_NOTICE, Api.NOTICE_GETMESSAGEHOMEPAGE, Api.NOTICE_VER, Api.DEVICETYPE), listener);
    }

    public void getAutoNoticeList(BaseViewModel<?, ?> vm, ResultListener<List<NoticeBean>> listener) {
        send(vm, new Request(Api.SERVICE_NOTICE, Api.NOTICE_GETAUTONOTICE, Api.NOTICE_VER, Api.DEVICETYPE), listener);
    }

    /************************************  产品 ***********************************/

    public void getServiceClass(BaseViewModel<?, ?> vm, ResultListener<List<ServiceBean>> listener) {
        send(vm, product(Api.PRODUCT_GETSERVICECLASS), listener);
    }

    public void getCompanyHotLine(BaseViewModel<?, ?> vm, ResultListener<String> listener) {
        // The listener is typed String, so the JSON round trip reads the data back as a String.
        send(vm, product(Api.PRODUCT_GETCOMPANYHOTLINE), listener);
    }

    public void getPriceInfo(BaseViewModel<?, ?> vm, FeeParams params, ResultListener<List<FeeBean>> listener) {
        send(vm, product(Api.PRODUCT_GETPRICEINFO).putParams(params), listener);
    }

    public void getSpecialLineCityList(BaseViewModel<?, ?> vm, boolean isStartPoint, ResultListener<List<CJZXCityBean>> listener) {
        send(vm, product(Api.PRODUCT_GETSPECIALLINECITYLIST).put("isStartPoint", isStartPoint), listener);
    }

    /**
     * 起点或终点城市为空时不按其筛选
     */
    public void getSpecialLineCityAndItemsList(BaseViewModel<?, ?> vm, String startAdCode, String endAdCode, ResultListener<List<CJLineBean>> listener) {
        send(vm, product(Api.PRODUCT_GETSPECIALLINECITYANDITEMSLIST).put("startAdCode", startAdCode).put("endAdCode", endAdCode), listener);
    }

    public void getUCarList(BaseViewModel<?, ?> vm, ResultListener<List<UcarBean>> listener) {
        send(vm, product(Api.PRODUCT_GETUCARLIST), listener);
    }

    /************************************  订单 ***********************************/

    public Observable<Result> createOrder(OrderParams params) {
        return request(order(Api.ORDER_CREATEORDER).putParams(params));
    }

    public void queryOrdering(BaseViewModel<?, ?> vm, int memberId, ResultListener<List<OrderBean>> listener) {
        send(vm, order(Api.ORDER_QUERYORDERING).put("memberId", memberId), listener);
    }

    public void getOrderDriverInformation(BaseViewModel<?, ?> vm, int orderId, ResultListener<OrderDriverInfoBean> listener) {
        send(vm, order(Api.ORDER_GETORDERDRIVERINFORMATION).put("orderId", orderId), listener);
    }

    /**
     * 取消（orderStatus 6）或修改终点（8）
     */
    public void updateOrder(BaseViewModel<?, ?> vm, OrderStatusParams params, ResultListener<Result> listener) {
        send(vm, order(Api.ORDER_UPDATEORDER).putParams(params), listener);
    }

    /**
     * 支付宝、微信支付时data为其支付参数（Map）
     */
    public void orderPay(BaseViewModel<?, ?> vm, OrderStatusParams params, ResultListener<Result> listener) {
        send(vm, order(Api.ORDER_ORDERPAY).putParams(params), listener);
    }

    public void historicalOrder(BaseViewModel<?, ?> vm, PageParams params, ResultListener<List<OrderBean>> listener) {
        send(vm, order(Api.ORDER_HISTORICALORDER).putParams(params), listener);
    }

    public void getOrderDetailsByOrderId(BaseViewModel<?, ?> vm, int orderId, ResultListener<OrderBean> listener) {
        send(vm, order(Api.ORDER_GETORDERDETAILSBYORDERID).put("orderId", orderId), listener);
    }

    public void orderEvaluate(BaseViewModel<?, ?> vm, EvaluateParams params, ResultListener<Result> listener) {
        send(vm, order(Api.ORDER_EVALUATE).putParams(params), listener);
    }

    /************************************  车主位置 ***********************************/

    public void findNear(BaseViewModel<?, ?> vm, NearDriverParams params, ResultListener<List<NearDriverBean>> listener) {
        send(vm, driverLoc(Api.DRIVERLOC_FINDNEAR).putParams(params), listener);
    }

    /**
     * version为上次收到的路线版本，未变时loc为空
     */
    public void getPlanRoute(BaseViewModel<?, ?> vm, int driverId, int version, ResultListener<RouteBean> listener) {
        send(vm, driverLoc(Api.DRIVERLOC_GETPLANROUTE).put("driverId", driverId).put("version", version), listener);
    }

    public void getDriverLoc(BaseViewModel<?, ?> vm, int driverId, ResultListener<DriverLocBean> listener) {
        send(vm, driverLoc(Api.DRIVERLOC_GETLOC).put("driverId", driverId), listener);
    }

    public void getTrack(BaseViewModel<?, ?> vm, TrackParams params, ResultListener<List<LatLng>> listener) {
        // Each point is built by Gson reflection from the data, so the keys must match the field
        // names of the map library's LatLng.
        send(vm, driverLoc(Api.DRIVERLOC_GETTRACK).putParams(params), listener);
    }

    /************************************  优惠券 ***********************************/

    /**
     * 未使用的优惠券
     */
    public void getMemberCouponList(BaseViewModel<?, ?> vm, int serviceType, ResultListener<List<CouponBean>> listener) {
        send(vm, coupon(Api.COUPON_COUPONLIST).put("serviceType", serviceType), listener);
    }

    public void getCouponAmount(BaseViewModel<?, ?> vm, Double totalAmount, int memberCouponId, ResultListener<Double> listener) {
        // The listener is typed Double, so a numeric data value is read as a Double.
        send(vm, coupon(Api.COUPON_GETCOUPONAMOUNT).put("totalAmount", totalAmount).put("memberCouponId", memberCouponId), listener);
    }

    public void getActivityList(ResultListener<List<HomeActivityBean>> listener) {
        // Not tied to a view model, like saveMemberCoupon below, so the result is delivered even
        // if the page has closed.
        send(null, coupon(Api.COUPON_GETACTIVITYLIST), listener);
    }

    public void saveMemberCoupon(MemberCouponParams params, ResultListener<Result> listener) {
        send(null, coupon(Api.COUPON_SAVEMEMBERCOUPON).putParams(params), listener);
    }

    /************************************  报警 ***********************************/

    public void getAlarmInfo(BaseViewModel<?, ?> vm, String memberPhone, ResultListener<AlarmBean> listener) {
        send(vm, alarm(Api.ALARM_GETALARMINFO).put("memberPhone", memberPhone), listener);
    }

    /**
     * data为报警id
     */
    public void launchAlarm(BaseViewModel<?, ?> vm, AlarmParams params, ResultListener<Double> listener) {
        send(vm, alarm(Api.ALARM_LAUNCHALARM).putParams(params), listener);
    }

    public void uploadVoice(BaseViewModel<?, ?> vm, int alarmId, byte[] file, String ext, ResultListener<Result> listener) {
        // The bytes and the extension go in as two separate parameters, the same pattern upload
        // uses.
        send(vm, alarm(Api.ALARM_UPLOADVOICE).put("alarmId", alarmId).put("file", file).put("ext", ext), listener);
    }

    public void cancelAlarm(BaseViewModel<?, ?> vm, int alarmId, ResultListener<Result> listener) {
        send(vm, alarm(Api.ALARM_CANCELALARM).put("alarmId", alarmId), listener);
    }

    /************************************  聊天 ***********************************/

    /**
     * orderId为订单号
     */
    public void saveChat(String orderId, String content, ResultListener<Result> listener) {
        // No view model is passed, so the message is still sent and the listener still fires if
        // the chat page closes first.
        send(null, chat(Api.CHAT_SAVECHAT).put("orderId", orderId).put("content", content), listener);
    }

    public void getChatLogList(BaseViewModel<?, ?> vm, ChatParams params, ResultListener<List<ChatBean>> listener) {
        send(vm, chat(Api.CHAT_GETCHATLOGLIST).putParams(params), listener);
    }

    /************************************  上传 ***********************************/

    /**
     * data为文件地址
     */
    public void upload(BaseViewModel<?, ?> vm, byte[] file, String ext, ResultListener<Result> listener) {
        // Uses the upload service and its own version constant instead of a helper.
        send(vm, new Request(Api.SERVICE_UPLOAD, Api.UPLOAD, Api.UPLOAD_VER, Api.DEVICETYPE).put("file", file).put("ext", ext), listener);
    }

    /************************************  顺风车 ***********************************/

    public void publishMemberTrip(BaseViewModel<?, ?> vm, ShunfengOrderParams params, ResultListener<Result> listener) {
        send(vm, trip(Api.TRIP_MEMBER_PUBLISH).putParams(params), listener);
    }

    public void publishDriverTrip(BaseViewModel<?, ?> vm, ShunfengOrderParams params, ResultListener<Result> listener) {
        // Takes the same params type as publishMemberTrip; only the method name differs.
        send(vm, trip(Api.TRIP_DRIVER_PUBLISH).putParams(params), listener);
    }

    public void getAllMemberList(BaseViewModel<?, ?> vm, int loginId, ResultListener<List<ClientSFCOrderBean>> listener) {
        send(vm, trip(Api.TRIP_ALLMEMBERLIST).put("loginId", loginId), listener);
    }

    public void getAllOwnerList(BaseViewModel<?, ?> vm, int loginId, ResultListener<List<OwnerSFCOrderBean>> listener) {
        send(vm, trip(Api.TRIP_ALLOWNERLIST).put("loginId", loginId), listener);
    }

    /**
     * cityType 0 附近、1 跨城；data为地区→人数，人数为Double（按LinkedHashMap原样解析）
     */
    public void getNearMember(BaseViewModel<?, ?> vm, double longitude, double latitude, String cityType,
                              ResultListener<LinkedHashMap<String, Integer>> listener) {
        // The four-argument send is used so that the given class, not the listener's declared
        // type, drives the conversion.
        send(vm, trip(Api.TRIP_NEARMEMBER).put("longitude", longitude).put("latitude", latitude).put("cityType", cityType),
                listener, LinkedHashMap.class);
    }

    /************************************  发票 ***********************************/

    /**
     * 已支付、未开票的行程
     */
    public void getInvoiceOrderList(BaseViewModel<?, ?> vm, ResultListener<List<OrderBean>> listener) {
        send(vm, new Request(Api.SERVICE_INVOICE, Api.INVOICE_GETINVOICEORDERLIST, Api.INVOICE_VER, Api.DEVICETYPE), listener);
    }

    public void invoiceApply(BaseViewModel<?, ?> vm, ArrayList<Integer> orderIds, String title, String taxNo, String email,
                             ResultListener<Result> listener) {
        // orderIds goes in as one list parameter, alongside the title, tax number and email.
        send(vm, new Request(Api.SERVICE_INVOICE, Api.INVOICE_APPLY, Api.INVOICE_VER, Api.DEVICETYPE).put("orderIds", orderIds)
                .put("title", title).put("taxNo", taxNo).put("email", email), listener);
    }

    /************************************  U车 ***********************************/

    /**
     * 从余额购买套餐；message为服务端的提示
     */
    public void buyUCar(BaseViewModel<?, ?> vm, int type, int ucarId, ResultListener<Result> listener) {
        send(vm, new Request(Api.SERVICE_UCAR, Api.UCAR_BUYUCAR, Api.UCAR_VER, Api.DEVICETYPE).put("type", type).put("ucarId", ucarId), listener);
    }


    public void forgetPwd(BaseViewModel<?, ?> vm, String phone, String smsCode, String password, ResultListener<Result> listener) {
        // Sent to the access system like login, not to the person center that updateLoginPassword
        // below uses.
        send(vm, access(Api.ACCESSSYSTEM_FORGETPWD).put("phone", phone).put("smsCode", smsCode).put("password", password), listener);
    }
    public void updateLoginPassword(BaseViewModel<?, ?> vm, String smsCode, String password, ResultListener<Result> listener) {
        send(vm, person(Api.PERSONCENTER_UPDATELOGINPSW).put("smsCode", smsCode).put("password", password), listener);
    }
    public void deleteUrgentContact(BaseViewModel<?, ?> vm, int id, ResultListener<Result> listener) {
        send(vm, person(Api.PERSONCENTER_DELETEURGENTCONTACT).put("id", id), listener);
    }
    public void getProvisionList(BaseViewModel<?, ?> vm, int id, ResultListener<List<ProvisionBean>> listener) {
        send(vm, person(Api.PERSONCENTER_PROVISIONLIST).put("id", id), listener);
    }
    public void getRouteShareStatus(BaseViewModel<?, ?> vm, ResultListener<String> listener) {
        // The listener is typed String, so the share status data is read back as a String.
        send(vm, person(Api.PERSONCENTER_MEMBERSHARELIST), listener);
    }
    public void setRouteShareStatus(BaseViewModel<?, ?> vm, String status, ResultListener<Result> listener) {
        send(vm, person(Api.PERSONCENTER_SETMEMBERSHARE).put("status", status), listener);
    }
    /************************************  发送 ***********************************/

    private static Request access(String method) {
        // Every access-system call shares this service, version and device type; only the method
        // name differs.
        return new Request(Api.SERVICE_ACCESSSYSTEM, method, Api.ACCESSSYSTEM_VER, Api.DEVICETYPE);
    }

    private static Request person(String method) {
        return new Request(Api.SERVICE_PERSONCENTER, method, Api.PERSONCENTER_VER, Api.DEVICETYPE);
    }

    /**
     * Each helper here follows the same pattern, pairing its service constant with that service's
     * version constant.
     */
    private static Request product(String method) {
        return new Request(Api.SERVICE_PRODUCT, method, Api.PRODUCT_VER, Api.DEVICETYPE);
    }

    private static Request order(String method) {
        return new Request(Api.SERVICE_ORDER, method, Api.ORDER_VER, Api.DEVICETYPE);
    }

    private static Request driverLoc(String method) {
        return new Request(Api.SERVICE_DRIVERLOC, method, Api.DRIVERLOC_VER, Api.DEVICETYPE);
    }

    private static Request coupon(String method) {
        return new Request(Api.SERVICE_COUPON, method, Api.COUPON_VER, Api.DEVICETYPE);
    }

    private static Request alarm(String method) {
        return new Request(Api.SERVICE_ALARM, method, Api.ALARM_VER, Api.DEVICETYPE);
    }

    private static Request chat(String method) {
        return new Request(Api.SERVICE_CHAT, method, Api.CHAT_VER, Api.DEVICETYPE);
    }

    private static Request trip(String method) {
        return new Request(Api.SERVICE_TRIP, method, Api.TRIP_VER, Api.DEVICETYPE);
    }

    /**
     * 失败的返回变为错误，错误信息为服务端的message
     */
    private static Observable<Result> request(Request request) {
        // A server response without a message gives an exception whose message is null, and send
        // below replaces that with fixed fallback text.
        return RetrofitClient.Builder.getInstance().request(request).flatMap(result -> result.isSuccess()
                ? Observable.just(result) : Observable.<Result>error(new Exception(result.getMessage())));
    }

    private static <T> void send(BaseViewModel<?, ?> vm, Request request, ResultListener<T> listener) {
        // The conversion type comes from the listener's subclass; a listener with no type argument
        // gives null, and the data stays as parsed.
        send(vm, request, listener, dataType(listener));
    }

    @SuppressWarnings("unchecked")
    private static <T> void send(BaseViewModel<?, ?> vm, Request request, ResultListener<T> listener, Type type) {
        // Conversion runs inside map on the io thread, so the Gson work stays off the main thread,
        // and a conversion failure becomes an error that reaches onError.
        Subscription subscription = request(request).map(result -> {
            if (type != null) {
                Gson gson = RetrofitClient.Builder.getGson();
                // The data makes a round trip through a JSON tree: whatever was parsed is
                // serialized and read back as the target type. For example, a list of maps becomes
                // a List<OrderBean> for a listener typed that way.
                result.setData(gson.fromJson(gson.toJsonTree(result.getData()), type));
            }
            // This is an unchecked cast, so T is not checked at run time; a mismatch shows only
            // where the listener uses the data.
            return (Result<T>) result;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess,
                        e -> listener.onError(e.getMessage() != null ? e.getMessage() : "请求失败"));
        // Without a view model nothing can cancel the subscription, so the listener fires whenever
        // the call finishes.
        if (vm != null) {
            vm.addSubscription(subscription);
        }
    }

    /**
     * 监听器声明的data类型；Result或未声明时为null，不转换
     */
    private static Type dataType(ResultListener<?> listener) {
        // Works when the listener is a subclass such as new ResultListener<OrderBean>() {...}: its
        // generic superclass is then ResultListener<OrderBean>, and the first type argument is
        // OrderBean.
        Type type = listener.getClass().getGenericSuperclass();
        // A listener class written without a type argument yields a plain Class here, so the data
        // is not converted.
        if (!(type instanceof ParameterizedType)) return null;
        Type data = ((ParameterizedType) type).getActualTypeArguments()[0];
        // The comparison catches only the raw Result; a parameterized Result<...> argument is a
        // ParameterizedType and goes on to conversion.
        return data == Result.class ? null : data;
    }
}
