package com.welrivel.dsc_passenger;

import android.Manifest;
import android.databinding.ViewDataBinding;
import android.os.Looper;

import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.login.params.LoginParams;
import com.welrivel.dsc_passenger.login.params.RegisterParams;
import com.welrivel.dsc_passenger.order.params.OrderParams;

import org.robolectric.RuntimeEnvironment;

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

    public static final String PSW = "abc123";

    private Screens() {
    }

    /** Runs the main looper until the condition holds (10 s at most) */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited 10 s for: " + what, System.currentTimeMillis() < end);
            idle();
            sleep(5);
        }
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
            throw new IllegalStateException(e);
        }
    }

    /** The preference singleton outlives the Application of an earlier test */
    public static void freshPreferences() throws ReflectiveOperationException {
        Field field = PreferenceImpl.class.getDeclaredField("iPreference");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** A new member, registered and logged in through the server as the login screen does; returns the phone */
    public static String logIn() throws ReflectiveOperationException {
        freshPreferences();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        RetrofitRequest request = RetrofitRequest.getInstance();
        String phone = String.format("137%08d", new Random().nextInt(100000000));
        Result[] reply = new Result[1];
        request.getGraphVerifyCode(VM, phone, listener(reply));
        waitFor("picture code", () -> reply[0] != null);
        reply[0] = null;
        request.getSmsCaptcha(VM, phone, TestServer.graphCode(phone), listener(reply));
        waitFor("sms code", () -> reply[0] != null);
        String code = String.valueOf(reply[0].getData());
        request.register(new RegisterParams(phone, PSW, PSW, "1", code, "340100")).toBlocking().single();
        reply[0] = null;
        request.loginByPwd(VM, new LoginParams(phone, PSW, "1", "android", "", "", "", "", "", ""), listener(reply));
        waitFor("login", () -> reply[0] != null);
        PreferenceImpl.getClientPreference().setIsLogin(true);
        PreferenceImpl.getClientPreference().setToken(String.valueOf(reply[0].getData()));
        PreferenceImpl.getClientPreference().setUserName(phone);
        PreferenceImpl.getClientPreference().setPassword(PSW);
        return phone;
    }

    /** An order of the logged-in member, then moved by the driver's side to the status given; its id */
    public static int order(int status) throws Exception {
        OrderParams params = OrderParams.getInstance();
        params.setServiceType(1);
        params.setServiceItem(11);
        params.setReservationAddress("合肥南站");
        params.setStartLatitude(31.7986);
        params.setStartLongitude(117.2890);
        params.setDestinationAddress("合肥站");
        params.setEndLatitude(31.8827);
        params.setEndLongitude(117.3106);
        Result created = RetrofitRequest.getInstance().createOrder(params).toBlocking().single();
        int id = ((Number) ((Map<?, ?>) created.getData()).get("id")).intValue();
        HttpURLConnection admin = (HttpURLConnection) new URL("http://dsc.example/admin/order/" + id + "/status?status=" + status).openConnection();
        admin.setRequestMethod("POST");
        assertEquals(200, admin.getResponseCode());
        return id;
    }

    private static <T> RetrofitRequest.ResultListener<T> listener(Result[] reply) {
        return new RetrofitRequest.ResultListener<T>() {
            @Override
            public void onSuccess(Result<T> result) {
                reply[0] = result;
            }

            @Override
            public void onError(String msg) {
                throw new AssertionError(msg);
            }
        };
    }

    private static final BaseViewModel<ViewDataBinding, Object> VM = new BaseViewModel<ViewDataBinding, Object>(null, null) {
        @Override
        protected void init() {
        }
    };
}
