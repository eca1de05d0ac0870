// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** personalCenter: login name, certification, person info, common addresses, urgent contacts, complaints */
final class PersonalCenter implements Server.Service {

    private final State s;

    PersonalCenter(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        JsonObject u = c.user();
        switch (c.method) {
            case "updateLoginName": {
                String phone = c.need("phone", "请输入新手机号");
                if (s.userByPhone(phone) != null) throw new Server.Fail("该手机号已注册");
                AccessSystem.checkSms(s, phone, c.str("smsCode"));
                u.addProperty("loginUsername", phone);
                u.addProperty("phone", phone);
                return null;
            }
            case "realNameCertification": {
                String name = c.need("realName", "请输入真实姓名");
                String idCard = c.need("idCard", "请输入身份证号");
                if (!idCard.matches("\\d{17}[\\dXx]")) throw new Server.Fail("身份证号格式错误");
                u.addProperty("realName", name);
                u.addProperty("idCard", idCard);
                return null;
            }
            case "updateMemberOtherInfo":
                c.need("nickName", "请输入昵称");
                for (String key : new String[]{"nickName", "headPortrait", "sex", "profession", "personalSignature"}) {
                    if (c.has(key)) u.addProperty(key, c.str(key));
                }
                return null;
            case "setCommonlyUsedHomeAddress":
                setAddress(c, u, "commonlyUsedHomeAddress", "home");
                return null;
            case "setCommonlyUsedCompanyAddress":
                setAddress(c, u, "commonlyUsedCompanyAddress", "company");
                return null;
            case "getMemberEmergencyContactList":
                return s.contacts.getOrDefault(u.get("id").getAsInt(), new ArrayList<>());
            case "saveMemberEmergencyContact": {
                JsonObject contact = new JsonObject();
                contact.addProperty("id", s.nextId());
                contact.addProperty("name", c.need("name", "请输入联系人姓名"));
                contact.addProperty("phone", c.need("phone", "请输入联系人手机号"));
                List<JsonObject> list = s.contacts.computeIfAbsent(u.get("id").getAsInt(), k -> new ArrayList<>());
                list.add(contact);
                return contact;
            }
            case "complaint": {
                JsonObject o = OrderApi.own(c, c.integer("orderId"));
                JsonObject complaint = new JsonObject();
                complaint.add("orderId", o.get("id"));
                complaint.add("orderNo", o.get("orderNo"));
                complaint.add("memberId", u.get("id"));
                complaint.add("driverId", o.get("driverId"));
                complaint.addProperty("content", c.need("content", "请输入投诉内容"));
                complaint.addProperty("createTime", System.currentTimeMillis());
                s.complaints.add(complaint);
                return null;
            }
            case "updateLoginPassword":
                AccessSystem.checkSms(s, u.get("loginUsername").getAsString(), c.str("smsCode"));
                s.passwords.put(u.get("id").getAsInt(), c.need("password", "请输入密码"));
                return null;
            case "deleteMemberEmergencyContact":
                s.contacts.getOrDefault(u.get("id").getAsInt(), new ArrayList<>()).removeIf(x -> x.get("id").getAsInt() == c.integer("id"));
                return null;
            case "getProvisionWebPageList":
                return s.seed.get("provisions");
            case "getMemberShareTrip":
                return u.has("shareTrip") ? u.get("shareTrip").getAsString() : "0";
            case "setMemberShareTripStatus":
                u.addProperty("shareTrip", c.need("status", "状态"));
                return null;
            default:
                throw c.unknown();
        }
    }

    /** The params carry the PersonBean keys: commonlyUsedHomeAddress, homeLongitude, homeLatitude (or company's) */
    private static void setAddress(Server.Call c, JsonObject u, String key, String prefix) {
        u.addProperty(key, c.need(key, "请选择地址"));
        u.addProperty(prefix + "Longitude", c.num(prefix + "Longitude"));
        u.addProperty(prefix + "Latitude", c.num(prefix + "Latitude"));
    }
}
