// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * driverLoc: drivers near a point, a driver's position, route still to drive and track. Drivers
 * move only at the order's steps: a route is planned on each leg, and arriving drives it.
 */
final class DriverLoc implements Server.Service {

    /** Metres per second a driver is reckoned to go */
    private static final double SPEED = 8.3;
    private final State s;

    DriverLoc(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        switch (c.method) {
            case "findNear": {
                double lat = c.num("latitude"), lng = c.num("longitude");
                double radius = (c.has("radius") ? c.num("radius") : 5) * 1000;
                int type = c.integer("type");
                Set<Integer> statuses = new HashSet<>();
                if (c.p.get("status") instanceof JsonArray) {
                    for (JsonElement e : c.p.getAsJsonArray("status")) statuses.add(e.getAsInt());
                } else {
                    statuses.add(2);
                }
                List<JsonObject> near = new ArrayList<>();
                for (JsonObject d : s.drivers.values()) {
                    double m = State.distance(lat, lng, State.get(d, "latitude"), State.get(d, "longitude"));
                    if (m > radius || !statuses.contains(d.get("status").getAsInt())) continue;
                    if (type != 0 && !serves(d, type)) continue;
                    JsonObject n = new JsonObject();
                    n.add("loginId", d.get("loginId"));
                    n.add("latitude", d.get("latitude"));
                    n.add("longitude", d.get("longitude"));
                    n.add("orientation", d.get("orientation"));
                    n.addProperty("time", System.currentTimeMillis());
                    n.addProperty("distance", Math.round(m));
                    n.addProperty("duration", Math.round(m / SPEED));
                    near.add(n);
                }
                near.sort(Comparator.comparingDouble(n -> n.get("distance").getAsDouble()));
                int limit = c.has("limit") ? c.integer("limit") : 20;
                return near.size() > limit ? near.subList(0, limit) : near;
            }
            case "getPlanRoute": {
                JsonObject route = s.routes.get(driver(c.integer("driverId")).get("loginId").getAsInt());
                if (route == null) return null;
                if (route.get("version").getAsInt() != c.integer("version")) return route;
                JsonObject same = new JsonObject();
                same.add("version", route.get("version"));
                same.add("loc", new JsonArray());
                return same;
            }
            case "getLoc": {
                JsonObject d = driver(c.integer("driverId"));
                JsonObject loc = new JsonObject();
                for (String key : new String[]{"latitude", "longitude", "orientation", "speed"}) loc.add(key, d.get(key));
                loc.addProperty("time", System.currentTimeMillis());
                return loc;
            }
            case "getTrack": {
                long start = c.lng("startTime"), end = c.lng("endTime") > 0 ? c.lng("endTime") : System.currentTimeMillis();
                List<JsonObject> track = new ArrayList<>();
                if (start <= 0) return track;
                for (JsonObject p : s.tracks.getOrDefault(c.integer("driverId"), new ArrayList<>())) {
                    long t = p.get("time").getAsLong();
                    if (t >= start && t <= end) {
                        JsonObject point = new JsonObject();
                        point.add("latitude", p.get("latitude"));
                        point.add("longitude", p.get("longitude"));
                        track.add(point);
                    }
                }
                return track;
            }
            default:
                throw c.unknown();
        }
    }

    JsonObject driver(int id) {
        JsonObject d = s.drivers.get(id);
        if (d == null) throw new Server.Fail("司机不存在");
        return d;
    }

    /** The nearest online driver of the service type (or of any, if none has it) */
    JsonObject nearestFree(int type, double lat, double lng) {
        JsonObject best = null;
        double bestScore = Double.MAX_VALUE;
        for (JsonObject d : s.drivers.values()) {
            if (d.get("status").getAsInt() != 2) continue;
            double score = State.distance(lat, lng, State.get(d, "latitude"), State.get(d, "longitude")) + (serves(d, type) ? 0 : 1e9);
            if (score < bestScore) {
                best = d;
                bestScore = score;
            }
        }
        if (best == null) throw new Server.Fail("暂无空闲司机");
        return best;
    }

    private static boolean serves(JsonObject d, int type) {
        for (JsonElement t : d.getAsJsonArray("serviceTypes")) {
            if (t.getAsInt() == type) return true;
        }
        return false;
    }

    /** A new route from where the driver is to the point, ten legs of a straight line */
    void plan(JsonObject d, double lat, double lng) {
        JsonArray loc = new JsonArray();
        double lat0 = State.get(d, "latitude"), lng0 = State.get(d, "longitude");
        for (int i = 0; i <= 10; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("latitude", Math.round((lat0 + (lat - lat0) * i / 10) * 1e6) / 1e6);
            p.addProperty("longitude", Math.round((lng0 + (lng - lng0) * i / 10) * 1e6) / 1e6);
            loc.add(p);
        }
        setRoute(d, loc);
    }

    void setRoute(JsonObject d, JsonArray loc) {
        int id = d.get("loginId").getAsInt();
        JsonObject old = s.routes.get(id);
        JsonObject route = new JsonObject();
        route.addProperty("version", old == null ? 1 : old.get("version").getAsInt() + 1);
        route.add("loc", loc);
        s.routes.put(id, route);
    }

    /** Drives the planned route between the two times, logging the track; the route is then empty */
    void drive(JsonObject d, long from, long to) {
        JsonArray loc = s.routes.containsKey(d.get("loginId").getAsInt())
                ? s.routes.get(d.get("loginId").getAsInt()).getAsJsonArray("loc") : new JsonArray();
        for (int i = 0; i < loc.size(); i++) {
            JsonObject p = loc.get(i).getAsJsonObject();
            moveTo(d, State.get(p, "latitude"), State.get(p, "longitude"), from + (to - from) * i / Math.max(1, loc.size() - 1));
        }
        setRoute(d, new JsonArray());
    }

    void moveTo(JsonObject d, double lat, double lng, long time) {
        double lat0 = State.get(d, "latitude"), lng0 = State.get(d, "longitude");
        if (lat != lat0 || lng != lng0) {
            d.addProperty("orientation", Math.round((Math.toDegrees(Math.atan2(lng - lng0, lat - lat0)) + 360) % 360));
        }
        d.addProperty("latitude", lat);
        d.addProperty("longitude", lng);
        JsonObject p = new JsonObject();
        p.addProperty("latitude", lat);
        p.addProperty("longitude", lng);
        p.addProperty("time", time);
        s.tracks.computeIfAbsent(d.get("loginId").getAsInt(), k -> new ArrayList<>()).add(p);
    }
}
