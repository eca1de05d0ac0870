// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** chatLogApi: messages of an order between passenger (type "0") and driver ("1"), newest first */
final class ChatLogApi implements Server.Service {

    private final State s;

    ChatLogApi(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        JsonObject u = c.user();
        // the app sends the order's number under "orderId"
        String orderNo = c.need("orderId", "订单号为空");
        JsonObject order = null;
        for (JsonObject o : s.orders.values()) {
            if (o.get("orderNo").getAsString().equals(orderNo) && o.get("memberId").getAsInt() == u.get("id").getAsInt()) order = o;
        }
        if (order == null) throw new Server.Fail("订单不存在");
        switch (c.method) {
            case "saveChat":
                return save(s, orderNo, "0", u.get("id").getAsString(), order.get("driverId").getAsString(), c.need("content", "消息为空"));
            case "getChatLogList": {
                List<JsonObject> newest = new ArrayList<>();
                for (JsonObject m : s.chats.getOrDefault(orderNo, new ArrayList<>())) newest.add(0, m);
                return State.page(newest, c.integer("page"), c.integer("pageSize"));
            }
            default:
                throw c.unknown();
        }
    }

    static JsonObject save(State s, String orderNo, String type, String sendId, String receiveId, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("sendId", sendId);
        m.addProperty("receiveId", receiveId);
        m.addProperty("content", content);
        m.addProperty("createTime", System.currentTimeMillis());
        s.chats.computeIfAbsent(orderNo, k -> new ArrayList<>()).add(m);
        return m;
    }
}
