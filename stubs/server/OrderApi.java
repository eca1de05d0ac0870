// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * orderApi: orders created, found, cancelled, changed, paid and evaluated; and the driver's steps
 * (admin). Statuses as the app's Constant.OrderStatus: 1 created, 2 taken, 7 driver waiting, 3 in
 * trip, 8 destination changed in trip, 4 arrived (fee fixed), 5 paid, 6 cancelled. A U代驾 (type 8)
 * order takes one of the member's bought uses, given back if it is cancelled.
 * Also invoice: the paid orders not yet invoiced, and invoice applications for them.
 */
final class OrderApi implements Server.Service {

    private static final List<String> ONGOING = Arrays.asList("1", "2", "7", "3", "8", "4");
    private static final List<String> CANCELLABLE = Arrays.asList("1", "2", "7");
    private final State s;
    private final DriverLoc loc;

    OrderApi(State s, DriverLoc loc) {
        this.s = s;
        this.loc = loc;
    }

    @Override
    public Object call(Server.Call c) {
        switch (c.method) {
            case "createOrder": {
                JsonObject u = c.user();
                int memberId = u.get("id").getAsInt();
                for (JsonObject o : s.orders.values()) {
                    if (o.get("memberId").getAsInt() == memberId && ONGOING.contains(status(o))) throw new Server.Fail("您有未完成的订单");
                }
                c.need("reservationAddress", "请选择出发地");
                ProductApi.items(s, c.integer("serviceType"));
                if (c.integer("serviceType") == 8) {
                    int remain = s.ucarNums.getOrDefault(memberId, 0);
                    if (remain <= 0) throw new Server.Fail("U代驾次数不足，请先购买");
                    s.ucarNums.put(memberId, remain - 1);
                }
                JsonObject o = c.p.deepCopy();
                int id = s.nextId();
                long now = System.currentTimeMillis();
                o.addProperty("id", id);
                o.addProperty("orderNo", String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", now, id));
                o.addProperty("memberId", memberId);
                if (!c.has("memberPhone")) o.add("memberPhone", u.get("loginUsername"));
                for (String flag : new String[]{"carpoolFlag", "appointmentFlag"}) {
                    if (!c.has(flag)) o.addProperty(flag, "0");
                }
                o.addProperty("orderStatus", "1");
                o.addProperty("driverId", 0);
                o.addProperty("orderTime", now);
                o.addProperty("orderStartTime", 0);
                o.addProperty("orderEndTime", 0);
                o.addProperty("orderFee", 0);
                o.addProperty("addAmount", c.num("addAmount"));
                o.addProperty("roadToll", 0);
                o.addProperty("otherCharges", 0);
                o.addProperty("offsetFee", c.num("offsetFee"));
                o.addProperty("discountAmount", 0);
                o.addProperty("realAmount", 0);
                o.addProperty("paymentType", "");
                o.addProperty("serviceScore", 0);
                s.orders.put(id, o);
                c.message = "下单成功";
                return o;
            }
            case "queryOrdering": {
                int memberId = c.has("memberId") ? c.integer("memberId") : c.user().get("id").getAsInt();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : mine(memberId)) {
                    if (ONGOING.contains(status(o))) list.add(o);
                }
                return list;
            }
            case "historicalOrder":
                return State.page(mine(c.user().get("id").getAsInt()), c.integer("page"), c.integer("pageSize"));
            case "getOrderDetailsByOrderId":
                return own(c);
            case "getOrderDriverInformation": {
                JsonObject o = own(c);
                if (o.get("driverId").getAsInt() == 0) throw new Server.Fail("暂无司机接单");
                JsonObject d = loc.driver(o.get("driverId").getAsInt());
                JsonObject info = new JsonObject();
                info.add("driverId", d.get("loginId"));
                for (String key : new String[]{"driverName", "callName", "driverTelephone", "avgScore", "avgOrderCount", "carId",
                        "carBrandName", "carModelName", "carColorName", "licensePlateNo", "companyName"}) {
                    info.add(key, d.get(key));
                }
                info.addProperty("carName", State.text(d, "carBrandName") + State.text(d, "carModelName"));
                info.addProperty("driverHeader", "");
                info.addProperty("memberCancelTime", o.get("takeTime").getAsLong() + s.seed.get("freeCancelMinutes").getAsLong() * 60000);
                return info;
            }
            case "updateOrder": {
                JsonObject o = own(c);
                String status = c.need("orderStatus", "请指定订单状态");
                if (status.equals("6")) {
                    if (!CANCELLABLE.contains(status(o))) throw new Server.Fail("行程已开始，无法取消");
                    cancel(o);
                    c.message = "订单已取消";
                } else if (status.equals("8")) {
                    if (!ONGOING.contains(status(o)) || status(o).equals("4")) throw new Server.Fail("行程已结束，无法修改");
                    o.addProperty("destinationAddress", c.need("destinationAddress", "请选择目的地"));
                    o.addProperty("endLatitude", c.num("endLatitude"));
                    o.addProperty("endLongitude", c.num("endLongitude"));
                    if (status(o).equals("3") || status(o).equals("8")) {
                        o.addProperty("orderStatus", "8");
                        loc.plan(loc.driver(o.get("driverId").getAsInt()), c.num("endLatitude"), c.num("endLongitude"));
                    }
                    c.message = "目的地已修改";
                } else {
                    throw new Server.Fail("不支持的订单状态：" + status);
                }
                return null;
            }
            case "orderPay": {
                JsonObject u = c.user();
                JsonObject o = own(c);
                if (!status(o).equals("4")) throw new Server.Fail("订单当前不可支付");
                double total = State.get(o, "orderFee") + State.get(o, "addAmount") + State.get(o, "roadToll")
                        + State.get(o, "otherCharges") - State.get(o, "offsetFee");
                JsonObject coupon = c.integer("memberCouponId") > 0 ? CouponApi.coupon(s, u, c.integer("memberCouponId")) : null;
                double discount = coupon == null ? 0 : CouponApi.discount(coupon, total);
                double pay = State.round(Math.max(0, total - discount));
                String type = c.need("paymentType", "请选择支付方式");
                if (type.equals("1")) {
                    int id = u.get("id").getAsInt();
                    if (s.balances.get(id) < pay) throw new Server.Fail("余额不足");
                    s.balances.put(id, State.round(s.balances.get(id) - pay));
                    if (coupon != null) coupon.addProperty("status", "1");
                    o.addProperty("orderStatus", "5");
                    o.addProperty("paymentType", "1");
                    o.addProperty("discountAmount", discount);
                    o.addProperty("memberCouponId", coupon == null ? 0 : c.integer("memberCouponId"));
                    o.addProperty("realAmount", pay);
                    c.message = "支付成功";
                    return null;
                }
                if (!type.equals("2") && !type.equals("3")) throw new Server.Fail("不支持的支付方式");
                // online payment: the order waits for the pay service, which is not reached here
                JsonObject data = new JsonObject();
                data.addProperty("payOrderNo", "P" + o.get("orderNo").getAsString());
                data.addProperty("orderString", "out_trade_no=P" + o.get("orderNo").getAsString() + "&total_amount=" + pay);
                data.addProperty("prepayId", "P" + o.get("orderNo").getAsString());
                data.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                data.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.addProperty("packageValue", "Sign=WXPay");
                c.message = "请完成支付";
                return data;
            }
            case "orderEvaluate": {
                JsonObject o = own(c);
                if (!status(o).equals("5")) throw new Server.Fail("订单支付后才能评价");
                if (State.get(o, "serviceScore") > 0) throw new Server.Fail("该订单已评价");
                double score = c.num("serviceScore");
                if (score < 1 || score > 5) throw new Server.Fail("请为司机评分");
                o.addProperty("serviceScore", score);
                o.addProperty("evaluateContent", c.str("content"));
                JsonObject d = loc.driver(o.get("driverId").getAsInt());
                double n = State.get(d, "avgOrderCount");
                d.addProperty("avgScore", State.round((State.get(d, "avgScore") * n + score) / (n + 1)));
                d.addProperty("avgOrderCount", n + 1);
                return null;
            }
            case "getInvoiceOrderList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : mine(c.user().get("id").getAsInt())) {
                    if (status(o).equals("5") && !o.has("invoiceId")) list.add(o);
                }
                return list;
            }
            case "invoiceApply": {
                JsonObject invoice = new JsonObject();
                invoice.addProperty("id", s.nextId());
                invoice.addProperty("title", c.need("title", "请输入发票抬头"));
                invoice.addProperty("taxNo", c.str("taxNo"));
                invoice.addProperty("email", c.need("email", "请输入邮箱"));
                invoice.add("orderIds", c.p.get("orderIds"));
                List<JsonObject> orders = new ArrayList<>();
                if (c.p.has("orderIds") && c.p.get("orderIds").isJsonArray()) {
                    for (JsonElement id : c.p.getAsJsonArray("orderIds")) orders.add(own(c, id.getAsInt()));
                }
                if (orders.isEmpty()) throw new Server.Fail("请选择行程");
                for (JsonObject o : orders) {
                    if (!status(o).equals("5") || o.has("invoiceId")) throw new Server.Fail("行程" + o.get("orderNo").getAsString() + "不可开票");
                }
                for (JsonObject o : orders) o.add("invoiceId", invoice.get("id"));
                s.invoices.add(invoice);
                c.message = "申请成功";
                return null;
            }
            default:
                throw c.unknown();
        }
    }

    /** A driver's step (admin): 2 take, 7 at the pick-up point, 3 start, 4 arrive, 6 cancel */
    JsonObject step(int id, String status, int driverId) {
        JsonObject o = s.orders.get(id);
        if (o == null) throw new Server.Fail("no order " + id);
        String now = status(o);
        long time = System.currentTimeMillis();
        double startLat = State.get(o, "startLatitude"), startLng = State.get(o, "startLongitude");
        switch (status) {
            case "2": {
                need(now, "1");
                JsonObject d = driverId > 0 ? loc.driver(driverId) : loc.nearestFree(o.get("serviceType").getAsInt(), startLat, startLng);
                if (d.get("status").getAsInt() != 2) throw new Server.Fail("driver " + driverId + " is not free");
                d.addProperty("status", 3);
                o.add("driverId", d.get("loginId"));
                o.add("driverName", d.get("driverName"));
                o.add("driverPhone", d.get("driverTelephone"));
                o.addProperty("takeTime", time);
                loc.plan(d, startLat, startLng);
                break;
            }
            case "7": {
                need(now, "2");
                JsonObject d = loc.driver(o.get("driverId").getAsInt());
                loc.drive(d, o.get("takeTime").getAsLong(), time);
                break;
            }
            case "3": {
                need(now, "7");
                o.addProperty("orderStartTime", time);
                loc.plan(loc.driver(o.get("driverId").getAsInt()), State.get(o, "endLatitude"), State.get(o, "endLongitude"));
                break;
            }
            case "4": {
                need(now, "3", "8");
                JsonObject d = loc.driver(o.get("driverId").getAsInt());
                long start = o.get("orderStartTime").getAsLong();
                loc.drive(d, start, time);
                d.addProperty("status", 2);
                o.addProperty("orderEndTime", time);
                double km = State.distance(startLat, startLng, State.get(o, "endLatitude"), State.get(o, "endLongitude")) / 1000;
                int type = o.get("serviceType").getAsInt();
                JsonObject item = null;
                for (JsonObject i : ProductApi.items(s, type)) {
                    if (item == null || i.get("itemId").getAsInt() == State.get(o, "serviceItem")) item = i;
                }
                JsonObject line = null;
                if (type == 6) {
                    for (JsonObject l : s.list("lines")) {
                        if (l.get("id").getAsInt() == State.get(o, "splineId")) line = l;
                    }
                }
                int peoples = Math.max(1, (int) State.get(o, "orderMembers"));
                JsonObject fee = ProductApi.fee(s, item, line, km, (time - start) / 60000.0, start, peoples, "1".equals(State.text(o, "carpoolFlag")));
                o.add("orderFee", fee.get("totalFee"));
                o.addProperty("realDistance", State.round(km));
                o.addProperty("realAmount", State.round(State.get(o, "orderFee") + State.get(o, "addAmount") - State.get(o, "offsetFee")));
                break;
            }
            case "6":
                if (!CANCELLABLE.contains(now)) throw new Server.Fail("order " + id + " can't be cancelled in status " + now);
                cancel(o);
                return o;
            default:
                throw new Server.Fail("status must be 2, 7, 3, 4 or 6");
        }
        o.addProperty("orderStatus", status);
        return o;
    }

    /** A chat message from the order's driver (admin) */
    JsonObject driverChat(int id, String content) {
        JsonObject o = s.orders.get(id);
        if (o == null || o.get("driverId").getAsInt() == 0) throw new Server.Fail("no order " + id + " with a driver");
        if (content.isEmpty()) throw new Server.Fail("content is empty");
        ChatLogApi.save(s, o.get("orderNo").getAsString(), "1", o.get("driverId").getAsString(), o.get("memberId").getAsString(), content);
        return o;
    }

    private void cancel(JsonObject o) {
        o.addProperty("orderStatus", "6");
        if (o.get("serviceType").getAsInt() == 8) s.ucarNums.merge(o.get("memberId").getAsInt(), 1, Integer::sum);
        if (o.get("driverId").getAsInt() > 0) {
            JsonObject d = loc.driver(o.get("driverId").getAsInt());
            d.addProperty("status", 2);
            loc.setRoute(d, new JsonArray());
        }
    }

    private static void need(String now, String... from) {
        if (!Arrays.asList(from).contains(now)) {
            throw new Server.Fail("order is in status " + now + ", this step needs " + String.join(" or ", from));
        }
    }

    private static String status(JsonObject o) {
        return o.get("orderStatus").getAsString();
    }

    /** The member's orders, newest first */
    private List<JsonObject> mine(int memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.orders.values()) {
            if (o.get("memberId").getAsInt() == memberId) list.add(0, o);
        }
        return list;
    }

    /** The user's order named by "id" or "orderId" */
    private JsonObject own(Server.Call c) {
        return own(c, c.integer(c.has("id") ? "id" : "orderId"));
    }

    /** The user's order of that id */
    static JsonObject own(Server.Call c, int id) {
        JsonObject o = c.state.orders.get(id);
        if (o == null || o.get("memberId").getAsInt() != c.user().get("id").getAsInt()) throw new Server.Fail("订单不存在");
        return o;
    }
}
