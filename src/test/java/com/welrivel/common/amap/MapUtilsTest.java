/*
 * Exercises MapUtils' search, reverse geocoding and route helpers, whose results come back through
 * listeners on the main looper. Each test starts its requests, drains the looper with idle() and
 * compares what the listeners appended to the shared answers list, in call order. The last test
 * checks the route geometry helpers without any request.
 */
package com.welrivel.common.amap;

import android.app.Application;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> answers = new ArrayList<>();

    @Test
    public void poiSearchGivesTheMatchingPlacesOfTheCityAndNothingForNone() {
        // Both searches are queued before idling, and the expected list relies on their answers
        // arriving in the order issued: a code and then a title list for each.
        MapUtils.doPoiSearch(app, "机场", null, "340100", 0, 10, listener());
        MapUtils.doPoiSearch(app, "不存在的地方", null, "340100", 0, 10, listener());
        idle();
        // A search with no matches still reports code 1000 and gives an empty title list rather
        // than no callback.
        assertEquals(Arrays.asList(1000, Arrays.asList("合肥新桥国际机场"), 1000, new ArrayList<>()), answers);
    }

    @Test
    public void reverseGeocodingNamesTheNearestPlace() {
        // The callback appends the nearest place's title with the code concatenated, hence the
        // single string.
        MapUtils.doReGeoSearch(app, 31.8207, 117.2271, (result, poi, code) -> answers.add(poi.getTitle() + code));
        idle();
        assertEquals(Arrays.asList("合肥市人民政府1000"), answers);
    }

    @Test
    public void aPlannedRouteGivesDistanceAndTime() {
        LatLonPoint from = new LatLonPoint(31.8848, 117.3090), to = new LatLonPoint(31.7990, 117.2899);
        MapUtils.doRouteSearch(app, null, from, to, null, (result, code) -> {
            answers.add(code);
            answers.add(result.getPaths().get(0));
        });
        idle();
        assertEquals(1000, answers.get(0));
        DrivePath path = (DrivePath) answers.get(1);
        float straight = AMapUtils.calculateLineDistance(MapUtils.convert2LatLng(from), MapUtils.convert2LatLng(to));
        // The route distance must be about 1.3 times the straight-line distance between the two
        // points, within 1 m.
        assertEquals(straight * 1.3f, path.getDistance(), 1f);      // ≈ 9.7 km straight
        // Duration must equal distance divided by 30 km/h expressed in m/s (30 / 3.6 ≈ 8.33), e.g.
        // about 12,600 m gives about 1,512 s.
        assertEquals(path.getDistance() / (30 / 3.6f), path.getDuration(), 1f);
        // getLatlngsByDrivePath must turn this path into exactly two LatLngs.
        assertEquals(2, MapUtils.getLatlngsByDrivePath(path).size());
    }

    @Test
    public void theCarGoesAlongTheRouteUpToThePointNearestTheDriver() {
        LatLng a = new LatLng(31.80, 117.20), b = new LatLng(31.81, 117.20), c = new LatLng(31.82, 117.20);
        List<LatLng> route = Arrays.asList(a, b, c);
        // Of the three route points, b is closest to the driver at (31.811, 117.201), so b is
        // returned.
        assertEquals(b, MapUtils.getNearLocation(new LatLng(31.811, 117.201), route));
        // The route is cut at b inclusive, so c, which lies beyond it, is dropped.
        assertEquals(Arrays.asList(a, b), MapUtils.getCarPath(10, b, route));
    }

    /**
     * The POI test's listener records two entries per answer, the result code and then the titles
     * from result.getPois(); single-item answers are ignored.
     */
    private PoiSearch.OnPoiSearchListener listener() {
        return new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                answers.add(code);
                List<String> titles = new ArrayList<>();
                for (PoiItem p : result.getPois()) titles.add(p.getTitle());
                answers.add(titles);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int code) {
            }
        };
    }

    /**
     * Runs the tasks currently due on the main looper without moving its clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
