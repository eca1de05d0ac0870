// Part of the stand-in for the app's server (see Server.java).
package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/** accessSystem: picture and SMS codes, register, log in and out, the user, the newest version */
final class AccessSystem implements Server.Service {

    private final State s;
    private final Random random = new Random();

    AccessSystem(State s) {
        this.s = s;
    }

    @Override
    public Object call(Server.Call c) {
        switch (c.method) {
            case "getVerifyCode": {
                String phone = c.need("phone", "请输入手机号");
                String code = digits(4);
                s.graphCodes.put(phone, code);
                System.out.println("picture code for " + phone + ": " + code);
                return png(code);
            }
            case "getSmsCaptcha": {
                String phone = c.need("phone", "请输入手机号");
                if (!c.need("graphCode", "请输入图形验证码").equalsIgnoreCase(s.graphCodes.get(phone))) {
                    throw new Server.Fail("图形验证码错误");
                }
                s.graphCodes.remove(phone);
                String code = digits(6);
                s.smsCodes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return code;
            }
            case "isSmsCaptcha":
                return c.has("smsCode") && c.str("smsCode").equals(s.smsCodes.get(c.str("phone")));
            case "register": {
                String phone = c.need("phone", "请输入手机号");
                String password = c.need("password", "请输入密码");
                if (!password.equals(c.str("password2"))) throw new Server.Fail("两次输入的密码不一致");
                if (s.userByPhone(phone) != null) throw new Server.Fail("该手机号已注册");
                checkSms(s, phone, c.str("smsCode"));
                int id = s.nextId();
                JsonObject u = new JsonObject();
                u.addProperty("id", id);
                u.addProperty("loginId", 10000 + id);
                u.addProperty("loginUsername", phone);
                u.addProperty("phone", phone);
                u.addProperty("loginType", "1");
                u.addProperty("level", "1");
                u.addProperty("status", "1");
                u.addProperty("nickName", "乘客" + phone.substring(Math.max(0, phone.length() - 4)));
                u.addProperty("areaId", c.integer("areaCode"));
                s.users.put(id, u);
                s.passwords.put(id, password);
                s.balances.put(id, s.seed.get("balance").getAsDouble());
                c.message = "注册成功";
                return null;
            }
            case "forgetPwd": {
                String phone = c.need("phone", "请输入手机号");
                JsonObject u = s.userByPhone(phone);
                if (u == null) throw new Server.Fail("该手机号未注册");
                checkSms(s, phone, c.str("smsCode"));
                s.passwords.put(u.get("id").getAsInt(), c.need("password", "请输入密码"));
                return null;
            }
            case "loginByPwd": {
                JsonObject u = s.userByPhone(c.need("loginName", "请输入手机号"));
                int id = u == null ? 0 : u.get("id").getAsInt();
                if (u == null || !s.passwords.get(id).equals(c.str("password"))) throw new Server.Fail("账号或密码错误");
                String token = UUID.randomUUID().toString();
                s.tokens.put(token, id);
                return token;
            }
            case "getUserByToken":
                return c.user();
            case "logout":
                c.user();
                s.tokens.remove(c.token);
                return null;
            case "getNewestVersion": {
                JsonObject v = s.seed.getAsJsonObject("version").deepCopy();
                if (!v.get("mobileType").getAsString().equals(c.deviceType)) return null;
                v.addProperty("filePath", c.url(v.remove("fileName").getAsString()));
                v.remove("size");
                return v;
            }
            default:
                throw c.unknown();
        }
    }

    /** The SMS code last sent to the phone must match; it is used up */
    static void checkSms(State s, String phone, String code) {
        if (code == null || !code.equals(s.smsCodes.get(phone))) throw new Server.Fail("短信验证码错误");
        s.smsCodes.remove(phone);
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** bits a–g of the seven segments of each digit */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** The code drawn as seven-segment digits, PNG */
    private static byte[] png(String code) {
        System.setProperty("java.awt.headless", "true");
        int w = 20, h = 32, t = 4;
        BufferedImage img = new BufferedImage(code.length() * 28 + 12, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1F4E9A));
        for (int i = 0; i < code.length(); i++) {
            int bits = SEGMENTS[code.charAt(i) - '0'], x = 10 + i * 28, y = 8;
            int[][] rects = {{x, y, w, t}, {x + w - t, y, t, h / 2}, {x + w - t, y + h / 2, t, h / 2},
                    {x, y + h - t, w, t}, {x, y + h / 2, t, h / 2}, {x, y, t, h / 2}, {x, y + (h - t) / 2, w, t}};
            for (int k = 0; k < 7; k++) {
                if ((bits >> k & 1) != 0) g.fillRect(rects[k][0], rects[k][1], rects[k][2], rects[k][3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
