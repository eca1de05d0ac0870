package com.amap.api.maps.model;

/**
 * Stand-in for AMap's 3D map SDK class: how the map shows the device's own position (its icon).
 */
public final class MyLocationStyle {

    private BitmapDescriptor myLocationIcon;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }
}
