/*
 * Static helpers over AMap search services and map geometry. Each search call builds its query,
 * attaches the caller's listener and starts an asynchronous request, so results arrive later
 * through the listener and never as return values. The path helpers turn a drive route's polyline
 * into map points, find the route point nearest a target, and cut the stretch a car should travel
 * next. The two converters bridge the search-side LatLonPoint and the map-side LatLng types used
 * by these helpers.
 */
package com.welrivel.common.amap;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 地图工具：坐标转换、POI检索、逆地理编码、驾车路线和路线上的点
 */
public class MapUtils {

    /**
     * 逆地理编码的检索半径（米）
     */
    private static final float REGEO_RADIUS = 1000f;

    /**
     * Null in gives null out, so optional points can be passed through without a check.
     */
    public static LatLng convert2LatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static LatLonPoint convert2LatLonPoint(LatLng latLng) {
        return latLng == null ? null : new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * 驾车路线规划，结果在主线程回调（1000为成功）
     *
     * @param routeSearch 可复用的RouteSearch，为null时新建
     * @param passedBy    途经点，可为null
     * @return 本次使用的RouteSearch
     */
    public static RouteSearch doRouteSearch(Context context, RouteSearch routeSearch, LatLonPoint from, LatLonPoint to,
                                            List<LatLonPoint> passedBy, DriveListener listener) {
        // listener must not be null: binding the method reference throws NullPointerException
        // before any request is made.
        if (routeSearch == null) routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(listener::onDriveRouteSearched);
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(from, to), passedBy));
        return routeSearch;
    }

    /**
     * 关键字/类型检索，city为城市名、城市编码或adcode，页码从0开始
     */
    public static void doPoiSearch(Context context, String keyword, String type, String city, int pageNum, int pageSize,
                                   PoiSearch.OnPoiSearchListener listener) {
        search(context, keyword, type, city, pageNum, pageSize, null, listener);
    }

    /**
     * 周边检索：以(latitude, longitude)为中心、radius米内，按距离排序
     */
    public static void doPoiSearchInArea(Context context, double latitude, double longitude, int radius, String keyword,
                                         String types, String city, int pageNum, int pageSize,
                                         PoiSearch.OnPoiSearchListener listener) {
        search(context, keyword, types, city, pageNum, pageSize,
                new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), radius), listener);
    }

    private static void search(Context context, String keyword, String types, String city, int pageNum, int pageSize,
                               PoiSearch.SearchBound bound, PoiSearch.OnPoiSearchListener listener) {
        // A new query and PoiSearch are made for each call, so two searches never share paging
        // state.
        PoiSearch.Query query = new PoiSearch.Query(keyword, types, city);
        query.setPageNum(pageNum);
        query.setPageSize(pageSize);
        PoiSearch poiSearch = new PoiSearch(context, query);
        // With no bound the search is limited only by keyword, type and city; doPoiSearch relies
        // on this by passing null.
        if (bound != null) poiSearch.setBound(bound);
        poiSearch.setOnPoiSearchListener(listener);
        poiSearch.searchPOIAsyn();
    }

    /**
     * 逆地理编码，回调带上离该点最近的POI（没有时为null）
     */
    public static void doReGeoSearch(Context context, double latitude, double longitude, ReGeoListener listener) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        // The callback runs on success and on failure alike. errorCode is passed on untouched, and
        // a null result, address or POI list, or an empty one, leaves nearest as null.
        geocodeSearch.setOnGeocodeSearchListener((result, errorCode) -> {
            PoiItem nearest = null;
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getPois() != null
                    && !result.getRegeocodeAddress().getPois().isEmpty()) {
                // The first POI in the result's list is the one handed on as nearest.
                nearest = result.getRegeocodeAddress().getPois().get(0);
            }
            listener.onReGeoSearched(result, nearest, errorCode);
        });
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), REGEO_RADIUS));
    }

    public static List<LatLng> getLatlngsByDrivePath(DrivePath path) {
        List<LatLng> latLngs = new ArrayList<>();
        // Returns an empty list, never null, when there is no path or polyline, so callers can
        // loop over it directly.
        if (path == null || path.getPolyline() == null) return latLngs;
        for (LatLonPoint point : path.getPolyline()) {
            latLngs.add(convert2LatLng(point));
        }
        return latLngs;
    }

    /**
     * 路线上离target最近的点（路线为空时为null）
     */
    public static LatLng getNearLocation(LatLng target, List<LatLng> route) {
        LatLng near = null;
        float min = Float.MAX_VALUE;
        // route must not be null. The scan uses a strict less-than, so on a tie the earlier point
        // wins: distances of 30, 10 and 10 metres pick the second point.
        for (LatLng latLng : route) {
            float distance = AMapUtils.calculateLineDistance(target, latLng);
            if (distance < min) {
                min = distance;
                near = latLng;
            }
        }
        return near;
    }

    /**
     * 车辆这一段要走的路：points从头到next（含）；next不在points里时为空。
     * speed（司机上报的速度）用不上：移动时长由调用方定。
     */
    public static List<LatLng> getCarPath(double speed, LatLng next, List<LatLng> points) {
        // next is found with indexOf, which means the first element equal to it. For example,
        // points A, B, C, D with next = C gives index 2 and the copy A, B, C. The sublist is
        // copied into a new list, so later changes to points do not reach the result.
        int index = points.indexOf(next);
        return index < 0 ? new ArrayList<>() : new ArrayList<>(points.subList(0, index + 1));
    }

    public interface DriveListener {
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
    }

    public interface ReGeoListener {
        void onReGeoSearched(RegeocodeResult result, PoiItem nearestPoi, int errorCode);
    }
}
