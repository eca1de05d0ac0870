/*
 * Keeps its own marker on the given map and moves it by rescheduling step on the main looper until
 * the share of elapsed time reaches one, when it snaps to the last point.
 */
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's 3D map SDK overlay: a marker that slides along a list of points at an even
 * speed over a set time, stepping its position on the main looper every 100 ms.
 */
public class SmoothMoveMarker {

    private static final long STEP_MS = 100;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private BitmapDescriptor descriptor;
    private Marker marker;
    private List<LatLng> points = new ArrayList<>();
    private long totalMillis;
    private long startTime;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) marker.setIcon(descriptor);
    }

    /** The marker (made on the first call) goes to the first point. */
    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        if (this.points.isEmpty()) return;
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(this.points.get(0)).icon(descriptor));
        } else {
            marker.setPosition(this.points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalMillis = seconds * 1000L;
    }

    public void startSmoothMove() {
        stopMove();
        if (marker == null || points.isEmpty()) return;
        startTime = SystemClock.uptimeMillis();
        step();
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public Marker getMarker() {
        return marker;
    }

    public void setVisible(boolean visible) {
        if (marker != null) marker.setVisible(visible);
    }

    public void destroy() {
        stopMove();
        if (marker != null) marker.remove();
    }

    private void step() {
        double done = totalMillis <= 0 ? 1 : (SystemClock.uptimeMillis() - startTime) / (double) totalMillis;
        if (done >= 1) {
            marker.setPosition(points.get(points.size() - 1));
            return;
        }
        // Only the position changes; AMap's overlay also turns the marker to face along the path,
        // which this stub never does.
        marker.setPosition(pointAt(done));
        handler.postDelayed(step, STEP_MS);
    }

    /** The point at this share of the path's length. */
    private LatLng pointAt(double share) {
        double total = 0;
        for (int i = 1; i < points.size(); i++) total += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        double left = share * total;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1), b = points.get(i);
            double d = AMapUtils.calculateLineDistance(a, b);
            if (left <= d && d > 0) {
                double f = left / d;
                return new LatLng(a.latitude + (b.latitude - a.latitude) * f, a.longitude + (b.longitude - a.longitude) * f);
            }
            left -= d;
        }
        return points.get(points.size() - 1);
    }
}
