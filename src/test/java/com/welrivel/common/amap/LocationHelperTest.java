/*
 * Tests LocationHelper's one-shot location requests under Robolectric. startSingleLocation takes a
 * callback and returns the AMapLocationClient, and answers arrive on the main looper. Each test
 * therefore runs that looper before it inspects the fixes list the callback fills.
 */
package com.welrivel.common.amap;

import android.app.Application;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationHelperTest {

    private final List<AMapLocation> fixes = new ArrayList<>();

    @Test
    public void aSingleLocationReachesItsCallbackOnce() {
        LocationHelper.getInstance().startSingleLocation(RuntimeEnvironment.getApplication(), null, fixes::add);
        // Five seconds of main-looper time are allowed, and exactly one fix must arrive in them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, fixes.size());
        AMapLocation fix = fixes.get(0);
        assertEquals(0, fix.getErrorCode());
        assertEquals("合肥市", fix.getCity());
        assertEquals("340104", fix.getAdCode());
        assertEquals(31.8206, fix.getLatitude(), 1e-9);
    }

    @Test
    public void aStoppedLocationNeverAnswers() {
        AMapLocationClient client = LocationHelper.getInstance()
                .startSingleLocation(RuntimeEnvironment.getApplication(), null, fixes::add);
        // Stopping the returned client before the looper runs must suppress the pending answer
        // entirely.
        LocationHelper.getInstance().stopSingleLocation(client);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fixes.isEmpty());
    }
}
