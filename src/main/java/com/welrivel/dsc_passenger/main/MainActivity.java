/*
 * Hosts the passenger home screen: it builds the more-services popup and the side drawer, then
 * hands the map and service panels to MainActivityViewModel and drives it through the lifecycle
 * callbacks. The view model calls back through MainActivityView to update the drawer header, the
 * message icon, the popup and the title-bar left button. The service fragments reach the view
 * model through the same interface, and every fragment-facing method here just forwards the call.
 * The service type and register flag come from the launching intent, which is replaced in
 * onNewIntent. mLeftBack is shared state: setActionBarLeftBack writes it, and both the left button
 * and the back key read it to choose between the drawer and the start/end panel.
 */
package com.welrivel.dsc_passenger.main;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.kelin.mvvmlight.messenger.Messenger;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.ui.baseactivity.BaseActivity;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.common.utils.imageload.ShowImageUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.activitycoupon.GiveCouponReceiver;
import com.welrivel.dsc_passenger.databinding.ActivityMainBinding;
import com.welrivel.dsc_passenger.databinding.NavigationHeaderBinding;
import com.welrivel.dsc_passenger.databinding.PopMainServiceBinding;
import com.welrivel.dsc_passenger.login.LoginActivity;
import com.welrivel.dsc_passenger.main.bean.CJLineBean;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.menu.order.HistoryOrderActivity;
import com.welrivel.dsc_passenger.menu.person.PersonActivity;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.menu.setting.SettingActivity;
import com.welrivel.dsc_passenger.message.chat.ChatActivity;

