/*
 * Feeds custom messages to the app the way the push SDK broadcasts them, then idles the main
 * looper so the receiver and the work it posts have run. One test checks that an order push
 * arriving while MainActivity is up starts OrderActivity for that order, and that a repeated
 * message id starts nothing more. The other opens a chat for an order and checks that only the
 * message whose sendId is the order's driver reaches the chat's list. message() builds the outer
 * message with the inner payload as JSON text in "content", and push() sends it.
 */
package com.welrivel.dsc_passenger.push;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welrivel.common.http.Result;
import com.welrivel.dsc_passenger.Screens;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.main.MainActivity;
import com.welrivel.dsc_passenger.message.chat.ChatActivity;
import com.welrivel.dsc_passenger.message.chat.bean.ChatBean;
import com.welrivel.dsc_passenger.order.OrderActivity;
import com.welrivel.dsc_passenger.order.bean.OrderBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Push messages as the push SDK hands them to the app (its custom-message broadcast) */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    /**
     * Starts the shared server; its state, and so this test's order, persists across tests.
     */
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void anOrderPushOpensItsOrderOnce() throws Exception {
        Screens.logIn();
        int id = Screens.order("6").getId();
        // MainActivity must be up and resumed, because the order screen is expected to be started
        // from it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderStatus", "6");
        // the same message twice: it acts once
        JsonObject push = message("order" + id, 6, order.toString());
        push(push);
        push(push);
        // The first start recorded by MainActivity must be OrderActivity, carrying the pushed
        // order as a parcelable OrderBean under its class name.
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, ((OrderBean) opened.getParcelableExtra(OrderBean.class.getName())).getId());
        // The second identical push must not start another screen, so the queue is empty here.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        // WeChat's refresh broadcast: AppRegister registers the app with the SDK
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Lets the refresh broadcast be handled before MainActivity is destroyed.
        Screens.idle();
        main.destroy();
    }

    @Test
    public void aChatPushFromTheOrdersDriverReachesTheOpenChat() throws Exception {
        Screens.logIn();
        int id = Screens.order("2").getId();
        OrderBean[] order = new OrderBean[1];
        // Loads the order's details to get the driver's name, the driver id and the order number
        // that the chat screen is opened with.
        RetrofitRequest.getInstance().getOrderDetailsByOrderId(null, id, new RetrofitRequest.ResultListener<OrderBean>() {
            @Override
            public void onSuccess(Result<OrderBean> result) {
                order[0] = result.getData();
            }
        });
        Screens.waitFor("order", () -> order[0] != null);
        // as the order screen opens the chat
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatpersonname", order[0].getDriverName())
                .putExtra("driverid", String.valueOf(order[0].getDriverId()))
                .putExtra("orderid", order[0].getOrderNo());
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        // The single entry asserted below means this log is expected to hold nothing for the new
        // order, so anything added after this point came from the pushes.
        Screens.waitFor("chat log", () -> chat.get().getAdapter().getData() != null);

        JsonObject other = new JsonObject();
        // sendId "1" is not this order's driver, so this message must not reach the chat.
        other.addProperty("sendId", "1");
        other.addProperty("msg", "别的司机");
        // Each message gets its own id, so the driver's message is not dropped as a repeat of this
        // one.
        push(message("chat-a" + id, 14, other.toString()));
        JsonObject driver = new JsonObject();
        driver.addProperty("sendId", String.valueOf(order[0].getDriverId()));
        driver.addProperty("msg", "马上到");
        push(message("chat-b" + id, 14, driver.toString()));
        List<ChatBean> shown = chat.get().getAdapter().getData();
        // Exactly one entry, the driver's message, shows the other sender's message was filtered
        // out.
        assertEquals(1, shown.size());
        assertEquals("马上到", shown.get(0).getContent());
        chat.destroy();
    }

    /**
     * The payload goes in "content" as a JSON string nested inside the outer JSON, so the receiver
     * parses twice: first the message, then its content.
     */
    private static JsonObject message(String id, int type, String content) {
        JsonObject push = new JsonObject();
        push.addProperty("id", id);
        push.addProperty("messageType", type);
        push.addProperty("content", content);
        return push;
    }

    private static void push(JsonObject message) {
        // The category carries the app's package name, as the push SDK's broadcasts to an app do.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory("com.welrivel.dsc_passenger")
                .putExtra(JPushInterface.EXTRA_MESSAGE, message.toString()));
        // Runs the receiver and everything it posts before the caller checks the result.
        Screens.idle();
    }
}
