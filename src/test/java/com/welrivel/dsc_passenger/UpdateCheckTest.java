/*
 * Exercises the settings screen's update flow and FileRequest directly against the server rule.
 * The first test clicks the version item, waits for the offer dialog, confirms it, then waits for
 * an install intent and checks the progress bar and the saved file's size. The second registers a
 * callback for the URL before each download and checks that a success reports the saved path while
 * a failing second download reports only to its own callback.
 */
package com.welrivel.dsc_passenger;

import android.app.Dialog;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.AppUtils;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.http.Api;
import com.welrivel.dsc_passenger.http.FileRequest;
import com.welrivel.dsc_passenger.menu.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings' version check: the newer version is offered, downloaded with progress, installed */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Applied by JUnit around each test method.
     */
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void offersAndDownloadsTheNewerVersion() throws ReflectiveOperationException {
        Screens.freshPreferences();
        // storage root as fixed when Constant.FilePath loaded (in some earlier test)
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constant.FilePath.EXTERNAL_STORAGE));
        // setup() runs the activity through its start-up lifecycle before the click.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountTest.clickText(setting, R.string.setting_version_update);
        Screens.waitFor("update offered", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_update_ok).performClick();

        Screens.waitFor("installer started", () -> shadowOf(setting).peekNextStartedActivity() != null);
        // The started activity carries the APK MIME type, which identifies it as the install
        // request.
        assertEquals("application/vnd.android.package-archive", shadowOf(setting).getNextStartedActivity().getType());
        // The bar ends at 100, so progress reached the dialog.
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.pb_update)).getProgress());
        // The saved name is the app name followed by "1.1.apk" inside the APK folder.
        assertEquals(262144, new File(Constant.FilePath.APK, AppUtils.getAppName() + "1.1.apk").length());
    }

    @Test
    public void eachDownloadTellsItsOwnCallbacksOnceWithTheSavedFileOrItsFailure() {
        String url = Api.URL_ROOT + "files/dsc_passenger_1.1.apk";
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        // Registered before the download starts so the end event is not missed.
        FileRequest.getInstance().addTransferCallback(url, told(first));
        // a folder named without a trailing separator
        FileRequest.getInstance().downloadFile(url, RuntimeEnvironment.getApplication().getCacheDir() + "/apk", "a.apk");
        Screens.waitFor("saved", () -> !first.isEmpty());
        // The success path is the first and only entry; the file at it must have the full length.
        assertEquals(262144, new File(first.get(0)).length());

        FileRequest.getInstance().addTransferCallback(url, told(second));
        // no folder can be made under a file
        FileRequest.getInstance().downloadFile(url, first.get(0) + "/apk", "b.apk");
        Screens.waitFor("failed", () -> !second.isEmpty());
        // Failures are recorded with the "failure " prefix by told.
        assertTrue(second.get(0).startsWith("failure"));
        // The first callback got nothing from the second download.
        assertEquals(1, first.size());
    }

    /**
     * Records only end events, a path on success or "failure " plus the message; both progress
     * callbacks are ignored.
     */
    private static FileRequest.TransferCallback told(List<String> ends) {
        return new FileRequest.TransferCallback() {
            @Override
            public void onLoadingProgress(int progress) {
            }

            @Override
            public void onSavingProgress(int progress) {
            }

            @Override
            public void onSuccess(String path) {
                ends.add(path);
            }

            @Override
            public void onFailure(String msg) {
                ends.add("failure " + msg);
            }
        };
    }
}
