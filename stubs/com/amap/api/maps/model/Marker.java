package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

/**
 * Stand-in for AMap's 3D map SDK class: a marker the map keeps (position, icon, title, angle,
 * attached object, info window) until it is removed. Nothing is drawn.
 */
public final class Marker {

    private static int sNextId;

    private final AMap map;
    private final String id = "Marker" + (++sNextId);
    private LatLng position;
    private BitmapDescriptor icon;
    private final String title;
    private float rotateAngle;
    private Object object;
    private boolean visible = true;
    private boolean infoWindowEnable = true;
    private View infoWindow;
    private Animation animation;
    private boolean removed;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        icon = options.icon;
        title = options.title;
        rotateAngle = options.rotateAngle;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        if (!enable) infoWindow = null;
    }

    /** The map's InfoWindowAdapter makes the window's view, as on the real map. */
    public void showInfoWindow() {
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (!infoWindowEnable || adapter == null) return;
        infoWindow = adapter.getInfoWindow(this);
        if (infoWindow == null) infoWindow = adapter.getInfoContents(this);
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** No frames to play: the stand-in map draws nothing, so the marker stays as it is. */
    public void startAnimation() {
    }

    public void remove() {
        removed = true;
        infoWindow = null;
    }

    public boolean isRemoved() {
        return removed;
    }
}
