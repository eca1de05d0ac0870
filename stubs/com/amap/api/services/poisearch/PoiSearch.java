package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's search SDK POI search (it needs AMap's servers): searches the stand-in's
 * places table by keyword, type and city, or around a point, and answers on the main looper with
 * code 1000 (success; no match gives an empty page). Pages are counted from 0.
 */
public class PoiSearch {

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PoiItem> all = bound == null
                ? PlaceTable.find(query.keyword, query.ctgr, query.city, null, 0)
                : PlaceTable.find(query.keyword, query.ctgr, query.city, bound.center, bound.radius);
        int from = Math.min(all.size(), query.pageNum * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + query.pageSize)));
        OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onPoiSearched(new PoiResult(page), 1000);
        });
    }

    public static class Query {
        private final String keyword;
        private final String ctgr;
        private final String city;
        private int pageNum;
        private int pageSize = 20;

        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /** A circle of radius metres. */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }
}
