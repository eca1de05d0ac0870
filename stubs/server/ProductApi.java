// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * productApi: service classes, hot-line, prices, intercity cities and lines, U代驾 packages; and
 * uCarApi: a package bought from the balance adds its uses (type, 1 buy, is not told apart).
 */
final class ProductApi implements Server.Service {

    private final State s;

    ProductApi(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        switch (c.method) {
            case "getServiceClass":
                return s.seed.get("serviceClasses");
            case "getCompanyHotLine":
                return s.seed.get("hotLine").getAsString();
            case "getPriceInfo": {
                int type = c.integer("type");
                // U代驾: nothing for a member who never bought uses, else the uses left on each item
                JsonObject u = c.userOrNull();
                Integer remain = u == null ? null : s.ucarNums.get(u.get("id").getAsInt());
                if (type == 8 && remain == null) return new ArrayList<>();
                JsonObject line = null;
                if (type == 6) {
                    line = line(s, c.str("startId"), c.str("endId"));
                    if (line == null) throw new Server.Fail("请选择专线");
                }
                double km = c.num("distance");
                long time = "1".equals(c.str("reServe")) && c.lng("reServeDate") > 0 ? c.lng("reServeDate") : System.currentTimeMillis();
                List<JsonObject> fees = new ArrayList<>();
                for (JsonObject item : items(s, type)) {
                    if (c.integer("itemId") != 0 && c.integer("itemId") != item.get("itemId").getAsInt()) continue;
                    // 顺风车: ifPd "0" is carpool; other services carpool by item
                    boolean pd = type == 5 ? !"1".equals(c.str("ifPd")) : item.get("pdFlag").getAsInt() == 1;
                    fees.add(fee(s, item, line, km, c.num("duration"), time, Math.max(1, c.integer("peoples")), pd));
                    if (type == 8) item.addProperty("ucarRemainNum", remain);
                }
                return fees;
            }
            case "getSpecialLineCityList": {
                boolean start = !"false".equals(c.str("isStartPoint"));
                String side = start ? "start" : "end";
                Map<String, JsonObject> cities = new LinkedHashMap<>();
                for (JsonObject line : s.list("lines")) {
                    JsonObject city = new JsonObject();
                    city.add(side + "Id", line.get(side + "Id"));
                    city.add(side + "CityName", line.get(side + "CityName"));
                    cities.putIfAbsent(line.get(side + "Id").getAsString(), city);
                }
                return cities.values();
            }
            case "getSpecialLineCityAndItemsList": {
                List<JsonObject> lines = new ArrayList<>();
                for (JsonObject line : s.list("lines")) {
                    if (c.has("startAdCode") && !c.str("startAdCode").equals(line.get("startId").getAsString())) continue;
                    if (c.has("endAdCode") && !c.str("endAdCode").equals(line.get("endId").getAsString())) continue;
                    lines.add(line);
                }
                return lines;
            }
            case "getUCarList":
                return s.seed.get("ucars");
            case "buyUCar": {
                JsonObject u = c.user();
                JsonObject ucar = null;
                for (JsonObject each : s.list("ucars")) {
                    if (each.get("id").getAsInt() == c.integer("ucarId")) ucar = each;
                }
                if (ucar == null) throw new Server.Fail("套餐不存在");
                int id = u.get("id").getAsInt();
                double price = State.get(ucar, "price");
                if (s.balances.get(id) < price) throw new Server.Fail("余额不足");
                s.balances.put(id, State.round(s.balances.get(id) - price));
                c.message = "购买成功，剩余代驾" + s.ucarNums.merge(id, ucar.get("num").getAsInt(), Integer::sum) + "次";
                return null;
            }
            default:
                throw c.unknown();
        }
    }

    /** The price items of a service type */
    static List<JsonObject> items(State s, int type) {
        JsonArray items = s.seed.getAsJsonObject("prices").getAsJsonArray(String.valueOf(type));
        if (items == null) throw new Server.Fail("暂不支持该服务");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    static JsonObject line(State s, String startId, String endId) {
        for (JsonObject line : s.list("lines")) {
            if (line.get("startId").getAsString().equals(startId) && line.get("endId").getAsString().equals(endId)) return line;
        }
        return null;
    }

    /**
     * The fee of an item: starting fee, then per kilometre and minute beyond those included, plus a
     * long-distance fee; times 1.2 at night (23:00–5:00); a carpool pays its rate, and half that
     * again for each further person.
     * Intercity: the line's price per seat (carpool) or its charter rate. Minutes unknown count 2 per km.
     */
    static JsonObject fee(State s, JsonObject item, JsonObject line, double km, double minutes, long time, int peoples, boolean pd) {
        double base, dis = 0, longDis = 0;
        if (line != null) {
            base = State.get(line, "price") * State.get(item, "lineRate") * (pd ? peoples : 1);
            item.add("splineId", line.get("id"));
        } else {
            if (minutes <= 0) minutes = km * 2;
            base = State.get(item, "startingAmount");
            dis = Math.max(0, km - State.get(item, "containKilometer")) * State.get(item, "distanceAmount")
                    + Math.max(0, minutes - State.get(item, "containMinute")) * State.get(item, "minuteAmount");
            longDis = Math.max(0, km - State.get(item, "longDistance")) * State.get(item, "longDisAmount");
            int hour = Instant.ofEpochMilli(time).atZone(ZoneId.of("Asia/Shanghai")).getHour();
            double rate = (hour >= 23 || hour < 5 ? s.seed.get("nightRate").getAsDouble() : 1)
                    * (pd ? State.get(item, "pdRate") * (1 + 0.5 * (peoples - 1)) : 1);
            base *= rate;
            dis *= rate;
            longDis *= rate;
        }
        JsonObject feeList = new JsonObject();
        feeList.addProperty("baseFee", State.round(base));
        feeList.addProperty("disFee", State.round(dis));
        feeList.addProperty("longDisFee", State.round(longDis));
        item.add("feeList", feeList);
        item.addProperty("totalFee", State.round(base + dis + longDis));
        item.addProperty("pdFlag", pd ? 1 : 0);
        item.addProperty("offsetFee", 0);
        item.addProperty("imageUrl", "");
        return item;
    }
}
