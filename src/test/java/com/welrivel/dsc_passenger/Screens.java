/*
 * Helpers shared by Robolectric screen tests that talk to the in-process server. Replies land on
 * other threads and reach callbacks only when the main looper is idled, so waitFor and settle
 * interleave idle() with short sleeps. logIn clears the preference map, then runs picture code,
 * SMS code, registration and password login in that order, each step waiting on the previous
 * reply, and stores the session in the client preferences. order creates and advances an order the
 * same way. listener and VM let the request methods write into a one-slot array that the waits
 * poll.
 */
package com.welrivel.dsc_passenger;

import android.Manifest;
import android.databinding.ViewDataBinding;
import android.os.Looper;

import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.login.params.LoginParams;
import com.welrivel.dsc_passenger.login.params.RegisterParams;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.order.params.OrderStatusParams;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What screen tests share: waiting for the server's answers on the main looper, a fresh preference
 * file per test, and a member logged in as the login screen leaves it.
 */
public final class Screens {

    /**
     * Used for both password fields at registration and for the login.
     */
    public static final String PSW = "abc123";

    private Screens() {
    }

    /** Runs the main looper until the condition holds (10 s at most) */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is checked before each round, so a condition already true costs a single
        // idle; a false one fails via assertTrue once 10 000 ms have passed.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited 10 s for: " + what, System.currentTimeMillis() < end);
            idle();
            sleep(5);
        }
        // Runs whatever the last reply posted after the condition turned true.
        idle();
    }

    /** Runs the main looper for a while: answers in flight arrive */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            sleep(10);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Rethrown unchecked so callers need not declare InterruptedException.
            throw new IllegalStateException(e);
        }
    }

    /** The preference singleton outlives the Application of an earlier test */
    public static void freshPreferences() throws ReflectiveOperationException {
        // Reads the static map by reflection and empties it; a renamed field makes this throw
        // NoSuchFieldException.
        Field field = PreferenceImpl.class.getDeclaredField("iPreferences");
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).clear();
    }

    /** A new member, registered and logged in through the server as the login screen does; returns the phone */
    public static String logIn() throws ReflectiveOperationException {
        freshPreferences();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        RetrofitRequest request = RetrofitRequest.getInstance();
        // Eleven digits: 137 followed by a random 0..99999999 padded to eight, e.g. 42 gives
        // 13700000042.
        String phone = String.format("137%08d", new Random().nextInt(100000000));
        // One slot the anonymous listener writes and the waitFor lambdas read; it is set back to
        // null before each reuse so an earlier reply is not taken for the next one.
        Result[] reply = new Result[1];
        request.getGraphVerifyCode(VM, phone, listener(reply));
        waitFor("picture code", () -> reply[0] != null);
        reply[0] = null;
        // The picture code is supplied by the server helper for this phone, not read from the
        // first reply.
        request.getSmsCaptcha(VM, phone, TestServer.graphCode(phone), listener(reply));
        waitFor("sms code", () -> reply[0] != null);
        // The SMS code is the data of the second reply and feeds the registration.
        String code = String.valueOf(reply[0].getData());
        // Registration blocks on the returned observable instead of going through a listener.
        request.register(new RegisterParams(phone, PSW, PSW, "1", code, "340100")).toBlocking().single();
        reply[0] = null;
        request.loginByPwd(VM, new LoginParams(phone, PSW, "1", "android", "", "", "", "", "", ""), listener(reply));
        waitFor("login", () -> reply[0] != null);
        // The login flag, the token from the login reply's data, the phone as user name and the
        // password are stored as the login screen leaves them.
        PreferenceImpl.getClientPreference().setIsLogin(true);
        PreferenceImpl.getClientPreference().setToken(String.valueOf(reply[0].getData()));
        PreferenceImpl.getClientPreference().setUserName(phone);
        PreferenceImpl.getClientPreference().setPassword(PSW);
        return phone;
    }

    /** The member's 快车 order, moved on by the driver's steps ("2" take, "7", "3", "4" arrive) and paid ("5") */
    public static OrderBean order(String... steps) throws IOException {
        OrderParams params = OrderParams.getInstance();
        params.setServiceType(Constant.ServiceType.KC);
        params.setServiceItem(11);
        params.setReservationAddress("合肥南站");
        params.setStartLatitude(31.7987);
        params.setStartLongitude(117.2905);
        params.setDestinationAddress("合肥站");
        params.setEndLatitude(31.8831);
        params.setEndLongitude(117.3086);
        RetrofitRequest request = RetrofitRequest.getInstance();
        // The create reply's data is read as a map and its id cast through Number, so an integer
        // or a floating value both yield the int.
        int id = ((Number) ((Map<?, ?>) request.createOrder(params).toBlocking().single().getData()).get("id")).intValue();
        Result[] reply = new Result[1];
        for (String step : steps) {
            // Step 5 goes through the app's payment call with payment type 1; every other step is
            // posted to the admin endpoint.
            if (step.equals("5")) {
                OrderStatusParams pay = new OrderStatusParams();
                pay.setOrderId(id);
                pay.setOrderStatus("5");
                pay.setPaymentType("1");
                request.orderPay(VM, pay, listener(reply));
                waitFor("paid", () -> reply[0] != null);
                reply[0] = null;
            } else {
                admin("/admin/order/" + id + "/status?status=" + step);
            }
        }
        // Only onSuccess is overridden; the detail reply reuses the slot cleared after the last
        // step.
        request.getOrderDetailsByOrderId(VM, id, new RetrofitRequest.ResultListener<OrderBean>() {
            @Override
            public void onSuccess(Result<OrderBean> result) {
                reply[0] = result;
            }
        });
        waitFor("order", () -> reply[0] != null);
        return (OrderBean) reply[0].getData();
    }

    /** The server's admin call (README) */
    public static void admin(String pathAndQuery) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL("http://dsc.example" + pathAndQuery).openConnection();
        http.setRequestMethod("POST");
        // Any status other than 200 fails the test, with the path and query as message.
        assertEquals(pathAndQuery, 200, http.getResponseCode());
        http.disconnect();
    }

    /**
     * Raw Result[] so one slot serves listeners of any data type.
     */
    private static <T> RetrofitRequest.ResultListener<T> listener(Result[] reply) {
        return new RetrofitRequest.ResultListener<T>() {
            @Override
            public void onSuccess(Result<T> result) {
                reply[0] = result;
            }

            @Override
            public void onError(String msg) {
                // A server error fails the test with its message instead of leaving the wait to
                // time out.
                throw new AssertionError(msg);
            }
        };
    }

    /**
     * View model handed to request methods that take one, built with null arguments and an empty
     * init.
     */
    private static final BaseViewModel<ViewDataBinding, Object> VM = new BaseViewModel<ViewDataBinding, Object>(null, null) {
        @Override
        protected void init() {
        }
    };
}
