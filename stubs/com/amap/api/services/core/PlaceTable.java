package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for AMap's search SDK (its searches need AMap's servers): the small table
 * of places in places.csv beside this file, and the one query that POI search and reverse
 * geocoding run over it.
 */
public final class PlaceTable {

    private static List<String[]> sRows;

    private PlaceTable() {
    }

    /**
     * Places that match every given condition (null or empty: no condition): the keyword is part
     * of the name, address or type; the type is one of types ("a|b|c"); the city is the city's
     * name, its phone code, or an adcode of the city or one of its districts; the place lies
     * within radius metres of center. Sorted by distance when a center is given.
     */
    public static List<PoiItem> find(String keyword, String types, String city, LatLonPoint center, int radius) {
        List<PoiItem> found = new ArrayList<>();
        List<String> typeList = isEmpty(types) ? null : Arrays.asList(types.split("\\|"));
        for (String[] r : rows()) {
            PoiItem p = toPoi(r);
            if (!isEmpty(keyword) && !(r[1].contains(keyword) || r[2].contains(keyword) || r[3].contains(keyword))) continue;
            if (typeList != null && !typeList.contains(r[3])) continue;
            if (!isEmpty(city) && !inCity(r, city)) continue;
            if (center != null && distance(center, p.getLatLonPoint()) > radius) continue;
            found.add(p);
        }
        if (center != null) found.sort(Comparator.comparingDouble(p -> distance(center, p.getLatLonPoint())));
        return found;
    }

    public static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    private static boolean inCity(String[] r, String city) {
        if (r[9].startsWith(city) || city.equals(r[8])) return true;
        // 340100 → 3401, 110000 → 11: every district code under it matches
        String prefix = city;
        while (prefix.length() > 2 && prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
        return prefix.length() >= 2 && prefix.chars().allMatch(Character::isDigit) && r[6].startsWith(prefix);
    }

    private static PoiItem toPoi(String[] r) {
        PoiItem p = new PoiItem(r[0], new LatLonPoint(Double.parseDouble(r[4]), Double.parseDouble(r[5])), r[1], r[2]);
        p.setAdCode(r[6]);
        p.setAdName(r[7]);
        p.setCityCode(r[8]);
        p.setCityName(r[9]);
        p.setProvinceCode(r[10]);
        p.setProvinceName(r[11]);
        return p;
    }

    private static synchronized List<String[]> rows() {
        if (sRows == null) {
            List<String[]> rows = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    PlaceTable.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split(","));
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.csv", e);
            }
            sRows = rows;
        }
        return sRows;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
