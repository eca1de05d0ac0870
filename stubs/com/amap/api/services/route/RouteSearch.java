package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AMap's search SDK route planner (it needs AMap's servers and road data): a
 * driving route runs straight from the start through the passed points to the end. Its distance
 * is that straight-line distance times 1.3 (roads wind), its time that distance at 30 km/h, the
 * answer on the main looper with code 1000, or 1901 (bad parameters) without both ends.
 */
public class RouteSearch {

    private static final float ROAD_FACTOR = 1.3f;
    private static final float SPEED = 30 / 3.6f; // 米/秒

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo ends = query.fromAndTo;
        DriveRouteResult result = null;
        int code = 1901;
        if (ends != null && ends.from != null && ends.to != null) {
            List<LatLonPoint> points = new ArrayList<>();
            points.add(ends.from);
            if (query.passedByPoints != null) points.addAll(query.passedByPoints);
            points.add(ends.to);
            float straight = 0;
            for (int i = 1; i < points.size(); i++) straight += PlaceTable.distance(points.get(i - 1), points.get(i));
            float distance = Math.round(straight * ROAD_FACTOR);
            result = new DriveRouteResult(Collections.singletonList(
                    new DrivePath(distance, Math.round(distance / SPEED), points)));
            code = 1000;
        }
        DriveRouteResult r = result;
        int c = code;
        OnRouteSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onDriveRouteSearched(r, c);
        });
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        /** passedByPoints: the points to drive through (nullable). */
        public DriveRouteQuery(FromAndTo fromAndTo, List<LatLonPoint> passedByPoints) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }
    }

    public interface OnRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
    }
}
