package com.welrivel.dsc_passenger.app;

import com.blankj.utilcode.util.Utils;
import com.welrivel.dsc_passenger.Screens;
import com.welrivel.dsc_passenger.database.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClientApplicationTest {

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON) // a fresh install: the app starts after the preferences of an earlier test are dropped
    public void theManifestsApplicationStartsAndOpensTheDatabase() throws ReflectiveOperationException {
        Screens.freshPreferences();
        assertTrue(RuntimeEnvironment.getApplication() instanceof ClientApplication);
        assertSame(RuntimeEnvironment.getApplication(), Utils.getApp());
        // every table of the schema exists; on a fresh install only the cities are filled, from the asset
        assertEquals(0, DBHelper.getInstance().getDaoSession().getPersonalEntityDao().count());
        assertEquals(18, DBHelper.getInstance().getDaoSession().getAMapCityEntityDao().count());
        assertEquals(0, DBHelper.getInstance().getDaoSession().getPushEntityDao().count());
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("DB_CLIENT").exists());
    }
}
