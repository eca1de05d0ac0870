package com.amap.api.maps.model;

/**
 * Stand-in for AMap's 3D map SDK class: a line on the map, kept with its points and texture
 * until removed.
 */
public final class Polyline {

    private final PolylineOptions options;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public void remove() {
        removed = true;
    }
}
