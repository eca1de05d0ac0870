package com.amap.api.maps.model.animation;

/**
 * Stand-in for AMap's 3D map SDK class: fades a marker between two alpha values.
 */
public class AlphaAnimation extends Animation {

    private final float fromAlpha;
    private final float toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }
}
