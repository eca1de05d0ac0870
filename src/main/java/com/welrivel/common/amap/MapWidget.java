/*
 * A FrameLayout that creates an AMap MapView, fills itself with it, and wraps common map tasks: a
 * one-shot location, camera moves, markers, an animated driver marker and a textured route line.
 * The host must forward its lifecycle through onCreate, onResume, onPause, onSaveInstanceState and
 * onDestroy, because these are the only calls that reach the MapView. Results come back through
 * one OnMapListener, for finished camera moves and for location fixes. The caller owns the markers
 * and passes the old one back in to have it replaced or moved.
 */
package com.welrivel.common.amap;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.PoiItem;
import com.welrivel.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 地图控件，包装MapView：定位、镜头、起终点/推荐上车点/司机车辆标记和轨迹
 */
public class MapWidget extends FrameLayout implements AMap.OnCameraChangeListener {

    private static final float DEFAULT_ZOOM = 17f;
    private static final int SPAN_PADDING = 100;

    private final MapView mMapView;
    private AMapLocationClient mLocationClient;
    private OnMapListener mOnMapListener;

    public MapWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MapView is built in code and stretched over the whole frame, so the layout needs no
        // map child of its own.
        mMapView = new MapView(context);
        addView(mMapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The widget registers itself, so onCameraChangeFinish can forward each camera stop to
        // OnMapListener.
        mMapView.getMap().setOnCameraChangeListener(this);
    }

    // 生命周期，跟随Activity
    public void onCreate(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mMapView.onResume();
    }

