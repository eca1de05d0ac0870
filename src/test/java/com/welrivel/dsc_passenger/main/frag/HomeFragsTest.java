/*
 * Robolectric tests drive the passenger home screen's service panels against the TestServer rule.
 * Each test logs in, launches MainActivity, picks a service tab, feeds start and end places, and
 * follows the screens each click starts. The helpers work through the home activity's shadow.
 * place answers a start-for-result request with a PoiItem, next builds whichever activity the home
 * started from its own Intent, and answer hands a finished screen's result back to the home.
 * Assertions read the rows and labels the panels show, and the singletons OrderParams and
 * FeeParams they write. The adapter tests bind one holder to several rows in turn to check that
 * recycled views are reset.
 */
package com.welrivel.dsc_passenger.main.frag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.common.ui.basefragment.BaseListFragment;
import com.welrivel.common.ui.basefragment.BaseMvvmFragment;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.Screens;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.databinding.ActivityCreateOrderFeeDetailBinding;
import com.welrivel.dsc_passenger.databinding.ActivityPublishTripBinding;
import com.welrivel.dsc_passenger.databinding.ActivitySelectClientBinding;
import com.welrivel.dsc_passenger.main.MainActivity;
import com.welrivel.dsc_passenger.main.addrselector.zxcity.ChooseZXCityActivity;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.clientselect.SelectClientActivity;
import com.welrivel.dsc_passenger.main.frag.chengji.ChengjiFrag;
import com.welrivel.dsc_passenger.main.frag.chengji.PreSelectFrag;
import com.welrivel.dsc_passenger.main.frag.chengji.PreSelectViewModel;
import com.welrivel.dsc_passenger.main.frag.kuaiche.KuaicheFrag;
import com.welrivel.dsc_passenger.main.frag.shunfeng.ClientFrag;
import com.welrivel.dsc_passenger.main.frag.shunfeng.OwnerFrag;
import com.welrivel.dsc_passenger.main.frag.shunfeng.ShunFengFrag;
import com.welrivel.dsc_passenger.main.frag.shunfeng.ShunFengViewModel;
import com.welrivel.dsc_passenger.main.frag.shunfeng.adapter.DemandAdapter;
import com.welrivel.dsc_passenger.main.frag.shunfeng.adapter.OwnerSFCTripAdapter;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.DemandBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.OwnerSFCOrderBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.publish.PublishTripActivity;
import com.welrivel.dsc_passenger.main.frag.startend.StartEndViewModel;
import com.welrivel.dsc_passenger.main.linelist.LineListActivity;
import com.welrivel.dsc_passenger.main.params.FeeParams;
import com.welrivel.dsc_passenger.order.OrderActivity;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.feedetail.create.CreateOrderFeeDetailActivity;
import com.welrivel.dsc_passenger.order.params.OrderParams;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tabs' panels: fees and their detail, person count, call for another
 * person, reservation time, intercity line order, carpool trip.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragsTest {

    /**
     * The server every request in these tests reaches; TestServer.kept later reads back a body it
     * received.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Holds every controller built here, in build order. When home() runs first, index 0 is the
     * home screen, which carpoolPublishTrip relies on.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Set by home(). place, next, answer and frag all look through its shadow, so home() has to
     * run before any of them.
     */
    private MainActivity home;

    @After
    public void tearDown() {
        // Each screen is paused, stopped and destroyed, so no activity outlives its test.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    @Test
    public void feeListAndDetail() throws Exception {
        // route logs in, switches to the service tab, sets both points and waits for the fee panel
        // to replace the start/end fragment.
        KuaicheFrag frag = route("快车", KuaicheFrag.class);
        List<FeeBean> fees = adapter(frag.getmViewModel().getmBinding().kuaicheXrv).getData();
        assertEquals(2, fees.size());
        // Loading the fees is expected to preselect the first row's item as the order's service
        // item.
        assertEquals(fees.get(0).getItemId(), OrderParams.getInstance().getServiceItem());
        // Clicks the amount view inside row 0; that starts the fee detail screen, which next
        // builds from the Intent the home started.
        click(frag.getmViewModel().getmBinding().kuaicheXrv, 0, R.id.ll_amount);
        ActivityCreateOrderFeeDetailBinding detail = next(CreateOrderFeeDetailActivity.class).getmViewModel().getmBinding();
        assertEquals("快车", detail.feeServiceType1.getText().toString());
        // The start fee text is compared with String.valueOf of the float base fee, so both use
        // the same number format.
        assertEquals(String.valueOf(fees.get(0).getFeeList().getBaseFee()), detail.feeStart.getText().toString());
    }

    @Test
    public void personCountReachesFees() throws Exception {
        KuaicheFrag frag = route("快车", KuaicheFrag.class);
        RecyclerView list = frag.getmViewModel().getmBinding().kuaicheXrv;
        // Row 1's one-person total, used below as the lower bound that a larger count must exceed.
        float one = adapter(list).getData().get(1).getTotalFee();
        click(list, 1, 0); // 拼车
        // With row 1 chosen, this click opens the person-count popup, whose binding is read next.
        // In callForAnotherPerson no row is chosen, and the same click starts client selection.
        frag.getmViewModel().callForOtherClick();
        View wheel = frag.getPopPersonCountBinding().wheelview;
        // A press at y 500 released at y 0 drags the wheel 500 px upward, moving it forward; the
        // assertions expect it to end on 2 people.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 0, 0));
        frag.getPopPersonCountBinding().tvSure.performClick();
        // The fees are refetched for the new count, so the test waits until row 1's total rises
        // above the one-person value.
        Screens.waitFor("fees for 2", () -> adapter(list).getData().get(1).getTotalFee() > one);
        assertEquals(2, FeeParams.getInstance().getPeoples());
        assertEquals(2, OrderParams.getInstance().getOrderMembers());
        assertEquals("2人", frag.getmViewModel().getmBinding().kuaicheText.getText().toString());
    }

    @Test
    public void restoredPersonCountIsWhatTheWheelShows() throws Exception {
        // home() runs by itself so the stored count can be changed before route(null) sets the
        // points and builds the panel.
        home("快车");
        OrderParams.getInstance().setOrderMembers(2); // 上次选的人数
        KuaicheFrag frag = route(null, KuaicheFrag.class);
        click(frag.getmViewModel().getmBinding().kuaicheXrv, 1, 0); // 拼车
        frag.getmViewModel().callForOtherClick();
        // Wheel indexes start at one person, so index 1 is the restored count of 2.
        assertEquals(1, frag.getPopPersonCountBinding().wheelview.getCurrentItem()); // 2人
        frag.getPopPersonCountBinding().tvSure.performClick();
        // Confirming without moving the wheel keeps the stored count, so the wheel and OrderParams
        // agree.
        assertEquals(2, OrderParams.getInstance().getOrderMembers());
    }

    @Test
    public void demandRowShowsOnlyItsOwnCheck() {
        DemandAdapter a = new DemandAdapter();
        a.setData(Arrays.asList(new DemandBean("行李多"), new DemandBean("带宠物")));
        // The click listener marks the clicked position as checked, so the check state is keyed by
        // position, not by view.
        a.setOnItemClickListener((position, bean) -> a.setCheckedPosition(position)); // 同出租车、发布行程
        // parent() gives the row layout a RecyclerView to inflate into, off screen.
        BaseRecylerViewHolder h = a.createViewHolder(parent(), 0);
        CheckBox box = h.itemView.findViewById(R.id.message);
        // Binds first, so the holder has position 0 when its click fires.
        a.bindViewHolder(h, 0);
        h.itemView.performClick(); // 勾选第一行
        a.bindViewHolder(h, 0); // 刷新重绑
        assertTrue(box.isChecked());
        // The same holder is rebound to row 1, which is not checked, so the box has to be cleared.
        a.bindViewHolder(h, 1); // 同一行视图给了第二行
        assertFalse(box.isChecked());
        a.bindViewHolder(h, 0); // 滚回第一行
        assertTrue(box.isChecked());
        // getCheckedStr returns the text of the checked row.
        assertEquals("行李多", a.getCheckedStr());
    }

    @Test
    public void ownerTripRowRecycledKeepsNoOrderLabel() {
        OwnerSFCTripAdapter a = new OwnerSFCTripAdapter();
        OwnerSFCOrderBean order = new OwnerSFCOrderBean(), trip = new OwnerSFCOrderBean();
        // Status "3" is expected to show the order label, and status "1" the carpool label.
        order.setStatus("3");
        trip.setStatus("1");
        a.setData(Arrays.asList(order, trip));
        BaseRecylerViewHolder h = a.createViewHolder(parent(), 0);
        TextView type = h.itemView.findViewById(R.id.tv_type);
        a.bindViewHolder(h, 0);
        assertEquals("订单", type.getText().toString());
        // The holder that showed row 0 is rebound, so a label left over from the order row would
        // fail here.
        a.bindViewHolder(h, 1);
        assertEquals("顺风车", type.getText().toString());
    }

    @Test
    public void callForAnotherPerson() throws Exception {
        KuaicheFrag frag = route("快车", KuaicheFrag.class);
        // No fee row has been clicked, so this starts the client selection screen.
        frag.getmViewModel().callForOtherClick();
        SelectClientActivity select = next(SelectClientActivity.class);
        ActivitySelectClientBinding b = select.getmViewModel().getmBinding();
        b.edtClientName.setText("王芳");
        b.edtClientTel.setText("13912345678");
        // right_layout confirms the entry and finishes the screen with a result; answer checks
        // that it finished.
        select.findViewById(R.id.right_layout).performClick();
        answer(select);
        assertEquals("王芳", frag.getmViewModel().getmBinding().kuaicheText.getText().toString());
        // The entered name is shown on the panel and the phone is stored in OrderParams.
        assertEquals("13912345678", OrderParams.getInstance().getOrderPhone());
        // 再次打开：历史乘车人可选
        frag.getmViewModel().callForOtherClick();
        select = next(SelectClientActivity.class);
        // The client saved on the first pass makes the history layout visible.
        assertEquals(View.VISIBLE, select.getmViewModel().getmBinding().layoutHistory.getVisibility());
        click(select.getmViewModel().getmBinding().clientXrv, 1, 0); // 0: 下拉头
        answer(select);
        // Picking the history row restores the same name on the panel.
        assertEquals("王芳", frag.getmViewModel().getmBinding().kuaicheText.getText().toString());
    }

    @Test
    public void reservationTime() throws Exception {
        home("快车");
        // Switches the start/end fragment to a later departure before any point is set.
        // route(null) then skips home(), so the switch is kept.
        frag(BaseMvvmFragment.class).getView().findViewById(R.id.radio_later).performClick();
        KuaicheFrag frag = route(null, KuaicheFrag.class);
        assertEquals(View.VISIBLE, frag.getmViewModel().getmBinding().layoutReservation.getVisibility());
        frag.getmViewModel().selectTimeClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Accepts the picker's default time, which must lie in the future and sets the appointment
        // flag to "1".
        picker.findViewById(R.id.sure).performClick();
        assertTrue(OrderParams.getInstance().getReservationTime() > System.currentTimeMillis());
        assertEquals("1", OrderParams.getInstance().getAppointmentFlag());
    }

    @Test
    public void intercityLineOrder() throws Exception {
        home("城际");
        // The intercity tab puts PreSelectFrag in the start/end container; its view model receives
        // the city choice.
        PreSelectViewModel pre = frag(PreSelectFrag.class).getmViewModel();
        pre.selectStartClick();
        ChooseZXCityActivity city = next(ChooseZXCityActivity.class);
        // The city list is the index layout's first child; its rows load from the server, hence
        // the wait.
        RecyclerView cities = (RecyclerView) city.getmViewModel().getmBinding().indexLayout.getChildAt(0);
        Screens.waitFor("start cities", () -> cities.getAdapter().getItemCount() > 0);
        click(cities, 1, 0); // 合肥市
        // answer() is not called, so the city reaches pre.mStartAddress without passing through
        // the home's activity result.
        assertEquals("合肥市", pre.mStartAddress.get());
        pre.lineSearchClick();
        LineListActivity lines = next(LineListActivity.class);
        Screens.waitFor("lines", () -> lines.getAdapter().getItemCount() > 0);
        // The line screen's adapter is attached to a fresh RecyclerView, so click() has a parent
        // to create and bind a row holder in.
        RecyclerView rv = new RecyclerView(lines);
        rv.setLayoutManager(new LinearLayoutManager(lines));
        rv.setAdapter(lines.getAdapter());
        click(rv, 0, 0);
        // Returning the chosen line to the home swaps the container to ChengjiFrag.
        answer(lines);
        ChengjiFrag cj = frag(ChengjiFrag.class);
        cj.getmViewModel().createOrderClick();
        Screens.waitFor("order screen", () -> {
            // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity below
            // can still take it.
            Intent i = shadowOf(home).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(OrderActivity.class.getName());
        });
        // The order travels as a parcelable extra keyed by the OrderBean class name; service type
        // 6 is expected for an intercity order.
        OrderBean order = shadowOf(home).getNextStartedActivity().getParcelableExtra(OrderBean.class.getName());
        assertEquals(6, order.getServiceType());
        assertEquals("合肥南站", order.getReservationAddress());
        assertEquals("六安汽车站", order.getDestinationAddress());
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON) // 首次安装：应用在登录时才启动，偏好不带上个测试的
    public void carpoolPublishTrip() throws Exception {
        home("顺风车");
        ShunFengFrag sf = frag(ShunFengFrag.class);
        // trips returns null until the child page and its adapter exist, and the data is null
        // until loaded, so both pages must pass both checks.
        Screens.waitFor("passenger and owner lists", () -> trips(sf, ClientFrag.class) != null && trips(sf, ClientFrag.class).getData() != null
                && trips(sf, OwnerFrag.class) != null && trips(sf, OwnerFrag.class).getData() != null);
        // Passenger trip count before publishing; the list must grow by one.
        int before = trips(sf, ClientFrag.class).getData().size();
        ShunFengViewModel vm = sf.getmViewModel();
        // district() adds the adCode and adName that the sent trip's city fields are checked
        // against below.
        place(vm::selectStartClick, district(31.8206, 117.2272, "合肥市政府", "340104", "蜀山区"));
        place(vm::selectEndClick, district(31.7754, 117.3090, "滨湖新区", "340111", "包河区"));
        // After both points are set, the carpool screen starts the publish screen by itself.
        Screens.waitFor("publish screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        PublishTripActivity publish = next(PublishTripActivity.class);
        ActivityPublishTripBinding b = publish.getmViewModel().getmBinding();
        // Two pickers open one after the other, so the latest dialog is the one to accept each
        // time; both keep their default times.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick(); // 出发时间
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick(); // 最晚时间
        b.btnPublish.performClick();
        // The publish screen finishes once the publish call returns.
        Screens.waitFor("published", publish::isFinishing);
        // Pausing and resuming the home, the first controller in started, makes the lists reload.
        started.get(0).pause().resume();
        Screens.waitFor("trip in list", () -> trips(sf, ClientFrag.class).getData().size() == before + 1);
        // 区县换成所在城市(城市表在应用启动时载入)
        JsonArray sent = new JsonParser().parse(TestServer.kept("memberTrips")).getAsJsonArray();
        // The last trip in the kept body is the one just published.
        JsonObject trip = sent.get(sent.size() - 1).getAsJsonObject();
        // Both ends are expected to carry the city code and name in place of the district values
        // given to place().
        assertEquals("340100", trip.get("cityCodeFrom").getAsString());
        assertEquals("合肥市", trip.get("cityNameFrom").getAsString());
        assertEquals("340100", trip.get("cityCodeTo").getAsString());
        assertEquals("合肥市", trip.get("cityNameTo").getAsString());
    }

    // 登录后打开首页并切到该服务
    private void home(String service) throws Exception {
        // logIn returns the phone used to find the logged-in person in the database below.
        String phone = Screens.logIn();
        // Clearing the location means the wait below only passes on a fix obtained by the new home
        // screen.
        LocationHelper.getInstance().setCurrentLocation(null);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        home = c.get();
        TabLayout tabs = home.getmViewModel().getmBinding().tabService;
        Screens.waitFor("tabs, person, location", () -> tabs.getTabCount() > 0
                && DBHelper.getInstance().getLoginPerson(phone) != null && LocationHelper.getInstance().getCurrentLocation() != null);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by their text; if none matches, the default tab stays selected.
            if (service.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        // Gives the tab switch time to replace the start/end fragment.
        Screens.settle(300);
    }

    // 选起终点，等该服务的费用面板
    private <F extends Fragment> F route(String service, Class<F> panel) throws Exception {
        // null means home() was already run by the test, which may have changed state in between.
        if (service != null) home(service);
        // Whatever fragment sits in the start/end container is cast to one backed by
        // StartEndViewModel; the cast is unchecked.
        StartEndViewModel se = ((BaseMvvmFragment<StartEndViewModel>) frag(BaseMvvmFragment.class)).getmViewModel();
        place(se::selectStartClick, 31.8206, 117.2272, "合肥市政府");
        place(se::selectEndClick, 31.7754, 117.3090, "滨湖新区");
        // frag waits until the panel of this type has replaced the start/end fragment and has a
        // view.
        return frag(panel);
    }

    private void place(Runnable click, double lat, double lng, String title) {
        // The PoiItem gets an empty id and snippet; only the point and title are set.
        place(click, new PoiItem("", new LatLonPoint(lat, lng), title, ""));
    }

    private static PoiItem district(double lat, double lng, String title, String adCode, String adName) {
        PoiItem poi = new PoiItem("", new LatLonPoint(lat, lng), title, "");
        poi.setAdCode(adCode);
        poi.setAdName(adName);
        return poi;
    }

    private void place(Runnable click, PoiItem poi) {
        // The click starts a place picker for a result; its request is taken below so it can be
        // answered.
        click.run();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        Intent plain = shadowOf(home).peekNextStartedActivity();
        // A start for result may also appear in the plain started queue. filterEquals compares
        // action, data, type, component and categories but not extras, and the matching copy is
        // popped so next() later sees the following screen.
        if (plain != null && plain.filterEquals(request)) shadowOf(home).getNextStartedActivity();
        // Answers as a picker would, with RESULT_OK and the POI under the PoiItem class name.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PoiItem.class.getName(), poi));
        Screens.settle(100);
    }

    @SuppressWarnings("unchecked")
    private <F extends Fragment> F frag(Class<? super F> type) {
        Screens.waitFor(type.getSimpleName(), () -> {
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.layout_startend);
            return type.isInstance(f) && f.getView() != null;
        });
        return (F) home.getSupportFragmentManager().findFragmentById(R.id.layout_startend);
    }

    // 启动的下一页，按其调用方给的Intent
    private <A extends Activity> A next(Class<A> type) {
        // A for-result start is preferred over a plain one. Either is consumed, so successive
        // calls walk through the started screens in order.
        Intent intent = shadowOf(home).peekNextStartedActivityForResult() != null
                ? shadowOf(home).getNextStartedActivityForResult().intent : shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the full create-start-resume cycle with the caller's Intent, so its extras
        // reach the screen.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        Screens.settle(200);
        return c.get();
    }

    // 结果交回首页(及其Frag)
    private void answer(Activity finished) {
        // The screen must have called finish before its result is handed back.
        assertTrue(finished.isFinishing());
        // finished.getIntent() is the Intent the home started it with, which lets the home match
        // the result to its request.
        shadowOf(home).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Screens.settle(200);
    }

    // 列表项的父布局
    private static RecyclerView parent() {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        return rv;
    }

    private static BaseRecyclerViewAdapter<FeeBean> adapter(RecyclerView rv) {
        // Unchecked cast; only used on fee panel lists here.
        return (BaseRecyclerViewAdapter<FeeBean>) rv.getAdapter();
    }

    // 点列表第row行(或行内的view)
    private static void click(RecyclerView rv, int row, int viewId) {
        RecyclerView.Adapter a = rv.getAdapter();
        // A holder is created and bound off screen, so the click listeners set while binding are
        // in place. viewId 0 clicks the row itself, otherwise the view with that id inside it.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(row));
        a.bindViewHolder(h, row);
        (viewId == 0 ? h.itemView : h.itemView.findViewById(viewId)).performClick();
        Screens.settle(100);
    }

    private static BaseRecyclerViewAdapter<?> trips(ShunFengFrag sf, Class<?> page) {
        for (Fragment f : sf.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                try {
                    // mAdapter is private to BaseListFragment, so it is read by reflection from
                    // the matching child page.
                    Field field = BaseListFragment.class.getDeclaredField("mAdapter");
                    field.setAccessible(true);
                    return (BaseRecyclerViewAdapter<?>) field.get(f);
                } catch (ReflectiveOperationException e) {
                    // A reflection failure fails the test instead of returning null, which the
                    // waits would treat as not loaded yet.
                    throw new AssertionError(e);
                }
            }
        }
        // null when no child of that page type has been added yet.
        return null;
    }
}
