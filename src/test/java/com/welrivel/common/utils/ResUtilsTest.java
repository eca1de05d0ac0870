/*
 * Checks that ResUtils gives the same strings as the application, both through the one-argument
 * form after Utils.init has supplied a context and through the form that takes an explicit
 * context.
 */
package com.welrivel.common.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.welrivel.dsc_passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResUtilsTest {

    @Test
    public void readsTheAppsStringsWithAndWithoutAContext() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        assertEquals(app.getString(R.string.app_key_mob), ResUtils.getString(R.string.app_key_mob));
        assertEquals("乘客端", ResUtils.getString(app, R.string.app_name));
    }
}
