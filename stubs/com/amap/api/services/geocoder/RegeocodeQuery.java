package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap's search SDK class: a reverse-geocoding request (a point and a radius in
 * metres).
 */
public class RegeocodeQuery {

    final LatLonPoint point;
    final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius) {
        this.point = point;
        this.radius = radius;
    }
}
