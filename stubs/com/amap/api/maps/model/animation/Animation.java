package com.amap.api.maps.model.animation;

/**
 * Stand-in for AMap's 3D map SDK class: a marker animation (kept on the marker; the stand-in map
 * plays no frames).
 */
public abstract class Animation {

    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
