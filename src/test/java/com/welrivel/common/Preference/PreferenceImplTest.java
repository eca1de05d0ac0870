/*
 * Tests how PreferenceImpl keeps login data in named SharedPreferences files. setUp initialises
 * Utils with the current Robolectric application and empties the static iPreferences map through
 * reflection, so each test gets fresh instances bound to that application. The first test writes
 * through the client preference and reads back through a second instance on the same file. The
 * second checks that the default and client files stay separate.
 */
package com.welrivel.common.Preference;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceImplTest {

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // the singleton outlives the Application of an earlier test
        Field field = PreferenceImpl.class.getDeclaredField("iPreferences");
        field.setAccessible(true);
        ((java.util.Map<?, ?>) field.get(null)).clear();
    }

    @Test
    public void loginIsKeptInTheClientFileAndLogoutClearsOnlyTheFlag() {
        IPreference pref = PreferenceImpl.getClientPreference();
        assertFalse(pref.getIsLogin());
        assertNull(pref.getUserName());

        // what a successful login stores
        pref.setIsLogin(true);
        pref.setToken("token-1");
        pref.setUserName("13800000000");
        pref.setPassword("secret1");

        // a new reader of the same file sees it, as after a restart
        IPreference again = new PreferenceImpl(RuntimeEnvironment.getApplication(), "shared_preferences_client");
        assertTrue(again.getIsLogin());
        assertEquals("token-1", again.getToken());
        assertEquals("13800000000", again.getUserName());
        // Checks the raw file, so the user name must be stored under the key USERNAME and not only
        // held in memory.
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("shared_preferences_client", Context.MODE_PRIVATE).contains("USERNAME"));
        // the password is kept only as a salted digest
        assertFalse(again.getPassword().contains("secret1"));
        // getAll() dumps every entry, and the plain password must appear in none of them.
        assertFalse(again.getAll().toString().contains("secret1"));

        // log out
        pref.setIsLogin(false);
        // After logout the flag reads false but the stored user name is kept.
        assertFalse(again.getIsLogin());
        assertEquals("13800000000", again.getUserName());
    }

    @Test
    public void eachFileHasItsOwnPreferenceAndAMissingListReadsEmpty() {
        PreferenceImpl.getPreference().put("k", "default");
        PreferenceImpl.getClientPreference().put("k", "client");
        assertEquals("default", PreferenceImpl.getPreference().getString("k"));
        assertEquals("client", new PreferenceImpl(RuntimeEnvironment.getApplication(), "shared_preferences_client").getString("k"));
        // getAll with a key that was never written gives an empty collection rather than null.
        assertTrue(PreferenceImpl.getClientPreference().getAll("never stored").isEmpty());
    }
}
