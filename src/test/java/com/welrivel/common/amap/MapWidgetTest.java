/*
 * Tests MapWidget, built here with a null attribute set, through its markers, smooth movement,
 * camera moves and listener. Each test works on the widget's own map object and moves the main
 * looper's clock forward with idleFor so that animations and callbacks run.
 */
package com.welrivel.common.amap;

import android.app.Application;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapWidgetTest {

    private final MapWidget map = new MapWidget(RuntimeEnvironment.getApplication(), null);
    private final LatLng a = new LatLng(31.82, 117.22), b = new LatLng(31.83, 117.23);

    @Test
    public void theDriverMarkerIsReusedSlidesAlongItsPathAndIsRemoved() {
        // A null first argument creates a new driver marker at a; passing the existing marker back
        // returns that same instance instead of adding another.
        SmoothMoveMarker car = map.addDriverMarker(null, 1, a, 90f, false);
        assertEquals(a, car.getMarker().getPosition());
        assertSame(car, map.addDriverMarker(car, 1, a, 0f, false));

        // After 7.5 s of looper time the marker must lie strictly between a and b, and after 8 s
        // more (15.5 s in all) exactly at b.
        map.smoothMove(car, Collections.singletonList(b), 15);
        idleFor(7500);
        LatLng halfway = car.getMarker().getPosition();
        assertTrue(halfway.latitude > a.latitude && halfway.latitude < b.latitude);
        idleFor(8000);
        assertEquals(b, car.getMarker().getPosition());

        // destroy() must also take the marker off the map's screen marker list.
        car.destroy();
        assertFalse(map.getMap().getMapScreenMarkers().contains(car.getMarker()));
    }

    @Test
    public void pointMarkersReplaceTheOldOneAndRecommendedPointsCarryTheirPlace() {
        // Passing the old marker replaces it with a new one with a different id, so the map holds
        // only the moved marker.
        Marker start = map.addMarker(null, 1, a);
        Marker moved = map.addMarker(start, 1, b);
        assertNotEquals(start.getId(), moved.getId());
        assertEquals(Collections.singletonList(moved), map.getMap().getMapScreenMarkers());

        // A recommended-point marker takes its title from the PoiItem's title and its position
        // from the PoiItem's LatLonPoint.
        Marker point = map.addRecommendPointMarker(new PoiItem("p", new LatLonPoint(31.8180, 117.2255), "天鹅湖", null));
        assertEquals("天鹅湖", point.getTitle());
        assertEquals(new LatLng(31.8180, 117.2255), point.getPosition());
    }

    @Test
    public void locationAndSettledCameraReachTheListener() {
        List<Object> heard = new ArrayList<>();
        map.setOnMapListener(new MapWidget.OnMapListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                heard.add(position.target);
            }

            @Override
            public void onLocationChanged(AMapLocation location) {
                heard.add(location.getAdCode());
            }
        });
        // A location request and two camera moves are queued before a single idleFor(0). The
        // listener must hear the location's adCode first and then only the final camera target b.
        map.startSingleLocation();
        map.animateCamera(a);
        map.animateCameraWithoutZoom(b);
        idleFor(0);
        assertEquals(Arrays.asList("340104", b), heard);
        // After both moves the zoom must be exactly 17, a value animateCameraWithoutZoom is
        // expected to keep.
        assertEquals(17f, map.getMap().getCameraPosition().zoom, 0f);
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due, which is
     * what drives the marker animation.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
