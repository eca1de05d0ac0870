/*
 * Runs the passenger app's account flows end to end under Robolectric against the TestServer rule:
 * registering, logging out and in, forgotten and changed passwords, profile editing and
 * certification, the home address and urgent contacts. open() builds each screen and records its
 * controller so that tearDown destroys them all, and go() follows the intent a screen last
 * started. Server answers arrive asynchronously, so each step waits on a condition with
 * Screens.waitFor instead of idling once. setUp resets preferences through
 * Screens.freshPreferences and grants the phone-state permission before any screen starts.
 */
package com.welrivel.dsc_passenger;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.welrivel.common.Preference.PreferenceImpl;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.welrivel.dsc_passenger.login.LoginActivity;
import com.welrivel.dsc_passenger.login.register.verify.RegisterVerifyActivity;
import com.welrivel.dsc_passenger.main.MainActivity;
import com.welrivel.dsc_passenger.main.addrselector.address.ChooseAddressActivity;
import com.welrivel.dsc_passenger.menu.person.bean.PersonBean;
import com.welrivel.dsc_passenger.menu.person.edit.PersonEditActivity;
import com.welrivel.dsc_passenger.menu.person.identification.CertificateActivity;
import com.welrivel.dsc_passenger.menu.setting.SettingActivity;
import com.welrivel.dsc_passenger.menu.setting.urgentcontact.UrgentContactActivity;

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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account, person and settings screens as a user runs them (the version check is UpdateCheckTest) */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public TestServer server = new TestServer();

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws ReflectiveOperationException {
        Screens.freshPreferences();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) c.destroy();
    }

    @Test
    public void registerLogOutAndLogInAgain() throws Exception {
        MainActivity main = open(MainActivity.class);
        // While logged out, a click on the drawer header starts the login screen, which go() then
        // opens.
        drawerHeader(main);
        LoginActivity login = go(main);
        // Eight random digits after 138 give an 11-digit number, e.g. 42 gives 13800000042, so
        // each run registers a new account.
        String phone = String.format("138%08d", new Random().nextInt(100000000));
        fill(login, phone, Screens.PSW);
        clickText(login, R.string.login_register);
        RegisterVerifyActivity verify = smsCode(login, phone);
        String code = verify.getVerifyCode();
        // The first digit is swapped, 1 to 2 and anything else to 1, so the typed code always
        // differs from the real one but keeps its length.
        typeCode(verify, (code.startsWith("1") ? "2" : "1") + code.substring(1));
        String warn = verify.getString(R.string.register_verify_warn);
        Screens.waitFor("wrong code refused", () -> warn.equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must start no new screen.
        assertNull(shadowOf(verify).peekNextStartedActivity());
        typeCode(verify, code);
        // The correct code opens the next screen with isRegister set to true.
        assertTrue(next(verify).getBooleanExtra("isRegister", false));
        // Completing registration must close the login screen and leave the client preference
        // logged in.
        Screens.waitFor("login screen closed", login::isFinishing);
        assertTrue(PreferenceImpl.getClientPreference().getIsLogin());

        // log out in settings
        Screens.waitFor("member saved", () -> DBHelper.getInstance().getLoginPerson(phone) != null);
        Activity setting = settings(main);
        clickText(setting, R.string.setting_login_out);
        // Confirms the logout dialog.
        ok();
        Screens.waitFor("logged out", () -> !PreferenceImpl.getClientPreference().getIsLogin());

        // The drawer header now leads back to login, where the same phone and password must log in
        // again.
        drawerHeader(main);
        LoginActivity again = go(main);
        fill(again, phone, Screens.PSW);
        clickText(again, R.string.login_btn);
        Screens.waitFor("logged in", again::isFinishing);
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        // Screens.logIn gives a registered account, and clearing the flag then leaves that account
        // logged out.
        String phone = Screens.logIn();
        PreferenceImpl.getClientPreference().setIsLogin(false);
        LoginActivity login = open(LoginActivity.class);
        // Only the phone is filled, because the forgotten-password path does not need the old
        // password.
        fill(login, phone, "");
        clickText(login, R.string.login_forget_psw);
        RegisterVerifyActivity verify = smsCode(login, phone);
        Activity psw = newPassword(verify, "new456");
        // Both the new-password screen and the verify screen must finish before the login screen
        // is used again.
        Screens.waitFor("password set", () -> psw.isFinishing() && verify.isFinishing());

        fill(login, phone, "new456");
        clickText(login, R.string.login_btn);
        Screens.waitFor("logged in", login::isFinishing);
    }

    @Test
    public void modifyPasswordClosesItsScreensAndLogsOut() throws Exception {
        String phone = Screens.logIn();
        // home(phone) waits for the member to be stored before settings is opened.
        Activity setting = settings(home(phone));
        clickText(setting, R.string.setting_account_safe);
        Activity safe = go(setting);
        clickText(safe, R.string.account_modify_psw);
        RegisterVerifyActivity verify = smsCode(safe, phone);
        Activity psw = newPassword(verify, "new456");
        // Setting the new password must close the whole chain back through settings and clear the
        // login flag.
        Screens.waitFor("flow closed", () -> psw.isFinishing() && verify.isFinishing() && safe.isFinishing() && setting.isFinishing());
        assertFalse(PreferenceImpl.getClientPreference().getIsLogin());
    }

    @Test
    public void editNameAndHeadPictureThenCertify() throws Exception {
        String phone = Screens.logIn();
        MainActivity main = home(phone);
        drawerHeader(main);
        Activity person = go(main);
        ((View) person.findViewById(R.id.img_head).getParent()).performClick();
        Activity edit = go(person);

        // head picture: a JPEG in the pictures folder
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.jpg"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ((View) edit.findViewById(R.id.img_head).getParent()).performClick();
        // Item 1 of the dialog's list starts the picker; see list() for how the list is found.
        list(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1);
        Intent pick = next(edit);
        Activity picker = open(pick);
        // The first picture is selected and confirmed with 完成. Its result is then handed to the
        // edit screen explicitly, because the controllers do not pass results to each other.
        list(picker.getWindow().getDecorView()).performItemClick(null, 0, 0);
        clickText(picker, "完成");
        shadowOf(edit).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        View head = edit.findViewById(R.id.img_head);
        Screens.waitFor("head uploaded", () -> String.valueOf(head.getTag(R.id.common_tag_image)).startsWith("http://"));

        type(edit, R.id.edt_nick_name, "小明");
        clickText(edit, R.string.tip_save);
        Screens.waitFor("saved", edit::isFinishing);
        // Saving must store the nickname and the uploaded head address on the member and must
        // update the name on the person screen.
        PersonBean saved = DBHelper.getInstance().getLoginPerson(phone);
        assertEquals("小明", saved.getNickName());
        assertEquals(head.getTag(R.id.common_tag_image), saved.getHeadPortrait());
        assertEquals("小明", ((TextView) person.findViewById(R.id.tv_name)).getText().toString());

        person.findViewById(R.id.tv_certificate).performClick();
        Activity cert = go(person);
        type(cert, R.id.edt_real_name, "王小明");
        type(cert, R.id.edt_id_card, "11010519491231002X");
        clickText(cert, R.string.certificate_submit);
        Screens.waitFor("certified", cert::isFinishing);
        // Certification stores the id card number on the member.
        assertEquals("11010519491231002X", DBHelper.getInstance().getLoginPerson(phone).getIdCard());
    }

    @Test
    public void withNoStoredPersonSavingCertifyingAndLoggingOutStillWork() throws Exception {
        Screens.logIn(); // the home screen, which stores the member, is not opened
        // These screens are opened directly with no member row in the database, yet saving,
        // certifying and logging out must each still finish.
        Activity edit = open(PersonEditActivity.class);
        type(edit, R.id.edt_nick_name, "小明");
        clickText(edit, R.string.tip_save);
        Screens.waitFor("saved", edit::isFinishing);
        Activity cert = open(CertificateActivity.class);
        type(cert, R.id.edt_real_name, "王小明");
        type(cert, R.id.edt_id_card, "11010519491231002X");
        clickText(cert, R.string.certificate_submit);
        Screens.waitFor("certified", cert::isFinishing);
        clickText(open(SettingActivity.class), R.string.setting_login_out);
        ok();
        Screens.waitFor("logged out", () -> !PreferenceImpl.getClientPreference().getIsLogin());
    }

    @Test
    public void homeAddressAndUrgentContacts() throws Exception {
        String phone = Screens.logIn();
        Activity setting = settings(home(phone));

        // home address: choose address (105) → server
        clickText(setting, R.string.setting_usual_address);
        Activity common = go(setting);
        common.findViewById(R.id.tv_home_address).performClick();
        // The address chooser must be started for a result with CODE_CHOOSE_HOME.
        ShadowActivity.IntentForResult choose = shadowOf(common).getNextStartedActivityForResult();
        assertEquals(Constant.RequestCode.CODE_CHOOSE_HOME, choose.requestCode);
        ChooseAddressActivity chooser = open(choose.intent);
        // The chooser's adapter is awaited until it holds places, and then its first row is
        // clicked.
        Screens.waitFor("places", () -> chooser.getAdapter().getItemCount() > 0);
        clickRow(chooser.getAdapter(), chooser);
        // The chosen PoiItem comes back as a parcelable extra keyed by the PoiItem class name, and
        // its title must become the member's home address.
        PoiItem place = shadowOf(chooser).getResultIntent().getParcelableExtra(PoiItem.class.getName());
        // The chooser's result is passed on explicitly to the common-address screen.
        shadowOf(common).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        Screens.waitFor("home saved", () -> place.getTitle().equals(DBHelper.getInstance().getLoginPerson(phone).getCommonlyUsedHomeAddress()));

        // urgent contact: add, delete
        clickText(setting, R.string.setting_urgent_contact);
        UrgentContactActivity urgent = go(setting);
        // The controller that go() just recorded is the urgent-contact screen's, and it is kept so
        // that screen can be cycled later.
        ActivityController<?> list = started.get(started.size() - 1);
        urgent.findViewById(R.id.right_layout).performClick();
        Activity add = go(urgent);
        type(add, R.id.edt_name, "妈妈");
        type(add, R.id.edt_phone, "13900001111");
        add.findViewById(R.id.btn_save).performClick();
        Screens.waitFor("contact added", add::isFinishing);
        // The list screen goes through stop and restart and must then show the contact added on
        // the other screen.
        list.pause().stop().restart().start().resume();
        Screens.waitFor("contact listed", () -> urgent.getAdapter().getItemCount() == 1);
        assertEquals("妈妈", urgent.getAdapter().getData().get(0).getName());
        // Clicking the row asks for confirmation; ok() confirms, and the list must then be empty.
        clickRow(urgent.getAdapter(), urgent);
        ok();
        Screens.waitFor("contact deleted", () -> urgent.getAdapter().getItemCount() == 0);
    }

    private <T extends Activity> T open(Class<T> type) throws ClassNotFoundException {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Builds the activity named by the intent's component class and runs it through setup(). It
     * records the controller for tearDown and idles the main looper before returning.
     */
    private <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        started.add(c);
        Screens.idle();
        return c.get();
    }

    private <T extends Activity> T go(Activity from) throws ClassNotFoundException {
        return open(next(from));
    }

    /**
     * Waits until the screen has started another activity and then takes that intent off the
     * queue, so the next call sees the following one.
     */
    private static Intent next(Activity from) {
        Screens.waitFor("next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private MainActivity home(String phone) throws ClassNotFoundException {
        MainActivity main = open(MainActivity.class);
        Screens.waitFor("member saved", () -> DBHelper.getInstance().getLoginPerson(phone) != null);
        return main;
    }

    /**
     * Triggers the drawer menu's settings item directly and opens the screen it starts.
     */
    private Activity settings(MainActivity main) throws ClassNotFoundException {
        ((NavigationView) main.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.menu_setting, 0);
        return go(main);
    }

    private static void drawerHeader(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.navigation)).getHeaderView(0).performClick();
    }

    private static void fill(Activity login, String phone, String psw) {
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_psw, psw);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void ok() {
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_ok).performClick();
    }

    /** Picture code in, SMS code back to the verify screen */
    private RegisterVerifyActivity smsCode(Activity from, String phone) throws ClassNotFoundException {
        // Waits until the latest dialog shows the picture-code field, enters the code
        // TestServer.graphCode gives for this phone, confirms, and opens the verify screen that
        // follows.
        Screens.waitFor("picture code dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_verify).getVisibility() == View.VISIBLE);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_verify_input)).setText(TestServer.graphCode(phone));
        ok();
        return go(from);
    }

    /** The code that was sent typed in, then the new password twice on the screen that follows; returns that screen */
    private Activity newPassword(RegisterVerifyActivity verify, String psw) throws ClassNotFoundException {
        // getVerifyCode reads the sent code straight from the verify screen.
        typeCode(verify, verify.getVerifyCode());
        Activity screen = go(verify);
        type(screen, R.id.edt_psw, psw);
        type(screen, R.id.edt_psw2, psw);
        clickText(screen, R.string.common_ok);
        return screen;
    }

    /**
     * Types into the second child of the verify_code view. Clearing it first makes a second call
     * replace an earlier wrong code instead of appending to it.
     */
    private static void typeCode(Activity verify, String code) {
        EditText input = (EditText) ((ViewGroup) verify.findViewById(R.id.verify_code)).getChildAt(1);
        input.setText("");
        input.setText(code);
    }

    static void clickText(Activity activity, int res) {
        clickText(activity, activity.getString(res));
    }

    /**
     * Finds the views whose text matches and walks up from each to the nearest ancestor with a
     * click listener. It clicks the first one whose performClick returns true, and fails with the
     * text as message if none does.
     */
    static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view.performClick()) return;
        }
        throw new AssertionError(text);
    }

    /**
     * Creates and binds a holder for row 0 outside any RecyclerView and clicks it, so only the
     * first item's click handling runs.
     */
    private static void clickRow(BaseRecyclerViewAdapter adapter, Activity activity) {
        BaseRecylerViewHolder row = (BaseRecylerViewHolder) adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
    }

    /**
     * Finds the list by position, as the second child of the content frame's first child, so it
     * depends on the dialog and picker layouts keeping that order.
     */
    private static ListView list(View window) {
        return (ListView) ((ViewGroup) ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }
}
