/*
 * Runs MainActivity from launch under Robolectric against the TestServer rule, covering the
 * service tabs, the popup with all services, start and end addresses leading to a fee fragment,
 * calling a car, an ongoing order at start-up, the notice dialog and the drawer header. start
 * builds the activity and waits until the tabs are filled from the server and a location exists,
 * because every test depends on both. Addresses are not picked on screen: chooseStartAndEnd takes
 * each picker launch and hands back a fixed PoiItem as the result. feeFragment then waits for the
 * fee panel in the start and end container, and openedOrder reads the OrderBean from the next
 * launched screen. Each test starts from fresh preferences or from Screens.logIn, and @After tears
 * down whatever controller start built.
 */
package com.welrivel.dsc_passenger.main;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.http.Result;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.Screens;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.login.LoginActivity;
import com.welrivel.dsc_passenger.main.addrselector.address.ChooseAddressActivity;
import com.welrivel.dsc_passenger.main.frag.daijia.DaijiaFrag;
import com.welrivel.dsc_passenger.main.frag.kuaiche.KuaicheFrag;
import com.welrivel.dsc_passenger.main.frag.taxi.TaxiFrag;
import com.welrivel.dsc_passenger.main.frag.ucar.UcarFrag;
import com.welrivel.dsc_passenger.main.frag.zhuanche.ZhuancheFrag;
import com.welrivel.dsc_passenger.menu.person.PersonActivity;
import com.welrivel.dsc_passenger.order.OrderActivity;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.params.OrderParams;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen as a user runs it from the launcher: service tabs, start and end to the fee
 * estimate, calling a car, an ongoing order at start, the drawer's header.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TestServer server = new TestServer();

    /**
     * Set by start; null if a test fails before start, which destroy checks.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void destroy() {
        // Steps down through pause and stop in order before destroy.
        if (controller != null) controller.pause().stop().destroy();
    }

    private MainActivity start() {
        // setup() runs create, start, postCreate, resume and making the activity visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tab_service);
        // More than one tab means the server's services have been loaded.
        Screens.waitFor("service tabs and a location", () -> tabs.getTabCount() > 1
                && LocationHelper.getInstance().getCurrentLocation() != null);
        return activity;
    }

    @Test
    public void showsServerServicesInTabsAndMorePopup() throws ReflectiveOperationException {
        Screens.freshPreferences();
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tab_service);
        List<String> names = new ArrayList<>();
        // Collects the tab labels in order so a single string comparison checks both names and
        // positions.
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals("[快车, 专车, 出租车, 代驾, 城际, 顺风车, U车, 接送机]", names.toString());

        activity.findViewById(R.id.more_service).performClick();
        // The popup opened by the button above is taken from the application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Lets the grid lay out its cells so cellOf can find them.
        Screens.idle();
        RecyclerView grid = popup.getContentView().findViewById(R.id.service_all);
        // 8 services padded to 9 cells; choosing one selects its tab
        assertEquals(9, grid.getAdapter().getItemCount());
        cellOf(grid, "出租车").performClick();
        Screens.idle();
        assertFalse(popup.isShowing());
        // 出租车 is the third tab, position 2, and choosing it writes service type 3 into the shared
        // order parameters.
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(3, OrderParams.getInstance().getServiceType());
    }

    /**
     * Searches only the grid's attached children, so the cell must already be laid out;
     * contentEquals compares the label's CharSequence without converting it.
     */
    private static android.view.View cellOf(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            TextView text = cell.findViewById(R.id.service_name);
            if (name.contentEquals(text.getText())) return cell;
        }
        // Failing with AssertionError reports the missing cell as a test failure.
        throw new AssertionError("no cell " + name);
    }

    @Test
    public void startAndEndBringServerFees() throws ReflectiveOperationException {
        Screens.freshPreferences();
        MainActivity activity = start();
        // Position 1 is 专车.
        selectTab(activity, 1);
        chooseStartAndEnd(activity);
        ZhuancheFrag frag = feeFragment(activity, ZhuancheFrag.class);
        RecyclerView items = frag.getView().findViewById(R.id.zhuanche_xrv);
        // The server returns two fee items for this route.
        assertEquals(2, items.getAdapter().getItemCount());
        TextView title = items.getChildAt(0).findViewById(R.id.item_title);
        TextView amount = items.getChildAt(0).findViewById(R.id.item_amount);
        assertEquals("舒适型", title.getText().toString());
        // the first item is chosen, its fee goes into the order
        assertEquals(frag.getFeeList().get(0).getTotalFee(), Double.parseDouble(amount.getText().toString()), 0.001);
        // The fee must be above 12.
        assertTrue(frag.getFeeList().get(0).getTotalFee() > 12);
        // Choosing the first item sets its service item, 21, on the order parameters.
        assertEquals(21, OrderParams.getInstance().getServiceItem());
    }

    @Test
    public void feePanelTakesThePlaceOfStartAndEnd() throws ReflectiveOperationException {
        Screens.freshPreferences();
        MainActivity activity = start();
        chooseStartAndEnd(activity);
        feeFragment(activity, KuaicheFrag.class);
        int inContainer = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Counts fragments placed in the start and end container.
            if (f.getId() == R.id.layout_startend) inContainer++;
        }
        // Exactly one: the fee fragment replaced the start and end fields instead of being added
        // on top of them.
        assertEquals(1, inContainer);
    }

    @Test
    public void startFieldOpensAddressScreenBeforeAnyLocationFix() throws ReflectiveOperationException {
        Screens.freshPreferences();
        MainActivity activity = start();
        LocationHelper.getInstance().setCurrentLocation(null); // 尚无定位结果
        // Even with no location, clicking the start field must open the address picker.
        activity.findViewById(R.id.edit_start).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChooseAddressActivity.class.getName(), asked.intent.getComponent().getClassName());
    }

    @Test
    public void memberCallingCarCreatesOrderAndOpensIt() throws ReflectiveOperationException {
        // Calling a car needs a logged-in member.
        Screens.logIn();
        MainActivity activity = start();
        // Position 2 is 出租车, service type 3.
        selectTab(activity, 2);
        chooseStartAndEnd(activity);
        TaxiFrag frag = feeFragment(activity, TaxiFrag.class);
        frag.getView().findViewById(R.id.btn_call).performClick();
        OrderBean order = openedOrder(activity);
        assertEquals(3, order.getServiceType());
        // The start address chooseStartAndEnd gave the order is 天鹅湖.
        assertEquals("天鹅湖", order.getReservationAddress());
        assertEquals("1", order.getOrderStatus());
    }

    @Test
    public void ucarOrderAfterAnotherServiceKeepsTheUcarItemAndPrice() throws ReflectiveOperationException {
        Screens.logIn();
        boolean[] bought = new boolean[1];
        // No view model is passed; only onSuccess is overridden, so a failed purchase shows up as
        // the wait below timing out.
        RetrofitRequest.getInstance().buyUCar(null, 1, 1, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                bought[0] = true;
            }
        });
        Screens.waitFor("U代驾 bought", () -> bought[0]);
        MainActivity activity = start();
        // Choosing 代驾 first checks that its item and price do not carry over to the U车 order.
        selectTab(activity, 3); // 代驾 first
        chooseStartAndEnd(activity);
        feeFragment(activity, DaijiaFrag.class);
        // Position 6 is U车.
        selectTab(activity, 6);
        chooseStartAndEnd(activity);
        UcarFrag frag = feeFragment(activity, UcarFrag.class);
        frag.getView().findViewById(R.id.btn_call).performClick();
        int id = openedOrder(activity).getId();
        // kept("orders") is the server's stored orders as JSON, keyed by order id as a string, so
        // the test reads what was actually sent rather than what the screen shows.
        JsonObject order = new JsonParser().parse(TestServer.kept("orders")).getAsJsonObject().getAsJsonObject(String.valueOf(id));
        // 81 is the item the U车 order must carry.
        assertEquals(81, order.get("serviceItem").getAsInt());
        // The estimate sent must match the first U车 fee shown.
        assertEquals(frag.getFeeList().get(0).getTotalFee(), order.get("estimateAmount").getAsDouble(), 0.001);
    }

    @Test
    public void memberWithOngoingOrderIsTakenToIt() throws ReflectiveOperationException {
        Screens.logIn();
        OrderParams params = OrderParams.getInstance();
        params.setServiceType(Constant.ServiceType.KC);
        params.setReservationAddress("合肥南站");
        // The order is created before the activity starts, so it is already ongoing at launch.
        assertTrue(RetrofitRequest.getInstance().createOrder(params).toBlocking().single().isSuccess());
        MainActivity activity = start();
        // At start-up the ongoing order opens the order screen without any tap.
        assertEquals("合肥南站", openedOrder(activity).getReservationAddress());
    }

    @Test
    public void unreadNoticePopsUpOnceAndItsBadgeShowsOnEveryResume() throws ReflectiveOperationException {
        Screens.logIn();
        MainActivity activity = start();
        Screens.waitFor("notice dialog", () -> ShadowDialog.getLatestDialog() != null);
        // Dialog count after the first notice, compared after a pause and resume to prove it is
        // not shown again.
        int dialogs = ShadowDialog.getShownDialogs().size();
        controller.pause().resume();
        Screens.settle(500);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        MenuItem message = ((NavigationView) activity.findViewById(R.id.navigation)).getMenu().findItem(R.id.menu_message);
        // Drawables are compared by constant state, which is shared by drawables loaded from the
        // same resource.
        assertEquals(activity.getDrawable(R.mipmap.ic_order_new_message).getConstantState(), message.getIcon().getConstantState());
    }

    @Test
    public void drawerHeaderOpensLoginOrPerson() throws ReflectiveOperationException {
        Screens.freshPreferences();
        MainActivity activity = start();
        NavigationView navigation = activity.findViewById(R.id.navigation);
        android.view.View header = navigation.getHeaderView(0);
        header.performClick();
        // Not logged in, so the header leads to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.logIn();
        // The same header now leads to the person screen, so login state is checked at click time.
        header.performClick();
        assertEquals(PersonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void selectTab(MainActivity activity, int position) {
        TabLayout tabs = activity.findViewById(R.id.tab_service);
        tabs.getTabAt(position).select();
        // Lets the tab change settle before the test goes on.
        Screens.idle();
    }

    /** Start and end as the address screen returns them (requests 100 and 101) */
    private static void chooseStartAndEnd(MainActivity activity) {
        // The start and end fields share this parent.
        ViewGroup fields = (ViewGroup) activity.findViewById(R.id.edit_start).getParent();
        fields.findViewById(R.id.edit_start).performClick();
        choose(activity, Constant.RequestCode.CODE_CHOOSE_START, new PoiItem("B0HF000002", new LatLonPoint(31.8180, 117.2255), "天鹅湖", "蜀山区天鹅湖路"));
        // The end field is found as the view right after the divider, not by id.
        fields.getChildAt(fields.indexOfChild(fields.findViewById(R.id.divide_line)) + 1).performClick();
        choose(activity, Constant.RequestCode.CODE_CHOOSE_END, new PoiItem("B0HF000008", new LatLonPoint(31.7990, 117.2899), "合肥南站", "包河区徽州大道"));
    }

    private static void choose(MainActivity activity, int requestCode, PoiItem poi) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChooseAddressActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(requestCode, asked.requestCode);
        // Clears the same launch from the plain started-activity queue, so openedOrder later sees
        // the order screen and not this picker.
        shadowOf(activity).getNextStartedActivity();
        // Passing the original intent matches the pending request code; the place goes under the
        // PoiItem class name, as the real picker returns it.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(PoiItem.class.getName(), poi));
    }

    private static <F extends Fragment> F feeFragment(MainActivity activity, Class<F> type) {
        Screens.waitFor("fee fragment " + type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.layout_startend);
            // Both the fragment type and a created view are needed before the test can look inside
            // it.
            return type.isInstance(f) && f.getView() != null;
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.layout_startend));
    }

    private static OrderBean openedOrder(MainActivity activity) {
        Intent[] opened = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        Screens.waitFor("order screen", () -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(OrderActivity.class.getName(), opened[0].getComponent().getClassName());
        // The order travels as a parcelable extra under the OrderBean class name.
        return opened[0].getParcelableExtra(OrderBean.class.getName());
    }
}
