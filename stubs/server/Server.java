package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server: the JDK's HTTP server and Gson, all state in memory ({@link State},
 * seeded from seed.json).
 * <ul>
 * <li>POST /getway/api/: the gateway; the body is com.welrivel.common.http.Request's JSON, the answer
 * Result's ({"code":0,"message":…,"data":…}; code 0 is success, 1 a failure told by message);
 * dispatched on service + method to one handler per service.</li>
 * <li>GET /files/{name}: uploaded files and the update package, with Content-Length.</li>
 * <li>POST /admin/order/{id}/status?status=N[&amp;driverId=M]: the driver's steps (2 take, 7 at the
 * pick-up point, 3 start, 4 arrive, 6 cancel); POST /admin/order/{id}/chat?content=…: a driver's
 * chat message. Both answer the order's JSON.</li>
 * </ul>
 * Listens on 127.0.0.1:80; arguments [host [port]] or -Dserver.host / -Dserver.port change that.
 */
public final class Server {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One service group of the gateway */
    interface Service {
        Object call(Call c);
    }

    final State state = new State();
    private final Map<String, Service> services = new HashMap<>();
    private final OrderApi orders;
    private final HttpServer http;

    private Server(String host, int port) throws IOException {
        DriverLoc driverLoc = new DriverLoc(state);
        orders = new OrderApi(state, driverLoc);
        services.put("accessSystem", new AccessSystem(state));
        services.put("personalCenter", new PersonalCenter(state));
        ProductApi product = new ProductApi(state);
        services.put("productApi", product);
        services.put("uCarApi", product);
        services.put("orderApi", orders);
        services.put("invoice", orders);
        services.put("driverLoc", driverLoc);
        services.put("noticeApi", new NoticeApi(state));
        services.put("couponApi", new CouponApi(state));
        services.put("alarmApi", new AlarmApi(state));
        services.put("chatLogApi", new ChatLogApi(state));
        services.put("uploadApi", new UploadApi(state));
        services.put("tripApi", new TripApi(state));
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/getway/api/", this::gateway);
        http.createContext("/files/", this::file);
        http.createContext("/admin/", this::admin);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        String host = args.length > 0 ? args[0] : System.getProperty("server.host", "127.0.0.1");
        int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("server.port", "80"));
        Server server = start(host, port);
        System.out.println("server on http://" + host + ":" + server.port() + "/");
    }

    /** Port 0 takes a free port; {@link #port()} tells which */
    public static Server start(String host, int port) throws IOException {
        return new Server(host, port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void gateway(HttpExchange ex) throws IOException {
        JsonObject result = new JsonObject();
        try {
            JsonObject body = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            Call c = new Call(state, body, ex.getRequestHeaders().getFirst("Host"));
            Service service = services.get(c.service);
            if (service == null) throw new Fail("未知服务：" + c.service);
            JsonElement data = GSON.toJsonTree(service.call(c));
            result.addProperty("code", 0);
            result.addProperty("message", c.message);
            result.add("data", data);
        } catch (Fail f) {
            result.addProperty("code", 1);
            result.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            result.addProperty("code", 1);
            result.addProperty("message", "服务异常：" + e);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = state.files.get(name);
        if (bytes == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            String ext = name.substring(name.lastIndexOf('.') + 1);
            String type = ext.equals("apk") ? "application/vnd.android.package-archive"
                    : ext.equals("png") || ext.equals("jpg") ? "image/" + ext.replace("jpg", "jpeg")
                    : ext.equals("amr") ? "audio/amr" : "application/octet-stream";
            send(ex, 200, type, bytes);
        }
    }

    private void admin(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");   // "", admin, order, {id}, status|chat
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        int code = 200;
        Object answer;
        try {
            if (!"POST".equals(ex.getRequestMethod()) || path.length != 5 || !path[2].equals("order")) {
                throw new Fail("POST /admin/order/{id}/status?status=N or /admin/order/{id}/chat?content=…");
            }
            int id = Integer.parseInt(path[3]);
            if (path[4].equals("status")) {
                answer = orders.step(id, query.getOrDefault("status", ""), Integer.parseInt(query.getOrDefault("driverId", "0")));
            } else if (path[4].equals("chat")) {
                answer = orders.driverChat(id, query.getOrDefault("content", ""));
            } else {
                throw new Fail("unknown admin call " + path[4]);
            }
        } catch (RuntimeException e) {
            code = 400;
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            answer = error;
        }
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A failed operation: the gateway answers code 1 with this message */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message, null, false, false);
        }
    }

    /** One gateway call: its names, token and params */
    static final class Call {
        final State state;
        final String service;
        final String method;
        final String token;
        final String deviceType;
        final JsonObject p;
        private final String host;
        /** The success message; a handler may set its own */
        String message = "成功";

        Call(State state, JsonObject body, String host) {
            this.state = state;
            this.host = host != null ? host : "dsc.example";
            service = text(body, "service");
            method = text(body, "method");
            token = text(body, "token");
            deviceType = text(body, "deviceType");
            p = body.has("params") && body.get("params").isJsonObject() ? body.getAsJsonObject("params") : new JsonObject();
        }

        private static String text(JsonObject o, String key) {
            JsonElement e = o.get(key);
            return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
        }

        boolean has(String key) {
            return text(p, key) != null;
        }

        String str(String key) {
            return text(p, key);
        }

        /** A non-empty text, else the failure message */
        String need(String key, String failure) {
            String s = str(key);
            if (s == null || s.trim().isEmpty()) throw new Fail(failure);
            return s.trim();
        }

        double num(String key) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new Fail("参数错误：" + key);
            }
        }

        int integer(String key) {
            return (int) num(key);
        }

        long lng(String key) {
            return (long) num(key);
        }

        /** The user of the token */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail("请先登录");
            return u;
        }

        JsonObject userOrNull() {
            Integer id = token == null ? null : state.tokens.get(token);
            return id == null ? null : state.users.get(id);
        }

        /** The URL a stored file is served at, on the host the app asked */
        String url(String name) {
            return "http://" + host + "/files/" + name;
        }

        Fail unknown() {
            return new Fail("未知接口：" + service + "." + method);
        }
    }
}