/**
 * 首页：地图、服务Tab、起终点及各服务面板(R.id.layout_startend)，侧滑菜单。
 * 地图须在ViewModel init之前setUpMap；更多服务PopWindow须在init之前创建。
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainActivityViewModel> implements MainActivityView {

    /**
     * Intent extra keys, written by start and read back by getServiceType and IsRegister.
     */
    private static final String KEY_SERVICE_TYPE = "serviceType";
    private static final String KEY_IS_REGISTER = "isRegister";

    /**
     * Built once in initServicePopwindow, then shown and dismissed by showServicePopwindow.
     */
    private PopupWindow mServicePopwindow;
    /**
     * Exposed to the view model through getPopMainServiceBinding so it can fill the popup content.
     */
    private PopMainServiceBinding mPopMainServiceBinding;
    /**
     * Drawer header views, filled by updateNavigationHead; they stay null until initNavigation has
     * run.
     */
    private NavigationHeaderBinding mHeaderBinding;
    /**
     * Registered in onActivityStart and unregistered in onDestroy.
     */
    private GiveCouponReceiver mGiveCouponReceiver;
    /**
     * 标题栏左键：false 打开侧滑菜单，true 返回起终点
     */
    private boolean mLeftBack;
    /**
     * Stored only so getMode can return it; this class never reads it itself.
     */
    private int mMode;

    /**
     * 已有首页时回到它(onNewIntent)并切到该服务
     */
    public static void start(Activity activity, int serviceType, boolean isRegister) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing home screen, and SINGLE_TOP hands
        // the intent to that screen instead of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(KEY_SERVICE_TYPE, serviceType);
        intent.putExtra(KEY_IS_REGISTER, isRegister);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainActivityViewModel setViewModel() {
        return new MainActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Starts with the drawer button, so mLeftBack is false before any click can arrive.
        setActionBarLeftBack(false);
        initServicePopwindow();
        initNavigation();
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
        getmViewModel().showMessage();
        // Runs after init, so it shows whatever person bean the view model holds by then; when
        // there is none, it shows the login tip.
        updateNavigationHead();
        // 红包弹窗需要Activity，故在此注册
        mGiveCouponReceiver = new GiveCouponReceiver();
        registerReceiver(mGiveCouponReceiver, new IntentFilter(GiveCouponReceiver.RECEIVER_ACTION_GIVECOUPON));
    }

    private void initServicePopwindow() {
        // Inflated with no parent, so the content's size comes from the MATCH_PARENT width and
        // height set on the PopupWindow below.
        mPopMainServiceBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_main_service, null, false);
        mServicePopwindow = new PopupWindow(this);
        mServicePopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mServicePopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mServicePopwindow.setContentView(mPopMainServiceBinding.getRoot());
        // The transparent background together with focusable lets the popup take key events, so
        // the back key closes the popup before onBackPressed sees it.
        mServicePopwindow.setBackgroundDrawable(new ColorDrawable(0));
        mServicePopwindow.setFocusable(true);
    }

    private void initNavigation() {
        // Inflated against the NavigationView to get proper layout params, but not attached to it;
        // addHeaderView does the attaching.
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.navigation_header, mContentBinding.navigation, false);
        mContentBinding.navigation.addHeaderView(mHeaderBinding.getRoot());
        // Tapping the header opens the profile only when logged in; otherwise isLogin opens the
        // login page.
        mHeaderBinding.getRoot().setOnClickListener(v -> {
            mContentBinding.drawerLayout.closeDrawers();
            if (isLogin()) PersonActivity.start(this);
        });
        // Each click closes the drawer first. Orders, messages and tuijian require login, while
        // customer service and settings do not.
        mContentBinding.navigation.setNavigationItemSelectedListener(item -> {
            mContentBinding.drawerLayout.closeDrawers();
            switch (item.getItemId()) {
                case R.id.menu_order:
                    if (isLogin()) HistoryOrderActivity.start(this);
                    break;
                case R.id.menu_message:
                    if (isLogin()) ChatActivity.start(this);
                    break;
                case R.id.menu_tuijian:
                    if (isLogin()) getmViewModel().tuijian();
                    break;
                case R.id.menu_service:
                    getmViewModel().clientService();
                    break;
                case R.id.menu_setting:
                    SettingActivity.start(this);
                    break;
                default:
                    break;
            }
            // Returning false leaves the tapped item unselected in the drawer.
            return false;
        });
    }

    /**
     * 未登录时打开登录页
     */
    private boolean isLogin() {
        // Reads the stored login flag on every call, so a login finished on another screen is seen
        // here.
        if (PreferenceImpl.getClientPreference().getIsLogin()) return true;
        LoginActivity.start(this);
        return false;
    }

    @Override
    protected void onLeftActionClick(View view) {
        // In back mode the start/end panel is restored; otherwise the drawer opens from the start
        // edge.
        if (mLeftBack) {
            getmViewModel().replaceStartEndFrag(false);
        } else {
            mContentBinding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        // The order matters: an open drawer closes first, then back mode returns to the start/end
        // panel, and only after that does the activity finish.
        if (mContentBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mContentBinding.drawerLayout.closeDrawers();
        } else if (mLeftBack) {
            getmViewModel().replaceStartEndFrag(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent, and getServiceType
        // would select the old tab.
        setIntent(intent);
        getmViewModel().selectTab(getServiceType());
        getmViewModel().showMessage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing data intent changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case Constant.RequestCode.CODE_CHOOSE_START://起点
                // Both place pickers return a PoiItem stored under its class name as the extra
                // key.
                getmViewModel().setStart(data.getParcelableExtra(PoiItem.class.getName()));
                break;
            case Constant.RequestCode.CODE_CHOOSE_END://终点
                getmViewModel().setEnd(data.getParcelableExtra(PoiItem.class.getName()));
                break;
            case Constant.RequestCode.CODE_CJZX_LINE://城际专线线路
                // The line comes back as a Serializable extra, which CJLineBean implements.
                getmViewModel().chooseCjzxLine((CJLineBean) data.getSerializableExtra(CJLineBean.class.getName()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume, pause, state saving and destroy are all forwarded to the view model, which set
        // up the map using the saved state.
        getmViewModel().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getmViewModel().onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and this activity's Messenger registrations before the view
        // model is destroyed.
        unregisterReceiver(mGiveCouponReceiver);
        Messenger.getDefault().unregister(this);
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    @Override
    public int getServiceType() {
        // Read from the current intent on each call, so after onNewIntent it returns the newest
        // launch's value.
        return getIntent().getIntExtra(KEY_SERVICE_TYPE, 0);
    }

    @Override
    public boolean IsRegister() {
        // Returns false when the extra is absent.
        return getIntent().getBooleanExtra(KEY_IS_REGISTER, false);
    }

    @Override
    public void updateNavigationHead() {
        // The name falls back to the login username when the nickname is null or empty. For
        // example, a nickname of "" with username "abc" shows "abc".
        PersonBean person = getmViewModel().getmPersonBean();
        // Needs both the login flag and a person bean; if either is missing, the login tip and
        // default head are shown.
        if (PreferenceImpl.getClientPreference().getIsLogin() && person != null) {
            mHeaderBinding.tvName.setText(TextUtils.isEmpty(person.getNickName()) ? person.getLoginUsername() : person.getNickName());
            ShowImageUtils.showImageViewToCircle(this, person.getHeadPortrait(), R.mipmap.ic_person_defaulthead, mHeaderBinding.imgHead);
        } else {
            mHeaderBinding.tvName.setText(R.string.main_login_tip);
            ShowImageUtils.showImageView(this, R.mipmap.ic_person_defaulthead, 0, mHeaderBinding.imgHead);
        }
    }

    @Override
    public void showServicePopwindow(boolean show) {
        if (show) {
            // Anchored at the bottom of the root with no offset. Because the window is full size,
            // it covers the whole screen.
            mServicePopwindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        } else {
            mServicePopwindow.dismiss();
        }
    }

    @Override
    public PopMainServiceBinding getPopMainServiceBinding() {
        return mPopMainServiceBinding;
    }

    @Override
    public void updateMessageStatus(boolean isRead) {
        // Switches only the message item's icon, between the read version and the new-message
        // version.
        mContentBinding.navigation.getMenu().findItem(R.id.menu_message)
                .setIcon(isRead ? R.mipmap.ic_order_message : R.mipmap.ic_order_new_message);
    }

    @Override
    public void setActionBarLeftBack(boolean back) {
        // The flag and the icon change together, so the button always looks like what
        // onLeftActionClick will do.
        mLeftBack = back;
        mActionBarBean.setLeft(ResUtils.getDrawable(this, back ? R.drawable.common_ic_back : R.mipmap.ic_person_defaulthead));
    }

    @Override
    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public int getMode() {
        return mMode;
    }

    /**
     * This method and all below it are called by the service fragments, and each forwards its
     * arguments unchanged to the view model.
     */
    @Override
    public void onItemSelected(FeeBean feeBean) {
        getmViewModel().onItemSelected(feeBean);
    }

    @Override
    public void setClientPhone(String phone) {
        getmViewModel().setClientPhone(phone);
    }

    @Override
    public void setClientCount(int count) {
        getmViewModel().setClientCount(count);
    }

    @Override
    public void createOrder() {
        getmViewModel().createOrder();
    }

    @Override
    public void setReservationFlag(boolean isReservation) {
        getmViewModel().setReservationFlag(isReservation);
    }

    @Override
    public void setReservationTime(long time) {
        getmViewModel().setReservationTime(time);
    }

    @Override
    public void chooseStart(String category) {
        getmViewModel().chooseStart(category);
    }

    @Override
    public void chooseEnd(String category) {
        getmViewModel().chooseEnd(category);
    }

    @Override
    public void locatingClick() {
        getmViewModel().locatingClick();
    }

    @Override
    public void setTaxiByMeter(boolean byMeter) {
        getmViewModel().setTaxiByMeter(byMeter);
    }

    @Override
    public void setAddAmount(String amount) {
        getmViewModel().setAddAmount(amount);
    }

    @Override
    public void setAddMessage(String message) {
        getmViewModel().setAddMessage(message);
    }
}
