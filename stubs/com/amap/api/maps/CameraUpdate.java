package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for AMap's 3D map SDK class: one camera change (made by CameraUpdateFactory). Framing
 * a box uses web Mercator with 256-pixel tiles, so the box fits the view inside the padding.
 */
public final class CameraUpdate {

    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private final LatLng target;     // null: keep the target
    private final float zoom;        // NaN: keep the zoom
    private final LatLngBounds bounds;
    private final int left, right, top, bottom;

    CameraUpdate(LatLng target, float zoom) {
        this(target, zoom, null, 0, 0, 0, 0);
    }

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    CameraPosition apply(CameraPosition now, int width, int height) {
        if (bounds == null) {
            return new CameraPosition(target != null ? target : now.target, Float.isNaN(zoom) ? now.zoom : zoom);
        }
        double west = x(bounds.southwest.longitude), east = x(bounds.northeast.longitude);
        double north = y(bounds.northeast.latitude), south = y(bounds.southwest.latitude);
        int w = width - left - right, h = height - top - bottom;
        if (w <= 0 || h <= 0) {
            // 视图还没有尺寸：只把中心移到框中间
            return new CameraPosition(new LatLng(lat((north + south) / 2), lng((west + east) / 2)), now.zoom);
        }
        double fit = Math.min(w / Math.max(east - west, 1e-12), h / Math.max(south - north, 1e-12));
        float z = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(fit / 256) / Math.log(2)));
        double scale = 256 * Math.pow(2, z);
        // the box's centre goes to the middle of the padded area
        double cx = (west + east) / 2 - (left - right) / 2.0 / scale;
        double cy = (north + south) / 2 - (top - bottom) / 2.0 / scale;
        return new CameraPosition(new LatLng(lat(cy), lng(cx)), z);
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double lng(double x) {
        return x * 360 - 180;
    }

    private static double lat(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
    }
}
