package com.amap.api.maps;

/**
 * Stand-in for AMap's 3D map SDK class: the map's gesture switches.
 */
public final class UiSettings {

    UiSettings() {
    }

    /** The stand-in map takes no gestures, so there is nothing to switch. */
    public void setScrollGesturesEnabled(boolean enabled) {
    }
}
