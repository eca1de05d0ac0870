/*
 * Drives the screens reached from an order, each under Robolectric, against the in-process
 * TestServer. Every test starts a screen from a bare host activity, takes the intent that activity
 * recorded, and builds the target from it with next(). It then types into and clicks the target's
 * views, and checks what the server kept, the activity result, a toast or the dial intent. All
 * activities built through open() are kept in one list, so close() can destroy them after each
 * test. clickItem, shows and views find views by walking the window's view tree, and views lays
 * out each RecyclerView by hand on the way.
 */
package com.welrivel.dsc_passenger.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kelin.mvvmlight.messenger.Messenger;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.Screens;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.dialog.params.MemberCouponParams;
import com.welrivel.dsc_passenger.menu.wallet.coupon.CouponActivity;
import com.welrivel.dsc_passenger.menu.wallet.coupon.bean.CouponBean;
import com.welrivel.dsc_passenger.menu.wallet.invoice.InvoiceActivity;
import com.welrivel.dsc_passenger.menu.wallet.invoice.draw.apply.InvoiceApplyActivity;
import com.welrivel.dsc_passenger.menu.wallet.ucar.BuyUcarActivity;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.add.AddUrgentContactActivity;
import com.welrivel.dsc_passenger.menu.tuijian.TuijianActivity;
import com.welrivel.dsc_passenger.message.chat.ChatActivity;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.complaint.OrderComplaintActivity;
import com.welrivel.dsc_passenger.order.evaluate.OrderEvaluateActivity;
import com.welrivel.dsc_passenger.order.feedetail.OrderFeeDetailActivity;
import com.welrivel.dsc_passenger.order.help.HelpActivity;
import com.welrivel.dsc_passenger.order.help.clientservice.ClientServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens the order screen opens, started with its extras (OrderActivityViewModel, HistoryOrderActivity, MainActivityViewModel) */
@RunWith(RobolectricTestRunner.class)
public class OrderSideTest {

    /**
     * Starts the shared server before any test of this class reaches it. Its state outlives each
     * test, so orders and contacts made here stay for later tests.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Every controller built by open(), in build order, so close() can destroy each one even when
     * a test fails midway.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Plain activity that only launches the screens under test; its shadow records the intents it
     * was asked to start.
     */
    private Activity host;

    @Before
    public void logIn() throws Exception {
        // Logs in before the host is built, so every screen started afterwards runs as a logged-in
        // member.
        Screens.logIn();
        host = open(Activity.class, null);
    }

