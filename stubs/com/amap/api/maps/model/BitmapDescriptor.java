package com.amap.api.maps.model;

import android.view.View;

/**
 * Stand-in for AMap's 3D map SDK class: a marker or line image, kept as the drawable resource or
 * the view it was made from (the stand-in map draws nothing).
 */
public final class BitmapDescriptor {

    final int resId;
    final View view;

    BitmapDescriptor(int resId, View view) {
        this.resId = resId;
        this.view = view;
    }
}
