// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;

/** alarmApi: one-key alarm launched, voice added, found while active, cancelled; each is logged */
final class AlarmApi implements Server.Service {

    private final State s;

    AlarmApi(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        JsonObject u = c.user();
        int memberId = u.get("id").getAsInt();
        switch (c.method) {
            case "getAlarmInfo": {
                String phone = c.has("memberPhone") ? c.str("memberPhone") : u.get("loginUsername").getAsString();
                for (JsonObject a : s.alarms.values()) {
                    if (a.get("memberPhone").getAsString().equals(phone) && a.get("active").getAsBoolean()) return a;
                }
                return null;
            }
            case "launchAlarm": {
                JsonObject a = new JsonObject();
                int id = s.nextId();
                a.addProperty("id", id);
                a.addProperty("memberId", memberId);
                a.add("memberPhone", u.get("loginUsername"));
                if (c.has("orderId")) a.addProperty("orderId", c.integer("orderId"));
                a.addProperty("alarmType", "1");
                a.addProperty("alarmAddress", c.str("alarmAddress"));
                a.addProperty("alarmLongitude", c.num("alarmLongitude"));
                a.addProperty("alarmLatitude", c.num("alarmLatitude"));
                StringBuilder contacter = new StringBuilder();
                for (JsonObject contact : s.contacts.getOrDefault(memberId, new ArrayList<>())) {
                    contacter.append(contacter.length() > 0 ? "," : "").append(contact.get("name").getAsString()).append(' ').append(contact.get("phone").getAsString());
                }
                a.addProperty("alarmContacter", contacter.toString());
                a.addProperty("alarmAttachment", "");
                a.addProperty("active", true);
                a.addProperty("createTime", System.currentTimeMillis());
                s.alarms.put(id, a);
                System.out.println("ALARM " + id + " from " + a.get("memberPhone").getAsString() + " at " + c.str("alarmAddress")
                        + " (" + c.num("alarmLatitude") + ", " + c.num("alarmLongitude") + "), contacts: " + contacter);
                return id;
            }
            case "uploadVoice": {
                JsonObject a = active(c, memberId);
                String url = c.url(s.saveFile(Base64.getDecoder().decode(c.need("file", "语音为空")), c.has("ext") ? c.str("ext") : "amr"));
                String attachment = a.get("alarmAttachment").getAsString();
                a.addProperty("alarmAttachment", attachment.isEmpty() ? url : attachment + "," + url);
                System.out.println("ALARM " + a.get("id").getAsInt() + " voice: " + url);
                return null;
            }
            case "cancelAlarm":
                active(c, memberId).addProperty("active", false);
                System.out.println("ALARM " + c.integer("alarmId") + " cancelled");
                return null;
            default:
                throw c.unknown();
        }
    }

    private JsonObject active(Server.Call c, int memberId) {
        JsonObject a = s.alarms.get(c.integer("alarmId"));
        if (a == null || a.get("memberId").getAsInt() != memberId || !a.get("active").getAsBoolean()) throw new Server.Fail("报警不存在或已取消");
        return a;
    }
}