    @After
    public void close() {
        for (ActivityController<?> c : started) c.destroy();
        // Drops the EVALUATE_SUCCESS registration that a test may make with this test object as
        // its key, so no handler is left behind for later tests.
        Messenger.getDefault().unregister(this);
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist as soon as this returns.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The screen the host (or that activity) was last asked to start */
    private <A extends Activity> A next(Activity from, Class<A> type) {
        // This call takes the intent from the shadow's queue, so a second call sees the next start
        // or null. A screen that never asked for a start fails here with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class is checked before anything is built, so a wrong destination fails with
        // a clear message instead of building the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The server's order (or alarm …) of that id */
    private static JsonObject kept(String name, int id) {
        // Parses the named collection from the server's state and picks the entry keyed by the
        // id's decimal text, e.g. order 42 under "42".
        return new JsonParser().parse(TestServer.kept(name)).getAsJsonObject().getAsJsonObject(String.valueOf(id));
    }

    private static void waitFinish(Activity a) {
        // Polls until the screen calls finish(); each screen here closes itself once the server
        // has answered.
        Screens.waitFor(a.getClass().getSimpleName() + " done", a::isFinishing);
    }

    @Test
    public void evaluateSendsTheScoreAndTellsTheOrderScreen() throws Exception {
        OrderBean order = Screens.order("2", "7", "3", "4", "5");
        boolean[] told = new boolean[1];
        // The flag flips only when a message with the EVALUATE_SUCCESS token is sent, which is how
        // the order screen learns of the evaluation.
        Messenger.getDefault().register(this, Constant.MessengerConstants.EVALUATE_SUCCESS, () -> told[0] = true);
        OrderEvaluateActivity.start(host, order);
        Activity a = next(host, OrderEvaluateActivity.class);
        ((RatingBar) a.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) a.findViewById(R.id.edt_content)).setText("准时，车内干净");
        // Sends the rating and text to the server; the screen finishes only after that call
        // returns.
        a.findViewById(R.id.btn_submit).performClick();
        waitFinish(a);
        assertTrue(told[0]);
        // The four stars must be stored as the order's serviceScore; the delta of 0 demands an
        // exact match.
        assertEquals(4, kept("orders", order.getId()).get("serviceScore").getAsDouble(), 0);
    }

    @Test
    public void complaintReachesTheServer() throws Exception {
        OrderBean order = Screens.order("2", "7", "3", "4");
        OrderComplaintActivity.start(host, order);
        Activity a = next(host, OrderComplaintActivity.class);
        ((EditText) a.findViewById(R.id.edt_content)).setText("绕路");
        a.findViewById(R.id.btn_submit).performClick();
        waitFinish(a);
        // These checks match raw JSON text, so they rely on the order in which the server's
        // complaint record serializes its fields, with orderNo followed by memberId.
        assertTrue(TestServer.kept("complaints").contains("\"orderNo\":\"" + order.getOrderNo() + "\",\"memberId\""));
        assertTrue(TestServer.kept("complaints").contains("\"driverId\":" + order.getDriverId() + ",\"content\":\"绕路\""));
    }

    @Test
    public void feeDetailShowsTheFeesLessTheCoupon() throws Exception {
        OrderBean order = Screens.order("2", "7", "3", "4");
        // 3.0 is passed as the coupon amount; it must show as the discount and be taken off the
        // amount to pay.
        OrderFeeDetailActivity.start(host, order, 3.0);
        Activity a = next(host, OrderFeeDetailActivity.class);
        assertEquals(String.format("%.2f元", 3.0), ((TextView) a.findViewById(R.id.tv_discount)).getText().toString());
        // The amount to pay is orderFee + addAmount − offsetFee − coupon; for example 30 + 5 − 2 −
        // 3 gives "30.00元".
        assertEquals(String.format("%.2f元", order.getOrderFee() + order.getAddAmount() - order.getOffsetFee() - 3),
                ((TextView) a.findViewById(R.id.tv_pay_amount)).getText().toString());
    }

    @Test
    public void chosenCouponComesBackFor103() throws Exception {
        boolean[] joined = new boolean[1];
        // Saves a member coupon on the server first, so the coupon list has an entry to pick; the
        // final check looks for couponId 101.
        RetrofitRequest.getInstance().saveMemberCoupon(new MemberCouponParams(0, 1, 101, 10), new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                joined[0] = true;
            }
        });
        // The save is asynchronous, so the list is opened only after the server has answered.
        Screens.waitFor("coupon", () -> joined[0]);
        CouponActivity.startForResult(host, Constant.ServiceType.KC, Constant.RequestCode.CODE_SELECT_COUPON);
        // The start must be a start for result with CODE_SELECT_COUPON, or the caller would never
        // get its onActivityResult.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Constant.RequestCode.CODE_SELECT_COUPON, asked.requestCode);
        Activity a = open(CouponActivity.class, asked.intent);
        // Picks the first coupon row once the server's list has loaded.
        clickItem(a, 0);
        waitFinish(a);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        CouponBean coupon = (CouponBean) shadowOf(a).getResultIntent().getSerializableExtra(CouponBean.class.getName());
        // The coupon returned in the result intent must be the member coupon that the server
        // stored for couponId 101.
        assertTrue(TestServer.kept("coupons").contains("{\"id\":" + coupon.getId() + ",\"couponId\":101,"));
    }

    @Test
    public void invoiceListThenApplyMarksTheOrdersInvoiced() throws Exception {
        OrderBean order = Screens.order("2", "7", "3", "4", "5");
        InvoiceActivity.start(host);
        Activity list = next(host, InvoiceActivity.class);
        // Selects the first order in the invoice list; this depends on the order created above
        // being listed first.
        clickItem(list, 0);
        list.findViewById(R.id.btn_next).performClick();
        Activity apply = next(list, InvoiceApplyActivity.class);
        ((EditText) apply.findViewById(R.id.edt_title)).setText("某某科技有限公司");
        ((EditText) apply.findViewById(R.id.edt_email)).setText("piao@example.com");
        apply.findViewById(R.id.btn_submit).performClick();
        waitFinish(apply);
        // Applying for the invoice must attach an invoiceId to the chosen order on the server.
        assertTrue(kept("orders", order.getId()).has("invoiceId"));
    }

    @Test
    public void buyUcarFromTheHomeScreen() throws Exception {
        BuyUcarActivity.start(host, 1, null);
        Activity a = next(host, BuyUcarActivity.class);
        // Picks the second entry of the list.
        clickItem(a, 1);
        a.findViewById(R.id.btn_buy).performClick();
        waitFinish(a);
        assertTrue(TestServer.kept("ucarNums").contains(":10"));
    }

    @Test
    public void urgentContactAddedFromHelpIsThenCalled() throws Exception {
        OrderBean order = Screens.order();
        HelpActivity.start(host, order);
        Activity help = next(host, HelpActivity.class);
        help.findViewById(R.id.tv_urgent_contact).performClick();
        // none yet: the dialog leads to adding one
        Screens.waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_ok).performClick();
        Activity add = next(help, AddUrgentContactActivity.class);
        ((EditText) add.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13912345678");
        add.findViewById(R.id.btn_save).performClick();
        waitFinish(add);
        // With one contact saved, the same tap dials that contact directly instead of showing a
        // dialog.
        help.findViewById(R.id.tv_urgent_contact).performClick();
        Intent[] dial = new Intent[1];
        // The dial intent appears only after the contact list returns, so the polling lambda
        // stores it in the array while checking for it.
        Screens.waitFor("dial", () -> (dial[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        assertEquals("tel:13912345678", dial[0].getDataString());
    }

    @Test
    public void twoUrgentContactsAreListedAndTheTappedOneIsCalled() throws Exception {
        // Both contacts are saved through the API before the help screen opens, so its first
        // lookup finds two.
        saveContact("13912345671");
        saveContact("13912345672");
        HelpActivity.start(host, Screens.order());
        Activity help = next(host, HelpActivity.class);
        help.findViewById(R.id.tv_urgent_contact).performClick();
        Screens.waitFor("contact list", () -> ShadowDialog.getLatestDialog() != null);
        // The contact picker is the first ListView inside the latest dialog's window.
        ListView list = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
        assertEquals(2, list.getAdapter().getCount());
        // Taps position 1, the second contact, whose number must be the one dialed.
        list.performItemClick(null, 1, 1);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345672", dial.getDataString());

        // a contact added since: the list and the tapped number are the server's latest
        saveContact("13912345673");
        help.findViewById(R.id.tv_urgent_contact).performClick();
        // The ListView kept from the first tap is polled, so this passes only if that same list is
        // refilled with the server's three contacts.
        Screens.waitFor("new list", () -> list.getAdapter().getCount() == 3);
        // Position 2 is the contact added last; tapping it must dial the new number.
        list.performItemClick(null, 2, 2);
        assertEquals("tel:13912345673", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    private static void saveContact(String phone) {
        boolean[] saved = new boolean[1];
        // Saves the contact straight through the API and blocks until the server confirms it, so a
        // later screen is certain to see it.
        RetrofitRequest.getInstance().saveUrgentContact(null, "联系人", phone, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                saved[0] = true;
            }
        });
        Screens.waitFor("contact saved", () -> saved[0]);
    }

    @Test
    public void alarmWithoutALocationFixSaysSoAndFreesTheScreen() throws Exception {
        // RECORD_AUDIO is granted up front, so the alarm runs with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        HelpActivity.start(host, Screens.order());
        Activity help = next(host, HelpActivity.class);
        help.findViewById(R.id.tv_safe_service).performClick();
        Activity a = next(help, ClientServiceActivity.class);
        // AMapLocationClient reads amap.location.* properties over device.properties, so the next
        // fix carries error code 12 and no position.
        System.setProperty("amap.location.errorCode", "12");
        try {
            a.findViewById(R.id.btn_start_help).performClick();
            // Gives the location callback and the UI work after it time to run while the property
            // is still set.
            Screens.settle(200);
        } finally {
            // System properties are JVM-wide, so the override is cleared even if the click throws;
            // otherwise later tests would get failing fixes too.
            System.clearProperty("amap.location.errorCode");
        }
        // The latest dialog must have been dismissed, so a failed fix does not leave the screen
        // blocked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("定位失败：错误码 12", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneKeyAlarmLaunchesAndIsCancelled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        OrderBean order = Screens.order();
        HelpActivity.start(host, order);
        Activity help = next(host, HelpActivity.class);
        help.findViewById(R.id.tv_safe_service).performClick();
        Activity a = next(help, ClientServiceActivity.class);
        a.findViewById(R.id.btn_start_help).performClick();
        // The helping layout turns visible only once the alarm has been accepted.
        Screens.waitFor("helping", () -> a.findViewById(R.id.layout_helping).getVisibility() == View.VISIBLE);
        // Finds this order's alarm among all the server's alarms by comparing the JSON text of
        // orderId with the id's digits, which matches when orderId is stored as a number.
        JsonObject alarm = new JsonParser().parse(TestServer.kept("alarms")).getAsJsonObject().entrySet().stream()
                .map(e -> e.getValue().getAsJsonObject()).filter(x -> String.valueOf(order.getId()).equals(String.valueOf(x.get("orderId"))))
                .findFirst().get();
        assertTrue(alarm.get("active").getAsBoolean());
        a.findViewById(R.id.btn_stop_help).performClick();
        // After cancelling, the screen returns to its start-help layout, and the server must mark
        // the alarm inactive.
        Screens.waitFor("cancelled", () -> a.findViewById(R.id.layout_to_help).getVisibility() == View.VISIBLE);
        assertFalse(kept("alarms", alarm.get("id").getAsInt()).get("active").getAsBoolean());
    }

    @Test
    public void chatSavesTheMessageAndShowsTheDriversReply() throws Exception {
        OrderBean order = Screens.order("2");
        ChatActivity.start(host, order.getDriverName(), String.valueOf(order.getDriverId()), order.getOrderNo());
        // peek leaves the intent queued for next() but keeps a copy, so the chat can be reopened
        // later with the same extras.
        Intent intent = shadowOf(host).peekNextStartedActivity();
        Activity chat = next(host, ChatActivity.class);
        ((EditText) chat.findViewById(R.id.edt_content)).setText("我在南广场");
        chat.findViewById(R.id.btn_send).performClick();
        // Polls the server's chats until the passenger's message is stored.
        Screens.waitFor("saved", () -> TestServer.kept("chats").contains("\"content\":\"我在南广场\""));
        // Posts a driver's message for this order through the server's admin endpoint.
        Screens.admin("/admin/order/" + order.getId() + "/chat?content=%E9%A9%AC%E4%B8%8A%E5%88%B0");
        // A fresh chat screen loads the log from the server again, so it must show both the
        // admin-posted message and the passenger's own.
        Activity again = open(ChatActivity.class, intent);
        Screens.waitFor("driver's message", () -> shows(again, "马上到"));
        assertTrue(shows(again, "我在南广场"));
        // Moves the order to status 6 on the server afterwards, because the server's state is
        // shared by every test in the run.
        Screens.admin("/admin/order/" + order.getId() + "/status?status=6");
    }

    /** Taps the list's item at that position once the server's list is shown */
    private static void clickItem(Activity a, int position) {
        RecyclerView rv = views(a.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Waits until the adapter holds more items than the position, since the rows arrive
        // asynchronously from the server.
        Screens.waitFor("list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        // Only direct children backed by a BaseRecylerViewHolder count as rows, so other holder
        // types in the list do not shift the position. Position 1 is therefore the second such row
        // on screen.
        views(rv, View.class).stream().filter(v -> v.getParent() == rv && rv.getChildViewHolder(v) instanceof BaseRecylerViewHolder)
                .skip(position).findFirst().get().performClick();
    }

    private static boolean shows(Activity a, String text) {
        // Matches whole text only, so a message is found only when a TextView shows exactly that
        // string.
        return views(a.getWindow().getDecorView(), TextView.class).stream().anyMatch(t -> t.getText().toString().equals(text));
    }

    /** The views of that type; lists are laid out first, as the paused looper runs no layout pass */
    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (view instanceof RecyclerView) {
            // A fixed 1080×1920 exact size gives the RecyclerView room to create its row views.
            // Only the rows that fit in that height become children, so clickItem can reach only
            // those.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        if (type.isInstance(view)) found.add(type.cast(view));
        // The instanceof check in the loop condition ends the walk at leaf views; children are
        // searched depth-first, in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    @Test
    public void tuijianShowsTheWebPageItIsGiven() {
        String url = "http://dsc.example/operate/h5/introduce";
        TuijianActivity.start(host, url);
        TuijianActivity page = next(host, TuijianActivity.class);
        WebView webview = page.findViewById(R.id.webview);
        // The WebView's shadow records the last URL passed to it, so this proves the page was
        // asked to load exactly the given address.
        assertEquals(url, shadowOf(webview).getLastLoadedUrl());
    }
}
