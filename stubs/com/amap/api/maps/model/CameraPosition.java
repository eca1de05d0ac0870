package com.amap.api.maps.model;

/**
 * Stand-in for AMap's 3D map SDK class: where the camera looks and how close.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
