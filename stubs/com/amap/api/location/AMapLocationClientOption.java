package com.amap.api.location;

/**
 * Stand-in for AMap's location SDK option: one fix, or a fix every two seconds (the default)
 * until stopped.
 */
public class AMapLocationClientOption {

    private boolean onceLocation;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }
}
