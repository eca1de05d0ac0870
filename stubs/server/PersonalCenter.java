package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** personalCenter: login name, certification, person info, common addresses, urgent contacts */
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
            default:
                throw c.unknown();
        }
    }

    private static void setAddress(Server.Call c, JsonObject u, String key, String prefix) {
        u.addProperty(key, c.need("address", "请选择地址"));
        u.addProperty(prefix + "Longitude", c.num("longitude"));
        u.addProperty(prefix + "Latitude", c.num("latitude"));
    }
}
