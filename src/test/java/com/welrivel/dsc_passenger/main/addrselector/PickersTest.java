/*
 * Opens the pickers for places, cities and intercity lines under Robolectric against the
 * TestServer rule, each started from a plain host activity the way its caller starts it. open lets
 * a caller launch a screen for result, then builds that screen from the captured intent. type and
 * tap drive it by text, settling after each step. shown and find search the visible view tree for
 * a label, and place and line read the result the picker sets. Nested pickers are joined by hand:
 * the inner screen's result intent is fed back to the outer one with receiveResult. Every
 * controller is kept in started and torn down after each test.
 */
package com.welrivel.dsc_passenger.main.addrselector;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;
import com.welrivel.common.http.Result;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.Screens;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.database.entity.AMapCityEntity;
import com.welrivel.dsc_passenger.main.addrselector.address.ChooseAddressActivity;
import com.welrivel.dsc_passenger.main.addrselector.zxcity.ChooseZXCityActivity;
import com.welrivel.dsc_passenger.main.bean.CJLineBean;
import com.welrivel.dsc_passenger.main.linelist.LineListActivity;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.http.RetrofitRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pickers, each opened as its caller opens it: places, cities and intercity lines.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @Rule
    public TestServer server = new TestServer();

    /** the device's adcode (device.properties), which the callers read off the current location */
    private static final String ADCODE = "340104";

    /**
     * Every activity a test builds, so destroy can tear them all down in the order they started.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroy() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    @Test
    public void placeFoundByKeywordComesBackAndIsRemembered() throws Exception {
        Screens.freshPreferences();
        // home → start field: MainActivityViewModel.chooseStart(null), the location's adcode
        Activity picker = open(host(), a -> ChooseAddressActivity.startForResult(a, ADCODE, null, Constant.RequestCode.CODE_CHOOSE_START));
        type(picker, R.id.edt_bank_name, "天鹅湖");
        tap(picker, "天鹅湖(地铁站)");
        assertEquals("天鹅湖(地铁站)", place(picker).getTitle());
        // The chosen place is expected first in the history read back with argument 3.
        assertEquals("天鹅湖(地铁站)", DBHelper.getInstance().getHistoryPoiItem(3).get(0).getTitle());
    }

    @Test
    public void keywordWithoutMatchShowsEmptyState() throws Exception {
        Screens.freshPreferences();
        // carpool → end field (ShunFengViewModel.selectEndClick)
        Activity picker = open(host(), a -> ChooseAddressActivity.startForResult(a, ADCODE, null, Constant.RequestCode.CODE_CHOOSE_END));
        // The empty state is hidden until a search comes back with nothing.
        assertEquals(View.GONE, picker.findViewById(R.id.load_empty).getVisibility());
        type(picker, R.id.edt_bank_name, "火星基地");
        assertEquals(View.VISIBLE, picker.findViewById(R.id.load_empty).getVisibility());
    }

    @Test
    public void airportModeListsAirportsOnly() throws Exception {
        Screens.freshPreferences();
        // A station put in the history first shows that airport mode filters it out of the
        // results.
        DBHelper.getInstance().insertHistoryPoiItem(PlaceTable.find("合肥南站", null, null, null, 0).get(0));
        // 接送机 → end field: StartEndViewModel asks for "机场"
        ChooseAddressActivity picker = (ChooseAddressActivity) open(host(), a -> ChooseAddressActivity.startForResult(a, ADCODE, "机场", Constant.RequestCode.CODE_CHOOSE_END));
        // The row for setting home and work addresses is hidden in airport mode.
        assertEquals(View.GONE, picker.getHeaderBinding().llSetAddress.getVisibility());
        type(picker, R.id.edt_bank_name, "合肥");
        List<PoiItem> shown = picker.getAdapter().getData();
        assertEquals(1, shown.size());
        assertEquals("合肥新桥国际机场", shown.get(0).getTitle());
    }

    @Test
    public void chosenCityComesBackAndIsSearched() throws Exception {
        Screens.freshPreferences();
        // home → start field, then the city label (ChooseAddressViewModel.cityClick)
        ChooseAddressActivity picker = (ChooseAddressActivity) open(host(), a -> ChooseAddressActivity.startForResult(a, ADCODE, null, Constant.RequestCode.CODE_CHOOSE_START));
        // Tapping the city label opens the city picker for a result.
        tap(picker, "合肥市");
        // peek leaves the request queued so open(picker, null) can still take it.
        Intent request = shadowOf(picker).peekNextStartedActivityForResult().intent;
        Activity cities = open(picker, null);
        type(cities, R.id.edt_keyword, "上海");
        tap(cities, "上海市");
        Intent result = shadowOf(cities).getResultIntent();
        // 上海市 comes back with adcode 310100.
        assertEquals("310100", ((AMapCityEntity) result.getSerializableExtra(AMapCityEntity.class.getName())).getAdcode());
        // Hands the city back as the system would, after which the picker searches in that city.
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, result);
        shown(picker, "上海虹桥站");
    }

    @Test
    public void lineListReturnsChosenLine() {
        // 城际 → 查询线路 (PreSelectViewModel.lineSearchClick)
        Activity lines = open(host(), a -> LineListActivity.startForResult(a, "340100", "341500", Constant.RequestCode.CODE_CJZX_LINE));
        // Rows read city • station; tapping one returns that line.
        tap(lines, "六安市 • 六安汽车站");
        assertEquals("六安汽车站", line(lines).getEndName());
    }

    @Test
    public void endCityPickerReturnsLineOfThatEnd() {
        // 城际 → end city (PreSelectViewModel.selectEndClick, once the start is 合肥市)
        Activity ends = open(host(), a -> ChooseZXCityActivity.startForResult(a, false, "340100", Constant.RequestCode.CODE_CJZX_LINE));
        shown(ends, "六安市•六安汽车站");
        type(ends, R.id.edt_keyword, "安庆");
        // Once the keyword filters the list, the 六安 row is no longer visible.
        assertNull(find(ends.getWindow().getDecorView(), "六安市•六安汽车站"));
        tap(ends, "安庆市•安庆站");
        assertEquals("安庆站", line(ends).getEndName());
    }

    @Test
    public void typingBeforeStartCitiesLoadKeepsPicker() {
        // 城际 → start city (PreSelectViewModel.selectStartClick), typed before the list arrives
        Activity host = host();
        // start, not startForResult, so the intent is read from the plain started queue.
        ChooseZXCityActivity.start(host, true);
        // Only create runs here, so the text below is typed before the start-city list can load.
        ActivityController<ChooseZXCityActivity> c = Robolectric.buildActivity(ChooseZXCityActivity.class, shadowOf(host).getNextStartedActivity()).create();
        started.add(c);
        ((EditText) c.get().findViewById(R.id.edt_keyword)).setText("合肥");
        // The rest of the lifecycle runs after the typing.
        c.start().postCreate(null).resume().visible();
        // The picker still works and shows the matching city.
        shown(c.get(), "合肥市");
    }

    @Test
    public void homeSetWithoutLocalMemberShowsNoError() throws Exception {
        Screens.logIn(); // 本地库里没有该人员
        homeThroughNestedPicker();
        // The home address is read back from the server, not from the local database.
        Screens.waitFor("home saved", () -> "合肥南站".equals(member().getCommonlyUsedHomeAddress()));
        // Extra time for any late toast to appear.
        Screens.settle(300);
        assertEquals(0, ShadowToast.shownToastCount()); // 无出错提示
    }

    @Test
    public void homeSetThroughNestedPickerReachesServer() throws Exception {
        // Keeps the phone to look the member up in the local database.
        String phone = Screens.logIn();
        // the home screen keeps the member in the local database
        DBHelper.getInstance().insertOrUpdatePersonal(member());
        homeThroughNestedPicker();
        Screens.waitFor("home saved", () -> "合肥南站".equals(DBHelper.getInstance().getLoginPerson(phone).getCommonlyUsedHomeAddress()));
        assertEquals("合肥南站", member().getCommonlyUsedHomeAddress());
    }

    // no home yet: the 家 shortcut opens a nested picker with 105, whose place (合肥南站) the outer one saves
    private void homeThroughNestedPicker() throws Exception {
        ChooseAddressActivity picker = (ChooseAddressActivity) open(host(), a -> ChooseAddressActivity.startForResult(a, ADCODE, null, Constant.RequestCode.CODE_CHOOSE_START));
        // performClick returns true only when a click listener handled the tap.
        assertTrue(picker.getHeaderBinding().tvHomeAddress.performClick());
        Intent request = shadowOf(picker).peekNextStartedActivityForResult().intent;
        Activity home = open(picker, null);
        type(home, R.id.edt_bank_name, "合肥南站");
        tap(home, "合肥南站");
        // The inner picker's result goes to the outer one, which saves it as home.
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, shadowOf(home).getResultIntent());
    }

    /**
     * Fetches the member through RetrofitRequest with no view model; waits until the answer
     * arrives.
     */
    private static PersonBean member() {
        PersonBean[] me = new PersonBean[1];
        RetrofitRequest.getInstance().getUser(null, new RetrofitRequest.ResultListener<PersonBean>() {
            @Override
            public void onSuccess(Result<PersonBean> result) {
                me[0] = result.getData();
            }
        });
        Screens.waitFor("member", () -> me[0] != null);
        return me[0];
    }

    /**
     * Fails unless the picker finished with RESULT_OK, then reads the PoiItem stored under its
     * class name.
     */
    private static PoiItem place(Activity picker) {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent().getParcelableExtra(PoiItem.class.getName());
    }

    /**
     * Same as place, but for an intercity line stored as a Serializable.
     */
    private static CJLineBean line(Activity picker) {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return (CJLineBean) shadowOf(picker).getResultIntent().getSerializableExtra(CJLineBean.class.getName());
    }

    /**
     * A bare, fully set-up Activity that plays the caller; kept so destroy tears it down.
     */
    private Activity host() {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        started.add(host);
        return host.get();
    }

    /** The screen that from starts, as the caller starts it (caller null: from has already started it) */
    private Activity open(Activity from, Consumer<Activity> caller) {
        if (caller != null) caller.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            started.add(c);
            // Gives loading that follows start-up time to finish before the test uses the screen.
            Screens.settle(300);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Leaves time for the search set off by the new text to answer.
        Screens.settle(300);
    }

    /** Clicks the list row (or the view) that shows this text, once it is shown */
    private static void tap(Activity a, String text) {
        // Climbs up to the view just below a RecyclerView, so the row gets the click; e.g. a label
        // in a row layout inside the list climbs to that layout. With no RecyclerView above, the
        // view itself is clicked.
        View v = shown(a, text);
        for (ViewParent p = v.getParent(); p instanceof View && !(p instanceof RecyclerView); p = p.getParent()) {
            if (p.getParent() instanceof RecyclerView) v = (View) p;
        }
        // Fails if nothing handled the click.
        assertTrue(v.performClick());
        Screens.settle(300);
    }

    private static View shown(Activity a, String text) {
        // Waits until the text appears, then searches again to return the view.
        Screens.waitFor("shown: " + text, () -> find(a.getWindow().getDecorView(), text) != null);
        return find(a.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        // Anything not VISIBLE, GONE or INVISIBLE, is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return null;
        // EditText is ignored so a typed keyword never matches its own input field, e.g. typing
        // 合肥南站 and then tapping 合肥南站.
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first; the first match in child order wins.
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
