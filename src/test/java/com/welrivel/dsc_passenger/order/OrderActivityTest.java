/*
 * Tests OrderActivity against the TestServer rule. Orders are created through Screens.order with
 * driver status steps, and admin calls move them further. Each screen is opened the way the home
 * screen does it, through OrderActivity.start from a plain host activity. Server state is read
 * back through RetrofitRequest, with a view model that does nothing. Screens are checked by
 * searching visible TextViews for string resources. After each test every opened controller is
 * destroyed and the shared location is cleared.
 */
package com.welrivel.dsc_passenger.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welrivel.common.amap.LocationHelper;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.Screens;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.MainActivity;
import com.welrivel.dsc_passenger.main.addrselector.address.ChooseAddressActivity;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.TestServer;

import static com.welrivel.dsc_passenger.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order screen as a member opens it for an order the server keeps and the driver moves on */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Rule
    public TestServer server = new TestServer();

    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * A view model with an empty init and null constructor arguments, passed only as the caller
     * for RetrofitRequest in order().
     */
    private final BaseViewModel<ViewDataBinding, Object> vm = new BaseViewModel<ViewDataBinding, Object>(null, null) {
        @Override
        protected void init() {
        }
    };

    @After
    public void destroy() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        // changesTheDestinationInTrip sets the location on the singleton, so it is cleared before
        // the next test.
        LocationHelper.getInstance().setCurrentLocation(null);
    }

    @Test
    public void driversStepsShowWhenTheScreenReloads() throws Exception {
        // After status "2" the screen is expected to show the driver and the wait-for-driver text.
        int id = create("2");
        OrderActivity screen = open(id);
        waitFor("driver", () -> shows(screen, "王师傅"));
        assertTrue(shows(screen, str(R.string.order_wait_driver)));

        // The steps change the order on the server after the first screen opened. A newly opened
        // screen must show the start text.
        step(id, "7", "3");
        OrderActivity again = open(id);
        assertTrue(shows(again, str(R.string.order_start)));
    }

    @Test
    public void cancelCancelsOnTheServerAndGoesHome() throws Exception {
        int id = create();
        OrderActivity screen = open(id);
        assertTrue(shows(screen, str(R.string.order_take_wait)));
        // Cancelling is expected to start the home screen and leave the server order at status
        // "6".
        screen.getmViewModel().getmBinding().orderCancel1.performClick();
        ShadowActivity shadow = shadowOf(screen);
        waitFor("home", () -> shadow.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals("6", order(id).getOrderStatus());
    }

    @Test
    public void paysByBalance() throws Exception {
        // Statuses "2", "7", "3" and "4" bring the order to the point where the arrive text and
        // the pay button show.
        int id = create("2", "7", "3", "4");
        OrderActivity screen = open(id);
        assertTrue(shows(screen, str(R.string.order_arrive)));
        screen.getmViewModel().getmBinding().orderPay.performClick();
        Screens.idle();
        // The pay popup has to be showing before the balance option and its confirm button are
        // clicked.
        View pop = screen.getPopOrderPayBinding().getRoot();
        assertTrue(pop.isShown());
        screen.getPopOrderPayBinding().btnPayBalance.performClick();
        // The confirm button is found by its text inside the popup, so only a visible button
        // matches.
        click(pop, str(R.string.order_ui_pay_confirm));
        waitFor("paid", () -> screen.getmViewModel().getmBinding().layoutEvaluate.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.getmViewModel().getmBinding().orderPay.getVisibility());
        // After paying, the evaluate layout shows, the pay button is gone and the server order is
        // at status "5".
        assertEquals("5", order(id).getOrderStatus());
    }

    @Test
    public void weChatResultReachesTheScreen() throws Exception {
        OrderActivity screen = open(create("2", "7", "3", "4"));
        // The payment result is fed to the WeChat entry screen. The test makes no call to the
        // order screen, yet checks it for the effect.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // In the WeChat SDK, -2 is the user-cancel code and 0 is success. After a cancel the pay
        // button stays visible.
        resp.errCode = -2;
        entry.onResp(resp);
        Screens.idle();
        assertEquals("用户取消微信支付", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.getmViewModel().getmBinding().orderPay.getVisibility());
        resp.errCode = 0;
        entry.onResp(resp);
        Screens.idle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.getmViewModel().getmBinding().layoutEvaluate.getVisibility());
    }

    @Test
    public void changesTheDestinationInTrip() throws Exception {
        int id = create("2", "7", "3");
        OrderActivity screen = open(id);
        AMapLocation here = new AMapLocation("");
        here.setAdCode("340104");
        // The destination change reads the current location's adCode, so it is set before the
        // click.
        LocationHelper.getInstance().setCurrentLocation(here); // as the home screen leaves it
        // With the order at status "3", this button starts the address chooser, whose Intent is
        // taken next.
        screen.getmViewModel().getmBinding().orderModifyOrContact.performClick();
        Intent choose = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChooseAddressActivity.class.getName(), choose.getComponent().getClassName());
        Intent picked = new Intent().putExtra(PoiItem.class.getName(),
                new PoiItem("B0HF000002", new LatLonPoint(31.8180, 117.2255), "天鹅湖", "蜀山区天鹅湖路"));
        // Answers the chooser with the picked POI. The server order should then take its title as
        // the destination and move to status "8".
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, picked);
        waitFor("changed", () -> "天鹅湖".equals(order(id).getDestinationAddress()));
        assertEquals("8", order(id).getOrderStatus());
    }

    /** A new member's order (快车), moved along by the driver's steps */
    private int create(String... steps) throws Exception {
        Screens.logIn();
        // Logs in a new member first, then creates the order and applies each given status in
        // order.
        return Screens.order(steps).getId();
    }

    /** The driver's steps (admin call) */
    private static void step(int id, String... statuses) throws Exception {
        for (String status : statuses) {
            // Each status is sent as its own admin call, in the order given.
            Screens.admin("/admin/order/" + id + "/status?status=" + status);
        }
    }

    private OrderBean order(int id) {
        // A one-element array lets the anonymous listener hand the result out of the callback.
        OrderBean[] bean = new OrderBean[1];
        RetrofitRequest.getInstance().getOrderDetailsByOrderId(vm, id, new RetrofitRequest.ResultListener<OrderBean>() {
            @Override
            public void onSuccess(Result<OrderBean> result) {
                bean[0] = result.getData();
            }
        });
        // Polls until onSuccess has stored the order.
        waitFor("order " + id, () -> bean[0] != null);
        return bean[0];
    }

    /** The screen as the home screen opens it for the server's order */
    private OrderActivity open(int id) {
        // A plain host activity captures the Intent that OrderActivity.start builds, as the home
        // screen would send it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.start(host, order(id), false, false);
        ActivityController<OrderActivity> c = Robolectric.buildActivity(OrderActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        opened.add(c);
        // Lets the screen's first load settle before the test reads it.
        Screens.settle(300);
        return c.get();
    }

    private static String str(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static void click(View root, String text) {
        find(root, text).performClick();
    }

    private static View find(View view, String text) {
        // Hidden or gone views and their whole subtrees are skipped, so shows and click only match
        // text the user can see.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            // Depth-first search; the first matching TextView in child order is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
