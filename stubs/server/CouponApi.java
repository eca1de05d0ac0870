// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** couponApi: activities and what joining gives (a coupon, or cash to the balance), coupons and their discount */
final class CouponApi implements Server.Service {

    private final State s;

    CouponApi(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        switch (c.method) {
            case "getActivityList": {
                JsonObject u = c.userOrNull();
                List<JsonObject> list = s.list("activities");
                for (JsonObject a : list) {
                    a.addProperty("joinReachUpperLimit", u != null && joined(u, a) >= a.get("joinLimit").getAsInt());
                }
                return list;
            }
            case "saveMemberCoupon": {
                JsonObject u = c.user();
                JsonObject a = null;
                for (JsonObject each : s.list("activities")) {
                    if (each.get("id").getAsInt() == c.integer("activityId")) a = each;
                }
                if (a == null) throw new Server.Fail("活动不存在");
                if (joined(u, a) >= a.get("joinLimit").getAsInt()) throw new Server.Fail("您已参加过该活动");
                int memberId = u.get("id").getAsInt();
                if (a.get("activityType").getAsInt() == 2) {
                    s.balances.put(memberId, State.round(s.balances.get(memberId) + State.get(a, "rebate")));
                } else {
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("id", s.nextId());
                    for (String key : new String[]{"couponId", "couponName", "couponType", "couponAmount"}) coupon.add(key, a.get(key));
                    coupon.add("activityId", a.get("id"));
                    coupon.addProperty("status", "0");
                    coupon.addProperty("createTime", System.currentTimeMillis());
                    s.coupons.computeIfAbsent(memberId, k -> new ArrayList<>()).add(coupon);
                }
                s.joins.merge(memberId + ":" + a.get("id").getAsInt(), 1, Integer::sum);
                return null;
            }
            case "getMemberCouponList": {
                List<JsonObject> unused = new ArrayList<>();
                for (JsonObject coupon : s.coupons.getOrDefault(c.user().get("id").getAsInt(), new ArrayList<>())) {
                    if (coupon.get("status").getAsString().equals("0")) unused.add(coupon);
                }
                return unused;
            }
            case "getCouponAmount":
                return discount(coupon(s, c.user(), c.integer("memberCouponId")), c.num("totalAmount"));
            default:
                throw c.unknown();
        }
    }

    private int joined(JsonObject u, JsonObject a) {
        return s.joins.getOrDefault(u.get("id").getAsInt() + ":" + a.get("id").getAsInt(), 0);
    }

    /** The member's unused coupon */
    static JsonObject coupon(State s, JsonObject u, int id) {
        for (JsonObject coupon : s.coupons.getOrDefault(u.get("id").getAsInt(), new ArrayList<>())) {
            if (coupon.get("id").getAsInt() == id && coupon.get("status").getAsString().equals("0")) return coupon;
        }
        throw new Server.Fail("优惠券不可用");
    }

    /** What the coupon takes off the amount: its own amount, at most the whole */
    static double discount(JsonObject coupon, double amount) {
        return State.round(Math.min(State.get(coupon, "couponAmount"), amount));
    }
}
