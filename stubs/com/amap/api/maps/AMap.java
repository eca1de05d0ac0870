/*
 * Holds the map's state in plain fields and runs it without a renderer. Camera updates are applied
 * at once against the view's size. Markers live in a list that is pruned of removed ones, and the
 * own-position layer rides on a location client.
 */
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's 3D map controller: keeps the camera, the markers and the listeners of a
 * MapView that draws nothing. Camera changes take effect at once and are reported, as on the
 * real map, once settled, on the main looper. The own-position layer locates through the
 * location stand-in when switched on.
 */
public class AMap {

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 默认镜头：北京，10 级
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private boolean cameraChangePending;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private Marker myLocationMarker;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, mapView.getWidth(), mapView.getHeight());
        // Several moves before the posted callback runs give one onCameraChangeFinish, with the
        // latest camera. The stub's listener has no onCameraChange, which AMap calls while the
        // camera is moving.
        if (cameraChangeListener != null && !cameraChangePending) {
            cameraChangePending = true;
            handler.post(() -> {
                cameraChangePending = false;
                if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
            });
        }
    }

    /** No frames: the camera goes straight to its end. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        markers.removeIf(Marker::isRemoved);
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options);
    }

    /** The markers on the map, removed ones left out. */
    public List<Marker> getMapScreenMarkers() {
        markers.removeIf(Marker::isRemoved);
        return new ArrayList<>(markers);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /**
     * Kept but never called here, since the stub takes no taps; AMap calls it when a marker is
     * tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** On: one fix from the location stand-in places the own-position marker and is reported. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(mapView.getContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setOnceLocation(true);
                locationClient.setLocationOption(option);
                locationClient.setLocationListener(this::onMyLocation);
            }
            locationClient.startLocation();
        } else {
            if (locationClient != null) locationClient.stopLocation();
            if (myLocationMarker != null) myLocationMarker.remove();
            myLocationMarker = null;
        }
    }

    private void onMyLocation(AMapLocation location) {
        if (location.getErrorCode() != 0) return;
        LatLng at = new LatLng(location.getLatitude(), location.getLongitude());
        if (myLocationMarker == null) {
            myLocationMarker = addMarker(new MarkerOptions().position(at).icon(myLocationStyle.getMyLocationIcon()));
        } else {
            myLocationMarker.setPosition(at);
        }
        if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(location);
    }

    void destroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnCameraChangeListener {
        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
