package com.welrivel.dsc_passenger;

import android.app.Dialog;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.AppUtils;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.menu.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings' version check: the newer version is offered, downloaded with progress, installed */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void offersAndDownloadsTheNewerVersion() throws ReflectiveOperationException {
        Screens.freshPreferences();
        // storage root as fixed when Constant.FilePath loaded (in some earlier test)
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constant.FilePath.EXTERNAL_STORAGE));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountJobsTest.clickText(setting, R.string.setting_version_update);
        Screens.waitFor("update offered", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_update_ok).performClick();

        Screens.waitFor("installer started", () -> shadowOf(setting).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(setting).getNextStartedActivity().getType());
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.pb_update)).getProgress());
        assertEquals(262144, new File(Constant.FilePath.APK, AppUtils.getAppName() + "1.1.apk").length());
    }
}
