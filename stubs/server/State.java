// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's state, all in memory. Catalogues (service classes, prices, intercity lines, drivers,
 * notices, activities, U代驾 packages, hot-line, version) come from seed.json on the class path.
 */
final class State {

    final JsonObject seed;
    /** member id → PersonBean fields */
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<Integer, String> passwords = new HashMap<>();
    final Map<Integer, Double> balances = new HashMap<>();
    /** token → member id */
    final Map<String, Integer> tokens = new HashMap<>();
    /** phone → last code sent */
    final Map<String, String> graphCodes = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    /** driver loginId → driver, with position, status (2 online, 3 busy) and scores */
    final Map<Integer, JsonObject> drivers = new LinkedHashMap<>();
    /** driver → {version, loc:[{latitude, longitude}]}, the route still to drive */
    final Map<Integer, JsonObject> routes = new HashMap<>();
    /** driver → positions passed, {latitude, longitude, time} */
    final Map<Integer, List<JsonObject>> tracks = new HashMap<>();
    final List<JsonObject> memberTrips = new ArrayList<>();
    final List<JsonObject> driverTrips = new ArrayList<>();
    /** member id → U代驾 uses left; none: never bought */
    final Map<Integer, Integer> ucarNums = new HashMap<>();
    final List<JsonObject> complaints = new ArrayList<>();
    /** invoice applications; their orders carry invoiceId */
    final List<JsonObject> invoices = new ArrayList<>();
    /** member id → urgent contacts */
    final Map<Integer, List<JsonObject>> contacts = new HashMap<>();
    /** orderNo → chat messages, oldest first */
    final Map<String, List<JsonObject>> chats = new HashMap<>();
    final Map<Integer, JsonObject> alarms = new LinkedHashMap<>();
    /** member id → coupons given to the member */
    final Map<Integer, List<JsonObject>> coupons = new HashMap<>();
    /** "memberId:activityId" → times joined */
    final Map<String, Integer> joins = new HashMap<>();
    /** "memberId:noticeId" shown as the popup */
    final Set<String> shownNotices = new HashSet<>();
    /** file name → bytes, served at /files/ */
    final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;

    State() {
        seed = Server.GSON.fromJson(new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonObject d : list("drivers")) {
            d.addProperty("status", 2);
            d.addProperty("orientation", 0);
            d.addProperty("speed", 0);
            drivers.put(d.get("loginId").getAsInt(), d);
        }
        JsonObject version = seed.getAsJsonObject("version");
        byte[] apk = new byte[version.get("size").getAsInt()];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31 + 7);
        files.put(version.get("fileName").getAsString(), apk);
    }

    int nextId() {
        return nextId++;
    }

    /** A copy of a seed list */
    List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (u.get("loginUsername").getAsString().equals(phone)) return u;
        }
        return null;
    }

    String saveFile(byte[] bytes, String ext) {
        String name = "f" + nextId() + "." + ext;
        files.put(name, bytes);
        return name;
    }

    /** Straight-line distance in metres */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double get(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Page {page} (from 1) of {size} */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(page - 1, 0) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }
}
