package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's 3D map SDK class: the points and texture of a new line.
 */
public final class PolylineOptions {

    final List<LatLng> points = new ArrayList<>();
    BitmapDescriptor texture;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        this.texture = texture;
        return this;
    }
}
