/*
 * Drives RetrofitRequest against the TestServer rule under Robolectric, calling each endpoint with
 * a view model and a listener the way the screens do. Most tests begin with logIn, which runs
 * picture code, SMS code, registration and password login, then stores the returned token in the
 * client preferences so later calls act as that member. Answers land in Reply objects. await or
 * success pump the main looper until a reply arrives, and fail on a timeout or, for success, on an
 * error message. The RetrofitRequest, OrderParams and ShunfengOrderParams instances come from
 * getInstance, and the stored token is what links one call to the next.
 */
package com.welrivel.dsc_passenger.http;

import android.databinding.ViewDataBinding;
import android.os.Looper;

import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.login.params.LoginParams;
import com.welrivel.dsc_passenger.login.params.RegisterParams;
import com.welrivel.dsc_passenger.main.bean.FeeBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.bean.ClientSFCOrderBean;
import com.welrivel.dsc_passenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.welrivel.dsc_passenger.main.params.FeeParams;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.order.bean.OrderBean;
import com.welrivel.dsc_passenger.order.params.OrderParams;
import com.welrivel.dsc_passenger.order.params.OrderStatusParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import server.TestServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RetrofitRequest against the replacement server, as the view models call it.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitRequestTest {

    /**
     * As a JUnit rule it wraps every test method, and its static helpers (graphCode here) read
     * what it keeps.
     */
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Given as both password and confirmation at registration and again at login, so the three
     * values must stay equal.
     */
    private static final String PSW = "abc123";
    private final RetrofitRequest request = RetrofitRequest.getInstance();
    /**
     * JUnit builds a new test object for each method, so each test gets its own bound Vm; the
     * unbind test affects only its own instance.
     */
    private final Vm vm = new Vm();

    /** The smallest view model: no binding, no view */
    static class Vm extends BaseViewModel<ViewDataBinding, Object> {
        Vm() {
            // Both binding and view are null; the tests use the model only as the owner passed to
            // each request and as the thing that can be unbound.
            super(null, null);
        }

        /**
         * Nothing to set up, because there is no view.
         */
        @Override
        protected void init() {
        }
    }

    /** Keeps what reaches it */
    static class Reply<T> extends RetrofitRequest.ResultListener<T> {
        /**
         * await stops on whichever of result or error is set first, so a Reply must not be reused
         * for a second call.
         */
        Result<T> result;
        String error;

        /**
         * Keeps the whole Result so tests can read both getData and getMessage.
         */
        @Override
        public void onSuccess(Result<T> result) {
            this.result = result;
        }

        @Override
        public void onError(String msg) {
            error = msg;
        }
    }

    /** Runs the main looper until the reply arrives */
    private static <T> Reply<T> await(Reply<T> reply) throws InterruptedException {
        // The deadline is fixed once, so the loop fails with a message instead of hanging when no
        // callback ever comes.
        long end = System.currentTimeMillis() + 10000;
        while (reply.result == null && reply.error == null) {
            assertTrue("no answer within 10 s", System.currentTimeMillis() < end);
            // Runs the tasks posted to the main looper, which is where the listener calls are
            // expected to arrive; without it the loop would only time out.
            shadowOf(Looper.getMainLooper()).idle();
            // A short pause gives the request threads time to finish between pumps.
            Thread.sleep(5);
        }
        return reply;
    }

    /**
     * A null error after await means result is set, so the returned Result is never null here.
     */
    private static <T> Result<T> success(Reply<T> reply) throws InterruptedException {
        assertNull(await(reply).error);
        return reply.result;
    }

    /** Picture code, SMS code, register and log in as the verify screen does; the token is stored */
    private String logIn() throws InterruptedException {
        // %08d pads the random number to eight digits, e.g. 42 gives "13900000042", an 11-digit
        // number; a random one makes clashes with earlier registrations unlikely.
        String phone = String.format("139%08d", new Random().nextInt(100000000));
        // The trailing {} makes an anonymous subclass, so the type argument byte[] is recorded in
        // its generic superclass and can be read by reflection at runtime.
        Reply<byte[]> picture = new Reply<byte[]>() {};
        request.getGraphVerifyCode(vm, phone, picture);
        // Checks the first four bytes against the start of the PNG signature; copyOf pads a
        // shorter array with zeros, so a short answer fails too.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(success(picture).getData(), 4));

        Reply<Result> sms = new Reply<Result>() {};
        // graphCode gives the code the server tied to this phone's picture, so the SMS request
        // passes the picture check.
        request.getSmsCaptcha(vm, phone, TestServer.graphCode(phone), sms);
        // The SMS code itself comes back as the data, and it feeds both the match check and
        // registration.
        String code = String.valueOf(success(sms).getData());
        Reply match = new Reply() {};
        request.isSmsCaptcha(phone, code, match);
        // The cast shows the match answer arrives as a Boolean.
        assertTrue((boolean) success(match).getData());

        // toBlocking().single() waits for exactly one item and throws if the observable fails, so
        // a failed registration fails the test.
        request.register(new RegisterParams(phone, PSW, PSW, "1", code, "340100")).toBlocking().single();
        Reply<Result> login = new Reply<Result>() {};
        request.loginByPwd(vm, new LoginParams(phone, PSW, "1", "android", "", "", "", "", "31.82", "117.23"), login);
        // Later calls such as getUser depend on this token; with an empty token the server answers
        // "请先登录", as failuresReachOnErrorWithTheServersMessage checks.
        PreferenceImpl.getClientPreference().setToken(String.valueOf(success(login).getData()));
        return phone;
    }

    /**
     * Asks for the member behind the stored token, so logIn must have run first.
     */
    private PersonBean user() throws InterruptedException {
        Reply<PersonBean> user = new Reply<PersonBean>() {};
        request.getUser(vm, user);
        return success(user).getData();
    }

    @Test
    public void registersLogsInAndGetsTheUser() throws Exception {
        String phone = logIn();

        PersonBean person = user();
        assertEquals(phone, person.getLoginUsername());
        // Positive ids show the server assigned both the member and its login record.
        assertTrue(person.getId() > 0 && person.getLoginId() > 0);
    }

    @Test
    public void createsAnOrderFindsItOngoingAndCancelsIt() throws Exception {
        logIn();
        PersonBean person = user();
        OrderParams params = OrderParams.getInstance();
        params.setMemberId(person.getId());
        params.setServiceType(Constant.ServiceType.KC);
        params.setServiceItem(11);
        params.setReservationAddress("合肥南站");
        params.setStartLatitude(31.7986);
        params.setStartLongitude(117.2890);
        params.setDestinationAddress("合肥站");
        params.setEndLatitude(31.8827);
        params.setEndLongitude(117.3106);
        // Blocks until the order is created, so the query below cannot overtake it.
        request.createOrder(params).toBlocking().single();

        Reply<List<OrderBean>> ongoing = new Reply<List<OrderBean>>() {};
        request.queryOrdering(vm, person.getId(), ongoing);
        // The freshly registered member has only this order, so it is first in the list.
        OrderBean order = success(ongoing).getData().get(0);
        assertEquals("1", order.getOrderStatus());
        assertEquals("合肥站", order.getDestinationAddress());

        OrderStatusParams cancel = new OrderStatusParams();
        cancel.setOrderId(order.getId());
        // "6" is the status the next query treats as no longer ongoing, so the list comes back
        // empty.
        cancel.setOrderStatus("6");
        success(send(r -> request.updateOrder(vm, cancel, r)));
        Reply<List<OrderBean>> after = new Reply<List<OrderBean>>() {};
        request.queryOrdering(vm, person.getId(), after);
        assertEquals(0, success(after).getData().size());
    }

    @Test
    public void publishesACarpoolTripAndListsIt() throws Exception {
        logIn();
        PersonBean person = user();
        ShunfengOrderParams trip = ShunfengOrderParams.getInstance();
        trip.setMemberPhone(person.getPhone());
        trip.setReservationAddress("合肥南站");
        trip.setDestinationAddress("六安汽车站");
        trip.setCityNameFrom("合肥市");
        trip.setTripType("0");
        trip.setMemberNum(2);
        trip.setPrice(new BigDecimal("30"));
        // Both times lie in the future: the window opens 3,600,000 ms (one hour) and closes
        // 7,200,000 ms (two hours) from now.
        trip.setEarlyTime(System.currentTimeMillis() + 3600000);
        trip.setLaterTime(System.currentTimeMillis() + 7200000);
        trip.setStartLat(31.7986);
        trip.setStartLng(117.2890);
        success(send(r -> request.publishMemberTrip(vm, trip, r)));

        Reply<List<ClientSFCOrderBean>> mine = new Reply<List<ClientSFCOrderBean>>() {};
        request.getAllMemberList(vm, person.getLoginId(), mine);
        // A new member has published only this trip, so get(0) is it.
        ClientSFCOrderBean published = success(mine).getData().get(0);
        assertEquals("六安汽车站", published.getDestinationAddress());
        assertEquals("0", published.getStatus());

        // the counts are read as Double (OwnerViewModel)
        Reply<LinkedHashMap<String, Integer>> near = new Reply<LinkedHashMap<String, Integer>>() {};
        request.getNearMember(vm, 117.2890, 31.7986, "0", near);
        // The wildcard cast avoids reading the value as the declared Integer; the cast to Double
        // below would throw if the count really were an Integer.
        Object count = ((LinkedHashMap<?, ?>) success(near).getData()).get("合肥市");
        // >= rather than == leaves room for trips that other tests published near the same point,
        // on top of the 2 set with setMemberNum.
        assertTrue(((Double) count) >= 2);
    }

    @Test
    public void boughtUcarUsesShowInTheFeesAndAnOrderTakesOne() throws Exception {
        logIn();
        // The same FeeParams is sent before and after buying, so any change in the fee list comes
        // from the purchase and the order.
        FeeParams fee = new FeeParams(12, 0, 0, Constant.ServiceType.UCAR, 1, null, null, 0, "0", 0, "1");
        Reply<List<FeeBean>> none = new Reply<List<FeeBean>>() {};
        request.getPriceInfo(vm, fee, none);
        assertEquals(0, success(none).getData().size());

        Reply<Result> buy = new Reply<Result>() {};
        request.buyUCar(vm, 1, 1, buy);
        assertEquals("购买成功，剩余代驾5次", success(buy).getMessage());
        OrderParams order = OrderParams.getInstance();
        order.setServiceType(Constant.ServiceType.UCAR);
        order.setServiceItem(81);
        order.setReservationAddress("合肥南站");
        request.createOrder(order).toBlocking().single();
        Reply<List<FeeBean>> fees = new Reply<List<FeeBean>>() {};
        request.getPriceInfo(vm, fee, fees);
        // Five uses bought, as the purchase message says, minus the one this order took gives 4.
        assertEquals(4, success(fees).getData().get(0).getUcarRemainNum());
    }

    @Test
    public void uploadsAFileAndDownloadsItWithProgress() throws Exception {
        logIn();
        byte[] bytes = new byte[200000];
        // Seed 1 makes the uploaded content the same on every run.
        new Random(1).nextBytes(bytes);
        Reply<Result> upload = new Reply<Result>() {};
        request.upload(vm, bytes, "jpg", upload);
        String url = String.valueOf(success(upload).getData());

        List<Integer> saving = new ArrayList<>();
        // One-element arrays and the list let the anonymous callback write results the test method
        // then reads.
        String[] done = new String[1];
        // Registered under the url before downloadFile starts, so no progress or result event is
        // missed.
        FileRequest.getInstance().addTransferCallback(url, new FileRequest.TransferCallback() {
            @Override
            public void onLoadingProgress(int progress) {
            }

            @Override
            public void onSavingProgress(int progress) {
                saving.add(progress);
            }

            @Override
            public void onSuccess(String path) {
                done[0] = path;
            }

            @Override
            public void onFailure(String msg) {
                done[0] = "failed: " + msg;
            }
        });
        File dir = Files.createTempDirectory("download").toFile();
        // The directory is passed with a trailing separator and the file name apart from it.
        FileRequest.getInstance().downloadFile(url, dir.getPath() + File.separator, "head.jpg");
        long end = System.currentTimeMillis() + 10000;
        // This loop does not assert; on a timeout done[0] stays null and the assertion below
        // fails.
        while (done[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A failure shows here as "failed: " plus the message instead of the path.
        assertEquals(new File(dir, "head.jpg").getPath(), done[0]);
        assertArrayEquals(bytes, Files.readAllBytes(new File(dir, "head.jpg").toPath()));
        // The last saving progress reported must be 100.
        assertEquals(100, (int) saving.get(saving.size() - 1));
    }

    @Test
    public void failuresReachOnErrorWithTheServersMessage() throws Exception {
        String[] error = new String[1];
        // "000000" is a wrong SMS code, so registration must fail with the server's message.
        request.register(new RegisterParams("13900000001", PSW, PSW, "1", "000000", "340100"))
                .subscribe(result -> { }, e -> error[0] = e.getMessage());
        // Checked straight after subscribe with no looper pumping, so the error has to be
        // delivered during subscribe itself.
        assertEquals("短信验证码错误", error[0]);

        PreferenceImpl.getClientPreference().setToken("");
        Reply<PersonBean> user = new Reply<PersonBean>() {};
        request.getUser(vm, user);
        // await, not success, because an error is what this test expects.
        assertEquals("请先登录", await(user).error);
    }

    @Test
    public void nothingReachesTheListenerAfterUnbind() throws Exception {
        Reply<String> hotLine = new Reply<String>() {};
        // Unbinding before the call means its answer must be dropped.
        vm.unBind();
        request.getCompanyHotLine(vm, hotLine);
        Reply<String> other = new Reply<String>() {};
        // A call on a fresh Vm acts as a marker: once its answer arrives, the first call's answer
        // has had the same time to come back.
        request.getCompanyHotLine(new Vm(), other);
        assertEquals("4008001234", success(other).getData());
        // Extra time and one more pump let any late delivery happen before the null check.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(hotLine.result);
    }

    /** A call whose data stays as the server sent it */
    private static Reply<Result> send(Consumer<Reply<Result>> call) {
        Reply<Result> reply = new Reply<Result>() {};
        call.accept(reply);
        return reply;
    }
}
