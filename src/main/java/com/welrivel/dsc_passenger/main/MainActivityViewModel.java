/*
 * Runs the passenger main screen. It loads service classes into a tab bar, keeps an AMap view
 * centred on the user, turns each camera stop into a start address, and shows nearby drivers and
 * suggested pickup points. It fills the shared OrderParams, FeeParams and ShunfengOrderParams
 * singletons that route search, price query and order creation read. Selecting a tab calls
 * replaceStartEndFrag, which resets the order and shows a start/end fragment. setStart or setEnd
 * then runs routeSearch, and on success getAmount, whose reply picks a price fragment by service
 * type. The activity must forward setUpMap and the map lifecycle calls in that order.
 */
package com.welrivel.dsc_passenger.main;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.RouteSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.amap.MapUtils;
import com.welrivel.common.amap.MapWidget;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.basefragment.BaseFragment;
import com.welrivel.common.ui.baseviewmodel.BaseSubscriber;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.ui.callback.PerfectClickListener;
import com.welrivel.common.ui.widget.dialog.CustomDialog;
import com.welrivel.common.ui.widget.xrecyclerview.SpaceItemDecoration;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.StringUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.ActivityMainBinding;
import com.welrivel.dsc_passenger.databinding.LayoutMapWindowBinding;
import com.welrivel.dsc_passenger.http.RetrofitClient;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.adapter.MainServiceAdapter;
import com.welrivel.dsc_passenger.main.addrselector.address.ChooseAddressActivity;
import com.welrivel.dsc_passenger.main.bean.CJLineBean;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.bean.NearDriverBean;
import com.welrivel.dsc_passenger.main.bean.ServiceBean;
import com.welrivel.dsc_passenger.main.frag.chengji.ChengjiFrag;
import com.welrivel.dsc_passenger.main.frag.chengji.PreSelectFrag;
import com.welrivel.dsc_passenger.main.frag.daijia.DaijiaFrag;
import com.welrivel.dsc_passenger.main.frag.kuaiche.KuaicheFrag;
import com.welrivel.dsc_passenger.main.frag.shunfeng.ShunFengFrag;
import com.welrivel.dsc_passenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.welrivel.dsc_passenger.main.frag.shunfeng.publish.PublishTripActivity;
import com.welrivel.dsc_passenger.main.frag.startend.StartEndFrag;
import com.welrivel.dsc_passenger.main.frag.taxi.TaxiFrag;
import com.welrivel.dsc_passenger.main.frag.ucar.UcarFrag;
import com.welrivel.dsc_passenger.main.frag.zhuanche.ZhuancheFrag;
import com.welrivel.dsc_passenger.main.params.FeeParams;
import com.welrivel.dsc_passenger.main.params.NearDriverParams;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.menu.tuijian.TuijianActivity;
import com.welrivel.dsc_passenger.menu.wallet.ucar.BuyUcarActivity;
import com.welrivel.dsc_passenger.message.bean.MessageReadBean;
import com.welrivel.dsc_passenger.message.bean.NoticeBean;
import com.welrivel.dsc_passenger.order.OrderActivity;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.push.PushBean;
import com.welrivel.dsc_passenger.push.jpush.TagAliasOperatorHelper;
import com.igexin.sdk.PushManager;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also acts as the map's my-location listener, registered in setUpMap. Fragment fields are created
 * lazily and reused, so each switch binds the same instance again with fresh arguments.
 */
@SuppressWarnings("WeakerAccess")
public class MainActivityViewModel extends BaseViewModel<ActivityMainBinding, MainActivityView> implements AMap.OnMyLocationChangeListener {

    //Fragment
    private StartEndFrag seFrag;
    /**
     * Each fragment field stays null until replaceStartEndFrag or getAmount first needs it. The
     * instance is then kept for the life of this view model.
     */
    private PreSelectFrag psFrag;
    private KuaicheFrag kcFrag;
    private ZhuancheFrag zcFrag;
    private ChengjiFrag cjFrag;
    private TaxiFrag taxiFrag;
    private DaijiaFrag djFrag;
    private ShunFengFrag sfFrag;
    private UcarFrag ucarFrag;
    /**
     * A second ZhuancheFrag instance, used only for HKZX price lists and kept apart from zcFrag.
     */
    private ZhuancheFrag airFrag;

    //Data
    private List<Marker> mRecommendPoints = new ArrayList<>();
    /**
     * Keyed by driver login id, valued with the time of that driver's last reported position.
     * addNearDrivers uses the gap to the next report as the smooth-move duration.
     * removeNearDrivers drops drivers that are no longer returned.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Long> mDriverLastLocTime = new HashMap<>();
    /**
     * Service classes from the server, padded with empty ServiceBean entries up to a multiple of
     * three for the popup grid. Tab positions match indexes only for the real entries at the
     * front.
     */
    private List<ServiceBean> mServiceBeanList;
    /**
     * Index of the tab to select. It stays at its previous value, 0 at first, when no service id
     * matches.
     */
    private int mSelectPosition = 0;
    /**
     * Latest findNear result, set to null when that call fails. Its first entry's duration feeds
     * the wait-time labels on the centre and start markers.
     */
    private List<NearDriverBean> mNearDriverList;
    /**
     * Driver markers on the map. Each marker's object holds the driver's login id as an Integer,
     * which is how markers are matched to fresh driver data.
     */
    private List<SmoothMoveMarker> mNearDriverMarkers = new ArrayList<>();
    /**
     * The centre marker is shown while the start is picked, and the start and end markers after a
     * route is found. Drawing one set removes the other.
     */
    private Marker mCenterMarker;
    private Marker mStartMarker;
    private Marker mEndMarker;
    /**
     * Set by a tap on a suggested point, so the next camera stop skips reverse geocoding and keeps
     * the tapped title as the start.
     */
    private boolean mIsRecommendClick = false;
    /**
     * Passed back into MapUtils.doRouteSearch and replaced by its return value, so one search
     * object is carried across searches.
     */
    private RouteSearch mRouteSearch;
    private PersonBean mPersonBean;