    public void onPause() {
        mMapView.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    public void onDestroy() {
        // Stops any client made by startSingleLocation before the map is destroyed; if no location
        // was ever started the null client is ignored.
        LocationHelper.getInstance().stopSingleLocation(mLocationClient);
        mMapView.onDestroy();
    }

    public AMap getMap() {
        return mMapView.getMap();
    }

    public void setOnMapListener(OnMapListener listener) {
        mOnMapListener = listener;
    }

    /**
     * 单次定位，结果回传OnMapListener.onLocationChanged
     */
    public void startSingleLocation() {
        // The client from an earlier call is passed back in and stored again, so repeated calls
        // share one client and onDestroy can stop it. mOnMapListener is read only when the fix
        // arrives, so a listener set after this call still gets the fix, and with no listener set
        // the fix is dropped.
        mLocationClient = LocationHelper.getInstance().startSingleLocation(getContext(), mLocationClient, location -> {
            if (mOnMapListener != null) mOnMapListener.onLocationChanged(location);
        });
    }

    /**
     * 显示定位点（自定义图标）
     */
    public void setMyLocationMark(BitmapDescriptor icon) {
        // The icon style is applied first and the location layer is turned on after it.
        getMap().setMyLocationStyle(new MyLocationStyle().myLocationIcon(icon));
        getMap().setMyLocationEnabled(true);
    }

    public void hideMyLocationMark() {
        getMap().setMyLocationEnabled(false);
    }

    public void animateCamera(float zoom) {
        getMap().animateCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    public void animateCamera(LatLng target) {
        getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(target, DEFAULT_ZOOM));
    }

    /**
     * 镜头框住所有点，四边留白（像素）
     */
    public void animateCamera(List<LatLng> points, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        // Null or empty points leave the camera where it is.
        if (points == null || points.isEmpty()) return;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng p : points) builder.include(p);
        getMap().animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                paddingLeft, paddingRight, paddingTop, paddingBottom));
    }

    public void animateCameraWithoutZoom(LatLng target) {
        getMap().animateCamera(CameraUpdateFactory.newLatLng(target));
    }

    /**
     * 镜头框住所有点；center不为null时以它为中心（每个点再取关于中心的对称点）
     */
    public void zoomToSpanWithCenter(LatLng center, List<LatLng> points) {
        // With no center, the points are framed as they are, with SPAN_PADDING pixels on every
        // side.
        if (center == null) {
            animateCamera(points, SPAN_PADDING, SPAN_PADDING, SPAN_PADDING, SPAN_PADDING);
            return;
        }
        // points must not be null here. Adding each point's mirror image through center makes the
        // bounds symmetric about it, so center ends up in the middle. For example, center (30,
        // 120) and point (30.01, 120.02) add the point (29.99, 119.98).
        List<LatLng> span = new ArrayList<>(points);
        for (LatLng p : points) {
            span.add(new LatLng(2 * center.latitude - p.latitude, 2 * center.longitude - p.longitude));
        }
        animateCamera(span, SPAN_PADDING, SPAN_PADDING, SPAN_PADDING, SPAN_PADDING);
    }

    /**
     * 屏幕中心（镜头中心）的标记，替换旧标记
     */
    public Marker addMarkerInScreenCenter(Marker old, View view) {
        // The camera target is the position shown at the middle of the map view.
        return addMarker(old, view, getMap().getCameraPosition().target);
    }

    /**
     * 标记跳一下（淡入）
     */
    public void startJumpAnimation(Marker marker) {
        // A null marker is ignored; otherwise the marker fades from half to full opacity over 600
        // ms.
        if (marker == null) return;
        Animation animation = new AlphaAnimation(0.5f, 1f);
        animation.setDuration(600);
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    /**
     * 以view为图标的标记，替换旧标记
     */
    public Marker addMarker(Marker old, View view, LatLng position) {
        return replace(old, new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromView(view)));
    }

    /**
     * 以图片资源为图标的标记，替换旧标记
     */
    public Marker addMarker(Marker old, int iconRes, LatLng position) {
        return replace(old, new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(iconRes)));
    }

    /**
     * 推荐上车点：标记带POI的名称和位置
     */
    public Marker addRecommendPointMarker(PoiItem poi) {
        // poi must not be null; its title becomes the marker's title.
        return getMap().addMarker(new MarkerOptions().position(MapUtils.convert2LatLng(poi.getLatLonPoint()))
                .title(poi.getTitle()).icon(BitmapDescriptorFactory.fromResource(R.drawable.common_map_recommend)));
    }

    private Marker replace(Marker old, MarkerOptions options) {
        // The old marker is removed before the new one is added, so the caller's marker slot never
        // shows two markers at once.
        if (old != null) old.remove();
        return getMap().addMarker(options);
    }

    /**
     * 司机车辆标记：old不为null时停下它，移到新位置和角度；否则新建
     *
     * @param infoWindowEnable 是否显示信息窗口
     */
    public SmoothMoveMarker addDriverMarker(SmoothMoveMarker old, int iconRes, LatLng position, float angle,
                                            boolean infoWindowEnable) {
        SmoothMoveMarker marker = old;
        if (marker == null) marker = new SmoothMoveMarker(getMap());
        // Any move in progress is stopped before the icon and points are reset, so an earlier
        // animation does not go on along the old path.
        marker.stopMove();
        marker.setDescriptor(BitmapDescriptorFactory.fromResource(iconRes));
        // A path of one point puts the marker at position without animating it.
        List<LatLng> points = new ArrayList<>();
        points.add(position);
        marker.setPoints(points);
        // Rotation and the info window are set on the plain Marker inside the SmoothMoveMarker.
        marker.getMarker().setRotateAngle(angle);
        marker.getMarker().setInfoWindowEnable(infoWindowEnable);
        return marker;
    }

    /**
     * 车辆从当前位置沿points平滑移动，历时seconds秒
     */
    public void smoothMove(SmoothMoveMarker marker, List<LatLng> points, int seconds) {
        List<LatLng> path = new ArrayList<>();
        // The marker's current position goes first, so the move starts where the car is now
        // instead of jumping to the first of points; seconds covers the whole path.
        path.add(marker.getMarker().getPosition());
        path.addAll(points);
        marker.setPoints(path);
        marker.setTotalDuration(seconds);
        marker.startSmoothMove();
    }

    /**
     * 司机轨迹：以图片资源为纹理的线
     */
    public Polyline addDriverRoute(List<LatLng> points, int textureRes) {
        // The textureRes image is drawn along the line as its pattern.
        return getMap().addPolyline(new PolylineOptions().addAll(points)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(textureRes)));
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Forwarded only when a listener has been set.
        if (mOnMapListener != null) mOnMapListener.onCameraChangeFinish(position);
    }

    public interface OnMapListener {
        void onCameraChangeFinish(CameraPosition position);

        void onLocationChanged(AMapLocation location);
    }
}
