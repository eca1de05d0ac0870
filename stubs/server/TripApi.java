// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * tripApi: carpool (顺风车) trips published by members (passengers) and drivers (owners), each
 * member's own, and how many passengers wait near a point, by district (in-city) or by
 * destination city (cross-city). Statuses as Constant.SFCOrderStatus; published trips are "0".
 */
final class TripApi implements Server.Service {

    private final State s;

    TripApi(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        JsonObject u = c.user();
        switch (c.method) {
            case "memberTripPulish":
            case "driverTripPulish": {
                boolean member = c.method.startsWith("member");
                c.need("reservationAddress", "请选择出发地");
                c.need("destinationAddress", "请选择目的地");
                if (c.lng("earlyTime") <= 0 || c.lng("laterTime") < c.lng("earlyTime")) throw new Server.Fail("请选择出发时间");
                JsonObject t = c.p.deepCopy();
                t.addProperty("id", String.valueOf(s.nextId()));
                t.add("loginId", u.get("loginId"));
                t.addProperty("status", "0");
                t.addProperty("laterTime", String.valueOf(c.lng("laterTime")));
                if (member) {
                    t.addProperty("memberId", u.get("id").getAsString());
                    t.add("memberName", u.get("nickName"));
                    s.memberTrips.add(t);
                } else {
                    t.addProperty("driverId", u.get("id").getAsString());
                    t.add("driverName", u.get("nickName"));
                    t.addProperty("startTime", c.lng("earlyTime"));
                    s.driverTrips.add(t);
                }
                c.message = "发布成功";
                return null;
            }
            case "allMemberTrip":
                return own(c, u, s.memberTrips);
            case "allDriverTrip":
                return own(c, u, s.driverTrips);
            case "matchMemberTripMapByLocation": {
                String cityType = c.has("cityType") ? c.str("cityType") : "0";
                double radius = s.seed.get("nearRadiusKm").getAsDouble() * 1000;
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (JsonObject t : s.memberTrips) {
                    if (!"0".equals(State.text(t, "status")) || !cityType.equals(State.text(t, "tripType"))) continue;
                    if (State.distance(c.num("latitude"), c.num("longitude"), State.get(t, "startLat"), State.get(t, "startLng")) > radius) continue;
                    String area = State.text(t, cityType.equals("0") ? "cityNameFrom" : "cityNameTo");
                    counts.merge(area == null ? "其他" : area, (int) State.get(t, "memberNum"), Integer::sum);
                }
                return counts;
            }
            default:
                throw c.unknown();
        }
    }

    /** The trips published by loginId (the user's own by default), newest first */
    private static List<JsonObject> own(Server.Call c, JsonObject u, List<JsonObject> trips) {
        int loginId = c.has("loginId") ? c.integer("loginId") : u.get("loginId").getAsInt();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : trips) {
            if (t.get("loginId").getAsInt() == loginId) list.add(0, t);
        }
        return list;
    }
}