    MainActivityViewModel(ActivityMainBinding mBinding, MainActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // The cached person is read from the database before any network call, so tuijian and the
        // order checks have data at once. Start coordinates are reset to 0.0, which setEnd reads
        // as "no start yet".
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        OrderParams.getInstance().setReservationAddress(null);
        OrderParams.getInstance().setStartLatitude(0.0);
        OrderParams.getInstance().setStartLongitude(0.0);
        // The tab list arrives asynchronously. Until it does, the order has no service type and no
        // fragment is shown.
        initServiceTab(getmView().getServiceType());
        getPersonBean(true);
        getmBinding().mainMap.startSingleLocation();
        // The activity is the registration token. LOGIN_FINISH fetches the user again with init
        // false, so an order already in progress is looked up right after login.
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.LOGIN_FINISH, () -> getPersonBean(false));
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.UPDATE_PERSON, () -> getmView().updateNavigationHead());
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.FORCE_OFFLINE, () -> getmView().updateNavigationHead());
        //接收推送消息
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.DEAL_PUSH_MSG, PushBean.class, pushBean -> {
            // The push content is parsed with fastjson first and with Gson only when fastjson
            // throws. An exception from Gson leaves this handler unhandled. Empty content opens
            // nothing.
            if (pushBean != null && !TextUtils.isEmpty(pushBean.getContent())) {
                OrderBean orderBean;
                try {
                    orderBean = JSON.parseObject(pushBean.getContent(), OrderBean.class);
                } catch (Exception e) {
                    orderBean = RetrofitClient.Builder.getGson().fromJson(pushBean.getContent(), OrderBean.class);
                }
                OrderActivity.start(getmView().getmActivity(), orderBean, false, false);
            }
        });
    }

    //初始化人员信息
    private void getPersonBean(boolean init) {
        // When logged out, no request is made and mPersonBean keeps whatever value the database
        // gave it.
        if (!PreferenceImpl.getClientPreference().getIsLogin()) return;
        RetrofitRequest.getInstance().getUser(this, new RetrofitRequest.ResultListener<PersonBean>() {
            @Override
            public void onSuccess(Result<PersonBean> t) {
                mPersonBean = t.getData();
                if (mPersonBean != null) {
                    //绑定别名：当前登陆用户的loginId
                    TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean(TagAliasOperatorHelper.ACTION_SET, null, String.valueOf(mPersonBean.getLoginId()), true);
                    TagAliasOperatorHelper.getInstance().handleAction(getmView().getmActivity(),
                            TagAliasOperatorHelper.sequence, tagAliasBean);
                    LogUtils.i("gtpush bindAlias: " + PushManager.getInstance().bindAlias(getmView().getmActivity(), tagAliasBean.getAlias(), String.valueOf(TagAliasOperatorHelper.sequence)));
                    // Incremented after both alias calls, so the next alias request carries a new
                    // sequence value.
                    TagAliasOperatorHelper.sequence++;
                    //保存到本地数据库
                    DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                    // Copies id, phone and nickname into OrderParams. queryOrderingClick needs a
                    // memberId above zero, so this step must come before it.
                    initClient2OrderParams();
                }
                getmView().updateNavigationHead();
                // At startup the in-progress order check runs instead 5 seconds after the tabs
                // load.
                if (!init) queryOrderingClick();
            }

            @Override
            public void onError(String msg) {
                // Any failure of the user fetch marks the client as logged out. Later calls of
                // getPersonBean, hasNewMessage, getAutoNotice and createOrder then skip or refuse.
                PreferenceImpl.getClientPreference().setIsLogin(false);
            }
        });
    }

    /**
     * Must be called from the activity's onCreate with its saved state before the other lifecycle
     * calls. It sets a custom location icon, zoom 17, the camera/location listener and marker
     * taps.
     */
    void setUpMap(Bundle savedInstanceState) {
        getmBinding().mainMap.onCreate(savedInstanceState);
        //可以自定义定位小蓝点
        getmBinding().mainMap.setMyLocationMark(BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1));
        getmBinding().mainMap.startSingleLocation();
        getmBinding().mainMap.getMap().moveCamera(CameraUpdateFactory.zoomTo(17f));
        getmBinding().mainMap.setOnMapListener(mapListener);
        // Only taps on suggested pickup points are consumed by returning true. Other markers
        // return false and keep the map's default tap behaviour. The flag is set before the camera
        // moves, so the following onCameraChangeFinish sees it. City, area name and snippet are
        // passed as empty strings.
        getmBinding().mainMap.getMap().setOnMarkerClickListener(marker -> {
            for (Marker po : mRecommendPoints) {
                if (po.getId().equals(marker.getId())) {
                    mIsRecommendClick = true;
                    getmBinding().mainMap.animateCameraWithoutZoom(po.getPosition());
                    setOrderParamStart(marker.getTitle(), "", "", "", marker.getPosition().latitude,
                            marker.getPosition().longitude);
                    return true;
                }
            }
            return false;
        });
        getmBinding().mainMap.getMap().setOnMyLocationChangeListener(this);
    }

    /**
     * Runs only when the view reports a fresh registration. The dialog is closed 2 seconds later
     * on the main thread through a subscription tracked by addSubscription.
     */
    void showMessage() {
        if (getmView().IsRegister()) {
            CustomDialog dialog = new CustomDialog(getmView().getmActivity());
            dialog.ShowMessageDialog(R.string.login_success);
            addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> dialog.dismiss()));
        }
    }

    /**
     * Each lifecycle method forwards to the map view, which needs these calls to manage its state.
     * onResume also refreshes the notice and unread-message status every time the screen returns.
     */
    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().mainMap.onSaveInstanceState(outState);
    }

    protected void onResume() {
        getmBinding().mainMap.onResume();
        getAutoNotice();
        hasNewMessage();
    }

    protected void onPause() {
        getmBinding().mainMap.onPause();
    }

    protected void onDestroy() {
        getmBinding().mainMap.onDestroy();
    }

    //////////////////////////////////////订单方法

    void locatingClick() {
        getmBinding().mainMap.startSingleLocation();
    }

    //下单(非预约单)
    void createOrder() {
        // Both the login flag and a loaded person are required. The order sent is the shared
        // OrderParams exactly as the fragments and setters left it.
        if (!PreferenceImpl.getClientPreference().getIsLogin() || mPersonBean == null) {
            getmView().showToast("您未登录，请先登录哦！");
            return;
        }
        add(RetrofitRequest.getInstance().createOrder(OrderParams.getInstance()), new BaseSubscriber<Result, MainActivityView>(getmView()) {
            @Override
            protected void onSuccess(Result appResult) {
                // The follow-up query opens OrderActivity for the first in-progress order.
                // replaceStartEndFrag(true) then relocates the user and clears the destination for
                // a new order.
                queryOrderingClick();
                replaceStartEndFrag(true);
            }
        });
    }

    //查询进行中单
    private void queryOrderingClick() {
        // Skipped until initClient2OrderParams has stored a memberId above zero. Only the first
        // in-progress order in the reply is opened.
        if (PreferenceImpl.getClientPreference().getIsLogin() && OrderParams.getInstance().getMemberId() > 0) {
            RetrofitRequest.getInstance().queryOrdering(this, OrderParams.getInstance().getMemberId(),
                    new RetrofitRequest.ResultListener<List<OrderBean>>() {
                        @Override
                        public void onSuccess(Result<List<OrderBean>> t) {
                            List<OrderBean> list = t.getData();
                            if (list != null && list.size() > 0) {
                                OrderActivity.start(getmView().getmActivity(), list.get(0), false, false);
                            }
                        }
                    });
        }
    }

    /**
     * Resets the fields of a new order: source 1, client type "1", one passenger, no carpool, no
     * reservation, no surcharge, and no destination. The start address and coordinates are not
     * cleared, so a picked start survives a tab switch while the destination is dropped.
     */
    private void initOrderParams() {
        OrderParams.getInstance().setOrderSource(1);
        OrderParams.getInstance().setClientType(String.valueOf(1));
        OrderParams.getInstance().setOrderMembers(1);
        OrderParams.getInstance().setCarpoolFlag(String.valueOf(Constant.PdFlag.NO));
        OrderParams.getInstance().setAppointmentFlag(String.valueOf(Constant.ReservationFlag.NO));
        OrderParams.getInstance().setReservationTime(0);
        OrderParams.getInstance().setAddFlag(String.valueOf(Constant.AddFlag.NO));
        OrderParams.getInstance().setAddAmount(String.valueOf(0));
        OrderParams.getInstance().setTakeTaxi(String.valueOf(0));
        OrderParams.getInstance().setTakeMessages(null);
        OrderParams.getInstance().setDestinationAddress(null);
        OrderParams.getInstance().setEndLatitude(0.0);
        OrderParams.getInstance().setEndLongitude(0.0);
        initClient2OrderParams();
    }

    /**
     * Without a loaded person the member fields keep their previous values.
     */
    private void initClient2OrderParams() {
        if (mPersonBean != null) {
            OrderParams.getInstance().setMemberId(mPersonBean.getId());
            OrderParams.getInstance().setMemberPhone(mPersonBean.getLoginUsername());
            OrderParams.getInstance().setMemberName(mPersonBean.getNickName());
            OrderParams.getInstance().setOrderPhone(mPersonBean.getLoginUsername());
        }
    }

    /**
     * Reads the database each time and overwrites the field, so the caller gets the latest stored
     * person, or null when none is stored for the saved user name.
     */
    PersonBean getmPersonBean() {
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        return mPersonBean;
    }

    //////////////////////////////////////Tab切换方法

    private void initServiceTab(final int serviceType) {
        // Each success rebuilds the tabs. With 7 services, 7 % 3 = 1, so 2 empty beans are added:
        // 9 entries fill a 3x3 popup grid while the tab bar keeps 7 tabs.
        RetrofitRequest.getInstance().getServiceClass(this, new RetrofitRequest.ResultListener<List<ServiceBean>>() {
            @Override
            public void onSuccess(Result<List<ServiceBean>> t) {
                mServiceBeanList = t.getData();
                if (mServiceBeanList != null && mServiceBeanList.size() > 0) {
                    TabLayout tabs = getmBinding().tabService;
                    tabs.removeAllTabs();
                    for (int i = 0; i < mServiceBeanList.size(); i++) {
                        tabs.addTab(tabs.newTab().setText(mServiceBeanList.get(i).getClassName()));
                        // The last matching id wins. With no match, the previous mSelectPosition
                        // is kept.
                        if (serviceType == mServiceBeanList.get(i).getId()) mSelectPosition = i;
                    }
                    int remainder = mServiceBeanList.size() % 3;
                    if (remainder > 0) {
                        for (int i = 0; i < 3 - remainder; i++) {
                            mServiceBeanList.add(new ServiceBean());
                        }
                    }
                    // The tab is selected before the listener is attached, so this first selection
                    // does not reach onTabSelected. For that reason the service type and fragment
                    // are applied directly below.
                    Objects.requireNonNull(tabs.getTabAt(mSelectPosition)).select();
                    tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
                    tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Ignores positions that point at padding entries. With 9 entries and
                            // remainder 1, positions 7 and 8 are skipped.
                            if (remainder > 0 && tab.getPosition() >= (mServiceBeanList.size() - (3 - remainder))) {
                                return;
                            }
                            int curServiceType = mServiceBeanList.get(tab.getPosition()).getId();
                            String serviceName = mServiceBeanList.get(tab.getPosition()).getClassName();
                            // Selecting the type already in use does nothing. Otherwise the order
                            // is reset for the new type. With a cached location the map zooms to
                            // 17 and drivers of the new type are queried; without one a new
                            // location fix is requested.
                            if (curServiceType != OrderParams.getInstance().getServiceType()) {
                                OrderParams.getInstance().setServiceType(curServiceType);
                                OrderParams.getInstance().setServiceName(serviceName);
                                replaceStartEndFrag(false);
                                AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
                                if (location != null) {
                                    getmBinding().mainMap.animateCamera(17f);
                                    findNear(location.getLatitude(), location.getLongitude());
                                } else {
                                    locatingClick();
                                }
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });
                    // Applies the initial tab's type and name and shows its fragment, since the
                    // selection above fired no listener. The in-progress order check is scheduled
                    // 5 seconds after this.
                    OrderParams.getInstance().setServiceType(mServiceBeanList.get(mSelectPosition).getId());
                    OrderParams.getInstance().setServiceName(mServiceBeanList.get(mSelectPosition).getClassName());
                    replaceStartEndFrag(false);
                    //更多服务
                    getmBinding().moreService.setOnClickListener(v -> getmView().showServicePopwindow(true));
                    getmView().getPopMainServiceBinding().serviceAll.setNestedScrollingEnabled(false);
                    // A 3-column grid, which is why the list was padded to a multiple of three.
                    getmView().getPopMainServiceBinding().serviceAll.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
                    MainServiceAdapter serviceAdapter = new MainServiceAdapter(getmView().getmActivity());
                    serviceAdapter.setData(mServiceBeanList);
                    getmView().getPopMainServiceBinding().serviceAll.setAdapter(serviceAdapter);
                    getmView().getPopMainServiceBinding().serviceAll.addItemDecoration(new SpaceItemDecoration(1, ResUtils.getColor(R.color.color_title)));
                    // A popup position maps directly to a tab index, which holds for the real
                    // entries at the front. Padding cells return early, and selecting a tab runs
                    // the listener above.
                    serviceAdapter.setOnItemClickListener((position, bean) -> {
                        if (remainder > 0 && position >= (mServiceBeanList.size() - (3 - remainder))) {
                            return;
                        }
                        Objects.requireNonNull(tabs.getTabAt(position)).select();
                        getmView().showServicePopwindow(false);
                    });
                    getmView().getPopMainServiceBinding().closeAllService.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            getmView().showServicePopwindow(false);
                        }
                    });
                    //查询进行中订单
                    addSubscription(Observable.just(1).delay(5, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> queryOrderingClick()));
                }
            }
        });
    }

    /**
     * Reads mServiceBeanList directly, so it may only be called after initServiceTab has
     * succeeded. Selecting a tab that is not already selected runs onTabSelected and resets the
     * order.
     */
    void selectTab(int serviceType) {
        for (int i = 0; i < mServiceBeanList.size(); i++) {
            if (serviceType == mServiceBeanList.get(i).getId()) mSelectPosition = i;
        }
        TabLayout.Tab tab = getmBinding().tabService.getTabAt(mSelectPosition);
        if (tab != null) tab.select();
    }

    /////////////////////////////////////////订单信息方法

    //是否为预约单
    void setReservationFlag(boolean isChecked) {
        // Turning the reservation off also sets the time back to 0, so a stale time is not sent
        // with a non-reservation order.
        OrderParams.getInstance().setAppointmentFlag(String.valueOf(isChecked ? Constant.ReservationFlag.YES : Constant.ReservationFlag.NO));
        if (!isChecked) OrderParams.getInstance().setReservationTime(0);
    }

    void setReservationTime(long reservationTime) {
        OrderParams.getInstance().setReservationTime(reservationTime);
    }

    /**
     * Passes the area code of the cached location as the city code, with CODE_CHOOSE_START as the
     * request code, so the result comes back to the activity as a start choice.
     */
    void chooseStart(String category) {
        // Before any fix the code is null and the address screen locates by itself.
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        String cityCode = location == null ? null : location.getAdCode();
        ChooseAddressActivity.startForResult(getmView().getmActivity(), cityCode, category, Constant.RequestCode.CODE_CHOOSE_START);
    }

    /**
     * Same as chooseStart, but with CODE_CHOOSE_END so the result is treated as the destination.
     */
    void chooseEnd(String category) {
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        String cityCode = location == null ? null : location.getAdCode();
        ChooseAddressActivity.startForResult(getmView().getmActivity(), cityCode, category, Constant.RequestCode.CODE_CHOOSE_END);
    }

    //下单电话号码
    void setClientPhone(String phone) {
        OrderParams.getInstance().setOrderPhone(phone);
    }

    //乘车人数
    void setClientCount(int count) {
        OrderParams.getInstance().setOrderMembers(count);
    }

    //是否使用计价器
    void setTaxiByMeter(boolean isByMeter) {
        // Stored as the string "1" when the meter is used and "0" otherwise.
        OrderParams.getInstance().setTakeTaxi(String.valueOf(isByMeter ? 1 : 0));
    }

    //添加加价
    public void setAddAmount(String str) {
        // Integer.valueOf throws NumberFormatException for non-numeric text. "5" sets the flag to
        // YES and the amount to "5". "0", a negative number or empty text sets the flag to NO and
        // the amount to "0".
        if (!TextUtils.isEmpty(str) && Integer.valueOf(str) > 0) {
            OrderParams.getInstance().setAddFlag(String.valueOf(Constant.AddFlag.YES));
            OrderParams.getInstance().setAddAmount(str);
        } else {
            OrderParams.getInstance().setAddFlag(String.valueOf(Constant.AddFlag.NO));
            OrderParams.getInstance().setAddAmount(String.valueOf(0));
        }
    }

    //设置上车留言
    void setAddMessage(String str) {
        OrderParams.getInstance().setTakeMessages(str);
    }

    //界面点击事件

    void clientService() {
        RetrofitRequest.getInstance().getCompanyHotLine(this, new RetrofitRequest.ResultListener<String>() {
            @Override
            public void onSuccess(Result<String> t) {
                // Dials whatever number the server returns, with no check of its content.
                PhoneUtils.dial(t.getData());
            }
        });
    }

    void tuijian() {
        // Opens the referral page only when a person is loaded, adding the person's id and
        // loginType=1 to the query.
        if (mPersonBean != null) {
            TuijianActivity.start(getmView().getmActivity(), "http://promo.example/operate/h5/introduce?accountId="
                    + mPersonBean.getId() + "&loginType=1");
        }
    }

    //检测是否有新消息
    private void hasNewMessage() {
        // When logged out, the status is forced to "read", so no unread badge shows.
        if (PreferenceImpl.getClientPreference().getIsLogin()) {
            RetrofitRequest.getInstance().getMessageHomePage(this, new RetrofitRequest.ResultListener<List<MessageReadBean>>() {
                @Override
                public void onSuccess(Result<List<MessageReadBean>> t) {
                    boolean isRead = true;
                    List<MessageReadBean> list = t.getData();
                    // Messages count as read unless some entry is not all-read. An empty or
                    // missing list counts as read.
                    if (list == null) list = new ArrayList<>();
                    for (MessageReadBean bean : list) {
                        if (!bean.isAllRead()) {
                            isRead = false;
                            break;
                        }
                    }
                    getmView().updateMessageStatus(isRead);
                }
            });
        } else {
            getmView().updateMessageStatus(true);
        }
    }

    //公告
    private void getAutoNotice() {
        // Runs on every onResume, so the last notice in the list is shown again each time the
        // screen returns. Both dialog listeners are empty.
        if (PreferenceImpl.getClientPreference().getIsLogin()) {
            RetrofitRequest.getInstance().getAutoNoticeList(this, new RetrofitRequest.ResultListener<List<NoticeBean>>() {
                @Override
                public void onSuccess(Result<List<NoticeBean>> t) {
                    List<NoticeBean> list = t.getData();
                    if (list != null && t.getData().size() > 0) {
                        NoticeBean noticeBean = t.getData().get(list.size() - 1);
                        CustomDialog customDialog = new CustomDialog(getmView().getmActivity());
                        customDialog.showWarningSpanDialog(0,
                                noticeBean.getNoticeTitle(), new SpannableString(noticeBean.getContent()),
                                false, ResUtils.getString(R.string.tip_dialog_cancel), ResUtils.getString(R.string.tip_know), ResUtils.getColor(R.color.color_main_page), new CustomDialog.OnClickListener() {
                                    @Override
                                    public void onOK(View v) {
                                    }

                                    @Override
                                    public void onCancel(View v) {
                                    }
                                });
                    }
                }
            });
        }
    }

    void setStart(PoiItem poi) {
        if (poi != null) {
            // The distance check runs only when an end is set, meaning both end coordinates are
            // nonzero. A start 150 m in a straight line from the end shows the tip and leaves the
            // order unchanged. A start 250 m away is accepted.
            if (OrderParams.getInstance().getEndLatitude() != 0 && OrderParams.getInstance().getEndLongitude() != 0) {
                LatLng startLatLng = MapUtils.convert2LatLng(poi.getLatLonPoint());
                LatLng endLatLng = new LatLng(OrderParams.getInstance().getEndLatitude(), OrderParams.getInstance().getEndLongitude());
                if (startLatLng != null && AMapUtils.calculateLineDistance(startLatLng, endLatLng) < 200) {
                    getmView().showTip("距离过近，请重新选择位置");
                    return;
                }
            }
            OrderParams.getInstance().setReservationAddress(poi.getTitle());
            OrderParams.getInstance().setStartLatitude(poi.getLatLonPoint().getLatitude());
            OrderParams.getInstance().setStartLongitude(poi.getLatLonPoint().getLongitude());
            // For SFC the start is also copied into ShunfengOrderParams, with the POI snippet as
            // road and its area code and name as the city.
            if (OrderParams.getInstance().getServiceType() == Constant.ServiceType.SFC) {
                ShunfengOrderParams.getInstance().setReservationAddress(poi.getTitle());
                ShunfengOrderParams.getInstance().setStartLat(poi.getLatLonPoint().getLatitude());
                ShunfengOrderParams.getInstance().setStartLng(poi.getLatLonPoint().getLongitude());
                ShunfengOrderParams.getInstance().setReservationRoad(poi.getSnippet());
                ShunfengOrderParams.getInstance().setCityCodeFrom(poi.getAdCode());
                ShunfengOrderParams.getInstance().setCityNameFrom(poi.getAdName());
            }
            // With only a start set, this pans the map. With both ends set, it plans a route.
            routeSearch();
        }
    }

    void setEnd(PoiItem poi) {
        if (poi != null) {
            // Same 200 m straight-line rule as setStart, applied against an existing start.
            if (OrderParams.getInstance().getStartLatitude() != 0 && OrderParams.getInstance().getStartLongitude() != 0) {
                LatLng startLatLng = new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
                LatLng endLatLng = MapUtils.convert2LatLng(poi.getLatLonPoint());
                if (endLatLng != null && AMapUtils.calculateLineDistance(startLatLng, endLatLng) < 200) {
                    getmView().showTip("距离过近，请重新选择位置");
                    return;
                }
            }
            OrderParams.getInstance().setDestinationAddress(poi.getTitle());
            OrderParams.getInstance().setEndLatitude(poi.getLatLonPoint().getLatitude());
            OrderParams.getInstance().setEndLongitude(poi.getLatLonPoint().getLongitude());
            if (OrderParams.getInstance().getServiceType() == Constant.ServiceType.SFC) {
                // Copies the values just stored in OrderParams, so both singletons hold the same
                // destination.
                ShunfengOrderParams.getInstance().setDestinationAddress(OrderParams.getInstance().getDestinationAddress());
                ShunfengOrderParams.getInstance().setEndLat(OrderParams.getInstance().getEndLatitude());
                ShunfengOrderParams.getInstance().setEndLng(OrderParams.getInstance().getEndLongitude());
                ShunfengOrderParams.getInstance().setDestinationRoad(poi.getSnippet());
                ShunfengOrderParams.getInstance().setCityCodeTo(poi.getAdCode());
                ShunfengOrderParams.getInstance().setCityNameTo(poi.getAdName());
            }
            routeSearch();
        }
    }

    //城际专线线路
    void chooseCjzxLine(CJLineBean b) {
        // An intercity line carries its own distance and both endpoints, so no route search is
        // needed. Its station ids go into FeeParams and prices are queried at once.
        OrderParams.getInstance().setOrderDistance(b.getDistance());
        OrderParams.getInstance().setStartLatitude(b.getStartLatitude());
        OrderParams.getInstance().setStartLongitude(b.getStartLongitude());
        OrderParams.getInstance().setEndLatitude(b.getEndLatitude());
        OrderParams.getInstance().setEndLongitude(b.getEndLongitude());
        OrderParams.getInstance().setReservationAddress(b.getStartName());
        OrderParams.getInstance().setDestinationAddress(b.getEndName());
        FeeParams.getInstance().setStartId(b.getStartId());
        FeeParams.getInstance().setEndId(b.getEndId());
        getAmount();
    }

    //Frag控制
    void replaceStartEndFrag(boolean isKeepLocation) {
        // The order of steps matters: the back arrow is hidden, the user is relocated if asked,
        // the footer shows the map, the order params are reset, and then the fragment for the
        // current service type is chosen.
        getmView().setActionBarLeftBack(false);
        if (isKeepLocation) locatingClick();
        //footer显示地图
        getmView().setMode(0);
        //初始化订单信息
        initOrderParams();
        if (OrderParams.getInstance().getServiceType() == Constant.ServiceType.CJZX) {//城际专线->预选
            // Set after initOrderParams, which had just set it to NO, because CJZX orders are
            // always booked ahead.
            OrderParams.getInstance().setAppointmentFlag(String.valueOf(Constant.ReservationFlag.YES));
            if (psFrag == null) psFrag = new PreSelectFrag();
            switchFragment(psFrag, psFrag.bind(getmView()));
        } else if (OrderParams.getInstance().getServiceType() == Constant.ServiceType.SFC) {//顺风车
            if (sfFrag == null) sfFrag = new ShunFengFrag();
            switchFragment(sfFrag, sfFrag.bind(getmView()));
        } else {
            if (seFrag == null) seFrag = new StartEndFrag();
            // setNowlater runs before bind, so the reused fragment is prepared before it gets new
            // arguments.
            seFrag.setNowlater();
            switchFragment(seFrag, seFrag.bind(getmView()));
        }
    }

    /**
     * Copies the chosen price item into the order. splineId is overwritten only when the item has
     * one, so a previous id stays otherwise.
     */
    void onItemSelected(FeeBean feeBean) {
        OrderParams.getInstance().setServiceItem(feeBean.getItemId());
        OrderParams.getInstance().setEstimateAmount(feeBean.getTotalFee());
        OrderParams.getInstance().setCarpoolFlag(String.valueOf(feeBean.getPdFlag()));
        OrderParams.getInstance().setDispatchType(feeBean.getDispatchType());
        OrderParams.getInstance().setServiceItemName(feeBean.getItemName());
        if (feeBean.getSplineId() != null) {
            OrderParams.getInstance().setSplineId(feeBean.getSplineId());
        }
        OrderParams.getInstance().setOffsetFee(feeBean.getOffsetFee());
    }

    //规划路线
    private void routeSearch() {
        // Three cases: with only a start, the camera moves to it; with both ends, a driving route
        // is planned; with no start, nothing happens.
        if (OrderParams.getInstance().getReservationAddress() != null && OrderParams.getInstance().getDestinationAddress() == null) {
            getmBinding().mainMap.animateCamera(new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude()));
        } else if (OrderParams.getInstance().getReservationAddress() != null && OrderParams.getInstance().getDestinationAddress() != null) {
            //footer显示列表
            getmView().setMode(1);
            getmView().showProgress(true, 0);
            LatLonPoint start_llp = new LatLonPoint(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
            LatLonPoint end_llp = new LatLonPoint(OrderParams.getInstance().getEndLatitude(), OrderParams.getInstance().getEndLongitude());
            // Only error code 1000 with at least one path counts as success. The first path is
            // used. Any other reply puts the footer back to map mode and hides the progress.
            mRouteSearch = MapUtils.doRouteSearch(getmView().getmActivity(), mRouteSearch, start_llp, end_llp, null, (driveRouteResult, errorCode) -> {
                LogUtils.i("driveRouteResult " + errorCode);
                if (errorCode == 1000 && driveRouteResult != null && driveRouteResult.getPaths() != null
                        && !driveRouteResult.getPaths().isEmpty()) {
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    // The path distance divided by 1000, for example 12345 becomes 12.345. This
                    // value is sent later as the fee distance.
                    OrderParams.getInstance().setOrderDistance(drivePath.getDistance() / 1000);
                    // The path duration is passed as seconds, and addStartEndMarker multiplies it
                    // by 1000 to get milliseconds.
                    addStartEndMarker(MapUtils.convert2LatLng(start_llp), MapUtils.convert2LatLng(end_llp), drivePath.getDuration());
                    getAmount();
                } else {
                    getmView().setMode(0);
                    getmView().showProgress(false, 0);
                }
            });
        }
    }

    //查询费用
    private void getAmount() {
        //footer显示列表
        getmView().setMode(1);
        // The service type is captured before the request, so the reply is routed to the fragment
        // of the type that was active when the request was sent. The item id is fixed at 0 and the
        // passenger count at 1.
        int serviceType = OrderParams.getInstance().getServiceType();
        FeeParams.getInstance().setDistance((float) OrderParams.getInstance().getOrderDistance());
        FeeParams.getInstance().setType(serviceType);
        FeeParams.getInstance().setItemId(0);
        FeeParams.getInstance().setPeoples(1);
        FeeParams.getInstance().setReServe(OrderParams.getInstance().getAppointmentFlag());
        FeeParams.getInstance().setReServeDate(OrderParams.getInstance().getReservationTime());
        FeeParams.getInstance().setIfPd(OrderParams.getInstance().getCarpoolFlag());
        RetrofitRequest.getInstance().getPriceInfo(this, FeeParams.getInstance(), new RetrofitRequest.ResultListener<List<FeeBean>>() {
            @Override
            public void onSuccess(Result<List<FeeBean>> t) {
                getmView().showProgress(false, 0);
                getmView().setActionBarLeftBack(true);
                // The reply list is cast to ArrayList for the fragments' bind methods. The cast
                // does not reject a null list.
                ArrayList<FeeBean> list = (ArrayList<FeeBean>) t.getData();
                switch (serviceType) {
                    case Constant.ServiceType.KC://快车
                        if (kcFrag == null) kcFrag = new KuaicheFrag();
                        switchFragment(kcFrag, kcFrag.bind(getmView(), list));
                        break;
                    case Constant.ServiceType.ZC://专车
                        if (zcFrag == null) zcFrag = new ZhuancheFrag();
                        switchFragment(zcFrag, zcFrag.bind(getmView(), list));
                        break;
                    case Constant.ServiceType.CZC://出租车
                        // Types 3 and 4 preselect the first price item, so the order params are
                        // filled without a user pick. An empty list preselects nothing.
                        if (list != null && list.size() > 0) onItemSelected(list.get(0));
                        if (taxiFrag == null) taxiFrag = new TaxiFrag();
                        switchFragment(taxiFrag, taxiFrag.bind(getmView(), list));
                        break;
                    case Constant.ServiceType.DJ://代驾
                        if (list != null && list.size() > 0) onItemSelected(list.get(0));
                        if (djFrag == null) djFrag = new DaijiaFrag();
                        switchFragment(djFrag, djFrag.bind(getmView(), list));
                        break;
                    case Constant.ServiceType.SFC://顺风车
                        // SFC shows no price fragment here. It opens PublishTripActivity with the
                        // price list and hides the back arrow.
                        getmView().setActionBarLeftBack(false);
                        PublishTripActivity.start(getmView().getmActivity(), list);
                        break;
                    case Constant.ServiceType.CJZX://城际专线
                        if (cjFrag == null) cjFrag = new ChengjiFrag();
                        switchFragment(cjFrag, cjFrag.bind(getmView(), list));
                        break;
                    case Constant.ServiceType.HKZX://接送机
                        if (airFrag == null) airFrag = new ZhuancheFrag();
                        switchFragment(airFrag, airFrag.bind(getmView(), list));
                        break;
                    case Constant.ServiceType.UCAR://U代驾
                        CustomDialog dlg = new CustomDialog(getmView().getmActivity());
                        // Three outcomes: a first entry with remaining uses above 0 shows
                        // UcarFrag; a first entry with 0 uses shows a warning; an empty or missing
                        // list asks the user to buy, and OK opens BuyUcarActivity with 1.
                        if (list != null && list.size() > 0) {
                            if (list.get(0).getUcarRemainNum() > 0) {//有代驾次数
                                if (ucarFrag == null) ucarFrag = new UcarFrag();
                                switchFragment(ucarFrag, ucarFrag.bind(getmView(), list));
                            } else {
                                dlg.showWarningDialog(0, ResUtils.getString(R.string.main_ucar_no_times), null, false,
                                        new CustomDialog.OnClickListener() {
                                            @Override
                                            public void onOK(View v) {

                                            }

                                            @Override
                                            public void onCancel(View v) {
                                            }
                                        });
                            }
                        } else {
                            dlg.ShowConfirmDialog(R.string.main_ucar_not_buy, 0, 0, true, new CustomDialog.OnClickListener() {
                                @Override
                                public void onOK(View v) {
                                    BuyUcarActivity.start(getmView().getmActivity(), 1, null);
                                }

                                @Override
                                public void onCancel(View v) {
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                // Puts the footer back to map mode. The progress shown by routeSearch is not
                // hidden on this path.
                getmView().setMode(0);
            }
        });
    }

    //显示在地图上：中心mark, recommend-points, start-end, near-car

    private void addCenterMarker() {
        // The minutes are the first driver's duration divided by 60, truncated, plus 1: 130 s
        // gives 2 + 1 = 3, and 0 s gives 1. The colour span covers the first digits-of-minutes + 3
        // characters of the formatted text.
        if (mStartMarker != null) mStartMarker.remove();
        if (mEndMarker != null) mEndMarker.remove();
        SpannableStringBuilder spanText;
        if (mNearDriverList != null && mNearDriverList.size() > 0) {
            int minutes = (int) (mNearDriverList.get(0).getDuration() / 60) + 1;
            String text = String.format(ResUtils.getString(R.string.main_when_to_go), minutes);
            spanText = new SpannableStringBuilder(text);
            spanText.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 0, String.valueOf(minutes).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanText = new SpannableStringBuilder("附近暂无司机");
        }
        View view = getMarkAndInfoView(R.mipmap.ic_index_location2, spanText);
        // The helper gets the previous centre marker and returns the one to keep, so the field is
        // replaced with each redraw.
        mCenterMarker = getmBinding().mainMap.addMarkerInScreenCenter(mCenterMarker, view);
        //设置 mCenterMarker view动画。
        getmBinding().mainMap.startJumpAnimation(mCenterMarker);
    }

    private void addStartEndMarker(LatLng start, LatLng end, long duration) {
        // Removes the centre marker and the suggested points, so that only the start and end show
        // while prices are listed.
        if (mCenterMarker != null) mCenterMarker.remove();
        clearRecommendPoints();
        SpannableStringBuilder startText = null, endText = null;
        if (mNearDriverList != null && mNearDriverList.size() > 0) {
            float d = mNearDriverList.get(0).getDuration();
            int minutes = (int) (d / 60) + 1;
            String text = String.format(ResUtils.getString(R.string.main_when_to_go), minutes);
            startText = new SpannableStringBuilder(text);
            startText.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)),
                    0, String.valueOf(minutes).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Arrival time is now plus the route duration plus the first driver's wait, formatted
            // as HH:mm. At 10:00, with a 1200 s route and a 300 s wait, the label reads 10:25. The
            // span runs from index 3 over the time's length.
            if (duration > 0) {
                String time = StringUtils.millis2StringFormat(System.currentTimeMillis() + duration * 1000
                        + (long) (d * 1000), "HH:mm");
                if (!TextUtils.isEmpty(time)) {
                    text = String.format(ResUtils.getString(R.string.main_when_to_arrive), time);
                    endText = new SpannableStringBuilder(text);
                    endText.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)),
                            3, time.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // With no nearby drivers both texts stay null, and getMarkAndInfoView hides the label, so
        // only the icons show.
        View sView = getMarkAndInfoView(R.mipmap.ic_index_start, startText);
        View eView = getMarkAndInfoView(R.mipmap.ic_index_end, endText);
        mStartMarker = getmBinding().mainMap.addMarker(mStartMarker, sView, start);
        mEndMarker = getmBinding().mainMap.addMarker(mEndMarker, eView, end);
        // Stays null when no location is cached. The zoom then fits both endpoints with that null
        // centre.
        LatLng center = null;
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        if (location != null) {
            center = new LatLng(location.getLatitude(), location.getLongitude());
        }
        //合并规划点
        ArrayList<LatLng> list = new ArrayList<>();
        list.add(start);
        list.add(end);
        getmBinding().mainMap.zoomToSpanWithCenter(center, list);
    }

    private void addRecommendPoints(CameraPosition position) {
        //缩放级别大于14时，才进行上车地点推荐。
        if (position.zoom > 14) {
            MapUtils.doPoiSearchInArea(
                    getmView().getmActivity(),
                    position.target.latitude,
                    position.target.longitude,
                    500,
                    null,
                    "银行|临街院门|热点地名|交通地名|公交车站|轻轨站|地铁站|长途汽车站|火车站|机场|码头",
                    null,
                    0,
                    30,
                    new PoiSearch.OnPoiSearchListener() {
                        @Override
                        public void onPoiSearched(PoiResult result, int i) {
                            // Any code other than 1000, a null result or an empty POI list returns
                            // early, leaving the previous points on the map.
                            if (i != 1000 || result == null || result.getPois().size() == 0) {
                                return;
                            }
                            ArrayList<PoiItem> searchResult = result.getPois();
                            ArrayList<PoiItem> currentResult = new ArrayList<>();
                            LogUtils.i("--------------搜索到的点个数：" + searchResult.size());
                            // The first POI is always kept. A later one is kept only if it is at
                            // least 80 m from every kept POI. The size check comes before adding,
                            // so at most 3 are kept. For example, A is kept, B 50 m from A is
                            // dropped, then C and D are kept, and the loop stops.
                            for (int j = 0; j < searchResult.size(); j++) {
                                PoiItem currentPoi = searchResult.get(j);
                                LatLng currentLatLng = new LatLng(currentPoi.getLatLonPoint().getLatitude(), currentPoi.getLatLonPoint().getLongitude());
                                //剔除太近的点
                                boolean canAdd = true;
                                if (currentResult.size() != 0) {
                                    for (int k = 0; k < currentResult.size(); k++) {
                                        PoiItem compareResultPoi = currentResult.get(k);
                                        LatLng compareResultPoiLatlng = new LatLng(compareResultPoi.getLatLonPoint().getLatitude(), compareResultPoi.getLatLonPoint().getLongitude());
                                        float distance = AMapUtils.calculateLineDistance(currentLatLng, compareResultPoiLatlng);
                                        if (distance < 80) {
                                            canAdd = false;
                                            break;
                                        }
                                    }
                                    if (currentResult.size() >= 3) {
                                        break;
                                    }
                                    if (canAdd) {
                                        currentResult.add(currentPoi);
                                    }
                                } else {
                                    currentResult.add(currentPoi);
                                }
                            }
                            // Old points are removed only once a new set is ready, then replaced
                            // by new markers that the marker-click listener recognises.
                            clearRecommendPoints();
                            for (PoiItem po : currentResult) {
                                LogUtils.i("--------------推荐上车点：" + po.getTitle());
                                Marker mark = getmBinding().mainMap.addRecommendPointMarker(po);
                                mRecommendPoints.add(mark);
                            }
                        }

                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int i) {

                        }
                    });
        } else {
            clearRecommendPoints();
        }
    }

    private void clearRecommendPoints() {
        // Removes each marker from the map, then empties the list, so later id comparisons in the
        // click listener find nothing.
        if (mRecommendPoints != null && mRecommendPoints.size() > 0) {
            for (Marker po : mRecommendPoints) {
                po.remove();
            }
            mRecommendPoints.clear();
        }
    }

    private void setOrderParamStart(String title, String city, String adName, String snippet, double latitude, double longitude) {
        // An empty title or a latitude or longitude at or below 0 is ignored, so a 0.0 fix never
        // becomes a start. Unlike setStart, this writes ShunfengOrderParams for every service
        // type.
        if (!TextUtils.isEmpty(title) && latitude > 0 && longitude > 0) {
            OrderParams.getInstance().setStartLatitude(latitude);
            OrderParams.getInstance().setStartLongitude(longitude);
            OrderParams.getInstance().setReservationAddress(title);
            ShunfengOrderParams.getInstance().setReservationAddress(title);
            ShunfengOrderParams.getInstance().setStartLat(latitude);
            ShunfengOrderParams.getInstance().setStartLng(longitude);
            ShunfengOrderParams.getInstance().setCityCodeFrom(city);
            ShunfengOrderParams.getInstance().setCityNameFrom(adName);
            ShunfengOrderParams.getInstance().setReservationRoad(snippet);
        }
    }

    private void findNear(double latitude, double longitude) {
        // Skipped for coordinates at or below 0. The query asks for online drivers of the current
        // service type within radius 5 who reported within the last 10 minutes (10 * 60 * 1000 =
        // 600,000 ms), up to 20 of them.
        if (latitude > 0 && longitude > 0) {
            NearDriverParams params = new NearDriverParams();
            params.setLatitude(latitude);
            params.setLongitude(longitude);
            params.setRadius(5);
            params.setDistance(true);
            params.setStatus(new int[]{Constant.DriverStatus.ONLINE});
            params.setType(OrderParams.getInstance().getServiceType());
            params.setAfterTime(System.currentTimeMillis() - 10 * 60 * 1000);
            params.setLimit(20);
            RetrofitRequest.getInstance().findNear(this, params, new RetrofitRequest.ResultListener<List<NearDriverBean>>() {
                @Override
                public void onSuccess(Result<List<NearDriverBean>> t) {
                    mNearDriverList = t.getData();
                    //司机信息设置
                    addCenterMarker();
                    removeNearDrivers();
                    addNearDrivers();
                }

                @Override
                public void onError(String msg) {
                    // With the list null, the centre shows the "no drivers" text and every driver
                    // marker is removed.
                    mNearDriverList = null;
                    addCenterMarker();
                    removeNearDrivers();
                }
            });
        }
    }

    private void removeNearDrivers() {
        // Iterates over a copy because matching markers are removed from mNearDriverMarkers inside
        // the loop. A marker with no object is treated as driver id 0.
        for (SmoothMoveMarker sm : new ArrayList<>(mNearDriverMarkers)) {
            boolean isExist = false;
            Object object = sm.getMarker().getObject();
            int driverId = 0;
            if (object != null) driverId = ((int) object);
            if (mNearDriverList != null && mNearDriverList.size() > 0) {
                for (NearDriverBean n : mNearDriverList) {
                    if (n.getLoginId() == driverId) isExist = true;
                }
            }
            // A driver missing from the new list loses its timestamp entry and its marker is
            // hidden and destroyed.
            if (!isExist) {
                mDriverLastLocTime.remove(driverId);
                mNearDriverMarkers.remove(sm);
                sm.setVisible(false);
                sm.destroy();
            }
        }
    }

    /**
     * Each driver in the list is matched against the existing markers by login id.
     */
    private void addNearDrivers() {
        if (mNearDriverList != null && mNearDriverList.size() > 0) {
            for (NearDriverBean n : mNearDriverList) {
                LatLng latLng = new LatLng(n.getLatitude(), n.getLongitude());
                boolean isExist = false;
                for (SmoothMoveMarker sm : new ArrayList<>(mNearDriverMarkers)) {
                    Object object = sm.getMarker().getObject();
                    if (object != null) {
                        int driverId = ((int) object);
                        if (n.getLoginId() == driverId) {
                            isExist = true;
                            List<LatLng> list = new ArrayList<>();
                            list.add(latLng);
                            long lastLocTime = mDriverLastLocTime.get(driverId);
                            // 代驾 drivers are redrawn in place with angle 0 instead of sliding.
                            if (OrderParams.getInstance().getServiceType() != Constant.ServiceType.DJ) {//非代驾需要平滑移动
                                // The slide lasts the gap between reports in seconds: a report
                                // 15,000 ms after the previous one gives 15.
                                getmBinding().mainMap.smoothMove(sm, list, (int) ((n.getTime() - lastLocTime) / 1000));
                            } else {//代驾不需要平滑移动
                                getmBinding().mainMap.addDriverMarker(sm, getCarIcon(OrderParams.getInstance().getServiceType()), latLng, 0f, false);
                            }
                            // The new report time becomes the base for the next move.
                            mDriverLastLocTime.put(driverId, n.getTime());
                        }
                    }
                }
                if (!isExist) {
                    // A new driver is drawn facing its reported orientation, faded in from alpha 0
                    // to 1 over 1500 ms, tagged with its login id and without an info window. Its
                    // time is recorded for later moves.
                    float angle = n.getOrientation();
                    if (OrderParams.getInstance().getServiceType() == Constant.ServiceType.DJ) angle = 0;//代驾不需要转方向
                    SmoothMoveMarker sm = getmBinding().mainMap.addDriverMarker(null, getCarIcon(OrderParams.getInstance().getServiceType()), latLng, angle, false);
                    sm.getMarker().setObject(n.getLoginId());
                    sm.getMarker().setInfoWindowEnable(false);
                    Animation alphaAnim = new AlphaAnimation(0, 1);
                    alphaAnim.setDuration(1500);
                    sm.getMarker().setAnimation(alphaAnim);
                    sm.getMarker().startAnimation();
                    mNearDriverMarkers.add(sm);
                    mDriverLastLocTime.put(n.getLoginId(), n.getTime());
                }
            }
        }
    }

    /**
     * Inflates a new view for each call. A null or empty label hides the text row, leaving only
     * the icon.
     */
    private View getMarkAndInfoView(int resId, SpannableStringBuilder builder) {
        LayoutMapWindowBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView()
                .getmActivity()), R.layout.layout_map_window, null, false);
        if (TextUtils.isEmpty(builder)) {
            mBinding.text.setVisibility(View.GONE);
        } else {
            mBinding.text.setVisibility(View.VISIBLE);
            mBinding.text.setText(builder);
        }
        mBinding.icon.setImageResource(resId);
        return mBinding.getRoot();
    }

    /**
     * The listener is passed to the map in setUpMap. It handles camera stops and location fixes.
     */
    private AMapListener mapListener = new AMapListener();

    private class AMapListener implements MapWidget.OnMapListener {

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            LogUtils.i("onCameraChangeFinish..........." + cameraPosition.target.toString());
            // Works only while the footer is in map mode 0. After a route is shown, camera moves
            // leave the start unchanged.
            if (getmView().getMode() != 0) return;
            addRecommendPoints(cameraPosition);
            // After a tap on a suggested point, the start is already set, so only the centre
            // marker is redrawn, using the existing driver list.
            if (mIsRecommendClick) {
                mIsRecommendClick = false;
                addCenterMarker();
            } else {
                MapUtils.doReGeoSearch(getmView().getmActivity(), cameraPosition.target.latitude,
                        cameraPosition.target.longitude,
                        (regeocodeResult, poiItem, errorCode) -> {
                            LogUtils.i("reGeoCodeResult  " + errorCode);
                            // The start takes the POI's title but the camera target's coordinates.
                            // Drivers near the target are then queried. A failed lookup requests a
                            // new location fix.
                            if (poiItem != null && errorCode == 1000) {
                                setOrderParamStart(poiItem.getTitle(), poiItem.getAdCode(), poiItem.getAdName(), poiItem.getSnippet(),
                                        cameraPosition.target.latitude, cameraPosition.target.longitude);
                                findNear(cameraPosition.target.latitude, cameraPosition.target.longitude);
                            } else {
                                locatingClick();
                            }
                        });
            }
        }

        @Override
        public void onLocationChanged(AMapLocation location) {
            LogUtils.i("onLocationChanged..........." + StringUtils.getLocationStr(location));
            // A null fix or one with a nonzero error code falls back to the cached location. If
            // that is also missing or in error, a new single fix is requested.
            if (location == null || location.getErrorCode() != 0) {
                location = LocationHelper.getInstance().getCurrentLocation();
            }
            //收到的定位信息有效
            if (location != null && location.getErrorCode() == 0) {
                getmBinding().mainMap.animateCamera(new LatLng(location.getLatitude(), location.getLongitude()));
                getmView().setActionBarTitle(location.getCity());
                //缓存当前定位
                LocationHelper.getInstance().setCurrentLocation(location);
                PreferenceImpl.getClientPreference().setAreaCode(location.getAdCode());
            } else {
                //收到的定位信息无效，定位失败，尝试继续单次定位
                locatingClick();
            }
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Pans without changing zoom whenever the map's own location layer reports a position.
        if (location != null) {
            getmBinding().mainMap.animateCamera(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * The fragment replaces whatever the R.id.layout_startend container holds. commit() schedules
     * the transaction rather than running it at once.
     */
    private void switchFragment(BaseFragment fragment, Bundle bundle) {
        FragmentTransaction mFragmentTransaction = getmView().getmActivity().getSupportFragmentManager().beginTransaction();
        // Arguments are set before the transaction commits. Either way the fragment replaces
        // what the container holds, so no earlier fragment stays beneath it.
        if (bundle != null) fragment.setArguments(bundle);
        if (!fragment.isAdded()) {
            mFragmentTransaction.replace(R.id.layout_startend, fragment).commit();
        } else {
            mFragmentTransaction.replace(R.id.layout_startend, fragment).commit();
        }
    }

    private int getCarIcon(int serviceId) {
        // Unknown service ids return 0. HKZX, SFC and UCAR share the KC car icon.
        int resId = 0;
        switch (serviceId) {
            case Constant.ServiceType.KC://快车
                resId = R.mipmap.ic_index_car_kauiche;
                break;
            case Constant.ServiceType.ZC://专车
                resId = R.mipmap.ic_index_car_zhuanche;
                break;
            case Constant.ServiceType.DJ://代驾
                resId = R.mipmap.ic_index_car_daijia;
                break;
            case Constant.ServiceType.CJZX://城际
                resId = R.mipmap.ic_index_car_chengji;
                break;
            case Constant.ServiceType.HKZX://接送机
            case Constant.ServiceType.SFC://顺风车
            case Constant.ServiceType.UCAR://Ucar
                resId = R.mipmap.ic_index_car_kauiche;
                break;
            case Constant.ServiceType.CZC://出租车
                resId = R.mipmap.ic_index_car_taxi;
                break;
            default:
                break;
        }
        return resId;
    }
}
