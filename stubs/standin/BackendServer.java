/*
 * Stand-in for the bureau's backend: a small HTTP server on this machine (the JDK's
 * com.sun.net.httpserver and Gson) answering the app's BaseURL calls from the data file beside it
 * (backend-data.json) and from what the requests say. Replies are JSON
 * {success, msg, result, errors:[{msg}]}; the session is the JSESSIONID cookie it hands out (or a
 * ";jsessionid=" part of the path). Users and passwords live in the data file; what saves send is kept
 * in memory for the server's life. Text messages are not sent: each code goes to {@link #sentCodes}.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.belvalin.framework.core.pay.TriDes;
import com.belvalin.framework.core.utils.DigestUtils;
import com.mirolio.pay.dncryp.BASE64Encoder;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class BackendServer {

    /** Answers one call: the request's form fields and its session, the reply's JSON. */
    public interface Call {
        JsonObject answer(Map<String, String> params, Session session);
    }

    /** Answers one call whose reply is not JSON (a picture). */
    public interface FileCall {
        Reply answer(Map<String, String> params, Session session) throws IOException;
    }

    /** A reply's content type and body. */
    public static class Reply {
        final String type;
        final byte[] body;

        public Reply(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** What the server keeps for one JSESSIONID. */
    public static class Session {
        public final String id;
        public JsonObject user;
        /** The phone the last code of this session went to. */
        public String codePhone;
        /** The phone whose code this session has verified: a find-password reset is for it. */
        public String verifiedPhone;

        Session(String id) {
            this.id = id;
        }
    }

    private final HttpServer http;
    private final String base;
    final JsonObject data;
    final Map<String, Call> calls = new HashMap<String, Call>();
    final Map<String, FileCall> files = new HashMap<String, FileCall>();
    /** The generic query calls (jygjQuery), by their siibusiid. */
    final Map<String, Call> businesses = new HashMap<String, Call>();
    /** The stand-in SMS gateway: the last code sent to each phone. */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<String, String>();
    private final Random random = new Random();
    private final Map<String, Session> sessions = new HashMap<String, Session>();
    /** Each request's path, in order, so a test can wait for one. */
    public final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<String>();

    final File dataFile;
    /** What routes keep beside the data (read marks, orders, counters): reload() clears it too. */
    final java.util.List<Runnable> resets = new java.util.ArrayList<Runnable>();

    public BackendServer(int port, File dataFile) throws IOException {
        this.dataFile = dataFile;
        data = new JsonObject();
        reload();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);

        calls.put("/testLogin", (p, s) -> {
            JsonObject o = new JsonObject();
            o.addProperty("islogin", s.user != null ? "true" : "false");
            return o;
        });
        calls.put("/queryPropaganda", (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("propaganda")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                if (row.get("batch_type").getAsString().equals(p.get("batch_type"))) {
                    String url = row.get("open_url").getAsString();
                    row.addProperty("open_url", url.startsWith("/") ? base + url : url);
                    rows.add(row);
                }
            }
            return ok(rows);
        });
        calls.put("/version/update", (p, s) -> {
            // the download address is on this server: the app opens it as a whole URL
            JsonObject version = data.getAsJsonObject("version").deepCopy();
            String url = version.get("v_url").getAsString();
            version.addProperty("v_url", url.startsWith("/") ? base + url : url);
            return ok(version);
        });

        // Account: login, password, phone, mail and address of the users in the data file.
        calls.put("/login", (p, s) -> {
            JsonObject user = user("loginname", p.get("loginname"));
            // passwords is the password's md5, encrypted as the app encrypts text.
            if (user == null || !decrypt(p.get("passwords")).equals(text(user, "passwords"))) {
                return refuse("用户名或密码错误");
            }
            s.user = user;
            JsonObject dto = user.deepCopy();
            dto.remove("deviceId");
            dto.remove("resetCode");
            return ok(new JsonPrimitive(encrypt(dto.toString())));
        });
        calls.put("/logout", (p, s) -> {
            s.user = null;
            return success("退出成功");
        });
        calls.put("/checkInfo", (p, s) -> {
            JsonObject user = user("loginname", decrypt(p.get("aac147")).toUpperCase());
            // result: the person's number (aac001)
            return user != null && text(user, "name").equals(p.get("aac003"))
                    ? ok(new JsonPrimitive(text(user, "userkey"))) : refuse("姓名与身份证号码不匹配");
        });
        calls.put("/changePassword", (p, s) -> {
            JsonObject user;
            if (p.containsKey("password")) {
                // The logged-in user gives the old password.
                if (s.user == null) {
                    return notLoggedIn();
                }
                if (!DigestUtils.md5(decrypt(p.get("password"))).equals(text(s.user, "passwords"))) {
                    return refuse("原密码错误");
                }
                user = s.user;
            } else {
                // Find-password: the ID number and the user's phone.
                user = user("loginname", p.get("loginname"));
                if (user == null || !text(user, "phone").equals(p.get("phone"))
                        || !p.get("phone").equals(s.verifiedPhone)) {
                    return refuse("身份证号与手机号不匹配");
                }
            }
            String newPassword = decrypt(p.get("newPassword"));
            if (newPassword.equals(text(user, "userkey"))) {
                return refuse("新密码不能设置为个人编号");
            }
            user.addProperty("passwords", DigestUtils.md5(newPassword));
            return success("修改成功");
        });
        calls.put("/fsdx", (p, s) -> {
            if (s.user == null) {
                return notLoggedIn();
            }
            sendCode(s, p.get("bdsj1"));
            return success("验证码已发送");
        });
        calls.put("/fsdxYz", (p, s) -> {
            // Without login: to the user's phone, or any phone for a user who has none.
            JsonObject user = user("loginname", p.get("loginname"));
            if (user == null || !(text(user, "phone").isEmpty() || text(user, "phone").equals(p.get("bdsj1")))) {
                return refuse("手机号与预留手机号不一致");
            }
            sendCode(s, p.get("bdsj1"));
            return success("验证码已发送");
        });
        calls.put("/yzmjy", (p, s) -> {
            if (s.user == null) {
                return notLoggedIn();
            }
            if (!checkCode(p.get("bdsj1"), p.get("yzm"))) {
                return refuse("验证码错误");
            }
            s.user.addProperty("phone", p.get("bdsj1"));
            s.user.addProperty("deviceId", p.containsKey("imei") ? p.get("imei") : "0");
            return success("验证成功");
        });
        calls.put("/yzmjyMdl", (p, s) -> {
            if (!checkCode(s.codePhone, p.get("yzm"))) {
                return refuse("验证码错误");
            }
            s.verifiedPhone = s.codePhone;
            return success("验证成功");
        });
        calls.put("/bdxx", (p, s) -> {
            if (s.user == null) {
                return notLoggedIn();
            }
            if (p.containsKey("bdyx")) {
                s.user.addProperty("mail", p.get("bdyx"));
            }
            if (p.containsKey("bddz")) {
                s.user.addProperty("address", p.get("bddz"));
            }
            return success("绑定成功");
        });
        files.put("/getSbkPhoto", (p, s) -> {
            if (s.user == null) {
                return json(notLoggedIn());
            }
            String userkey = p.containsKey("aac001") ? p.get("aac001") : text(s.user, "userkey");
            return new Reply("image/png", photo(userkey));
        });

        calls.put("/jygjQuery", (p, s) -> {
            Call business = businesses.get(p.get("siibusiid"));
            return business != null ? business.answer(p, s) : fail("no such business: " + p.get("siibusiid"));
        });
        // The device bound to a login name, "0" for none.
        businesses.put("SII00110", (p, s) -> {
            JsonObject user = user("loginname", p.get("condition1"));
            return ok(user == null ? new JsonArray() : row(text(user, "deviceId")));
        });
        // The phone of an ID number, "0" for none.
        businesses.put("SBKYW02", (p, s) -> {
            JsonObject user = user("loginname", p.get("condition1"));
            return ok(user == null ? new JsonArray() : row(text(user, "phone").isEmpty() ? "0" : text(user, "phone")));
        });
        // Find-password check: ID number, phone and the code sent to it, or for a user with no phone
        // on file the code the bureau's counter gave him (resetCode); the phone becomes the user's.
        businesses.put("SBKYW01", (p, s) -> {
            JsonObject user = user("loginname", p.get("condition1"));
            String phone = p.get("condition2");
            if (user == null || !(text(user, "phone").isEmpty() || text(user, "phone").equals(phone))
                    || !(checkCode(phone, p.get("condition3")) || text(user, "phone").isEmpty()
                            && !text(user, "resetCode").isEmpty() && text(user, "resetCode").equals(p.get("condition3")))) {
                return refuse("身份信息或验证码有误");
            }
            user.addProperty("phone", phone);
            s.verifiedPhone = phone;
            return ok(new JsonArray());
        });
        MedicalRoutes.register(this);
        RecordsRoutes.register(this);
        ServicesRoutes.register(this);
        ArbitrationRoutes.register(this);
        EmploymentRoutes.register(this);
        // the face login's device check and the appointments share the business "": the
        // appointments' route hands on what is not theirs to the face route registered before it
        FaceRoutes.register(this);
        WsyyRoutes.register(this);
        FindJobRoutes.register(this);
        SbcardRoutes.register(this);
        PayRoutes.register(this);
        // the pages the data hands the app (the banner's open_url, the personal menu's opey_url)
        // that no route serves: a plain page of the row's title
        for (String[] rows : new String[][] {{"propaganda", "open_url", "title"}, {"personalMenus", "opey_url", "name"}}) {
            for (JsonElement e : data.getAsJsonArray(rows[0])) {
                String url = text(e.getAsJsonObject(), rows[1]);
                byte[] page = ("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"></head><body><h3>"
                        + text(e.getAsJsonObject(), rows[2]) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
                if (url.startsWith("/") && !calls.containsKey(url)) {
                    files.putIfAbsent(url, (p, s) -> new Reply("text/html;charset=UTF-8", page));
                }
            }
        }
    }

    /** The data file's user whose field key has the value, or null. */
    JsonObject user(String key, String value) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (text(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** Sends a new 6-digit code to the phone: keeps it in sentCodes and in the session. */
    private void sendCode(Session s, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sentCodes.put(phone, code);
        s.codePhone = phone;
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** True if the code is the one sent to the phone; a right code is used up. */
    private boolean checkCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(sentCodes.get(phone))) {
            return false;
        }
        sentCodes.remove(phone);
        return true;
    }

    /** Text the app encrypted (AppContext.encryptText: Base64 of 3DES), or "" if it is not such text. */
    static String decrypt(String text) {
        try {
            return new String(TriDes.decrypt(new BASE64Encoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Encrypts text as the app does (Base64 of 3DES with the key in qdzsrs.3des.key). TriDes.encrypt
     * itself logs through android.util.Log, which needs Android, so the cipher is run here.
     */
    static String encrypt(String text) {
        String hex = System.getProperty("qdzsrs.3des.key", "");
        byte[] key = new byte[hex.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, TriDes.buildDesedeKey(key));
            return new BASE64Encoder().encode(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small PNG portrait: a grey head and shoulders on a background coloured by the user key. */
    static byte[] photo(String userkey) throws IOException {
        int w = 60;
        int h = 75;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int back = 0xA0A0A0 | (userkey.hashCode() & 0x5F5F5F);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean head = (x - 30) * (x - 30) + (y - 28) * (y - 28) <= 14 * 14;
                boolean body = Math.pow((x - 30) / 26.0, 2) + Math.pow((y - 75) / 24.0, 2) <= 1;
                img.setRGB(x, y, head || body ? 0x505A64 : back);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** One result row: {data01: values[0], data02: values[1], ...}. */
    public static JsonArray row(String... values) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < values.length; i++) {
            row.addProperty(String.format("data%02d", i + 1), values[i]);
        }
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    /**
     * Reads the data files anew and forgets sessions, codes and what the routes keep beside the
     * data, dropping what saves kept: the state of a freshly started server.
     */
    public synchronized void reload() throws IOException {
        for (String key : new java.util.ArrayList<String>(data.keySet())) {
            data.remove(key);
        }
        // each area's data may stand in a file of its own beside the main one: their keys join it
        for (File file : dataFile.getAbsoluteFile().getParentFile().listFiles()) {
            if (file.getName().endsWith(".json")) {
                for (Map.Entry<String, JsonElement> e : read(file).entrySet()) {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        sessions.clear();
        sentCodes.clear();
        for (Runnable reset : resets) {
            reset.run();
        }
    }

    private static JsonObject read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    public static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", "");
        o.add("result", result);
        return o;
    }

    /** Success with a message and no result. */
    public static JsonObject success(String msg) {
        JsonObject o = ok(JsonNull.INSTANCE);
        o.addProperty("msg", msg);
        return o;
    }

    /** A refusal the handler reads itself (success false and msg, no errors). */
    public static JsonObject refuse(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        return o;
    }

    /** The answer to a call that needs a login when the session has no user. */
    public static JsonObject notLoggedIn() {
        JsonObject o = new JsonObject();
        o.addProperty("islogin", "false");
        return o;
    }

    static Reply json(JsonObject o) {
        return new Reply("application/json;charset=UTF-8", new Gson().toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        JsonArray errors = new JsonArray();
        JsonObject error = new JsonObject();
        error.addProperty("msg", msg);
        errors.add(error);
        o.add("errors", errors);
        return o;
    }

    public String getBase() {
        return base;
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        // A path may carry ";name=value" parts (AsyncHttpClientUtil.buildUrl): they are params too.
        String[] parts = ex.getRequestURI().getPath().split(";");
        String path = parts[0];
        requests.add(path);
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        // a JSON body (the domestic-service hosts and the face server are posted JSON) is kept
        // whole, under "json"
        if (body.startsWith("{") || body.startsWith("[")) {
            params.put("json", body);
        } else {
            params.putAll(form(body));
        }
        for (int i = 1; i < parts.length; i++) {
            String[] kv = parts[i].split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        Session session = session(ex, params.get("jsessionid"));
        Call call = calls.get(path);
        FileCall file = files.get(path);
        Reply reply;
        synchronized (this) {
            if (call != null) {
                reply = json(call.answer(params, session));
            } else if (file != null) {
                reply = file.answer(params, session);
            } else {
                reply = json(fail("no such service: " + path));
            }
        }
        ex.getResponseHeaders().add("Content-Type", reply.type);
        ex.sendResponseHeaders(call != null || file != null ? 200 : 404, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** The session the path's jsessionid or the JSESSIONID cookie names; a new one if none is known. */
    private synchronized Session session(HttpExchange ex, String pathId) {
        if (pathId != null && sessions.containsKey(pathId)) {
            return sessions.get(pathId);
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("JSESSIONID") && sessions.containsKey(kv[1])) {
                    return sessions.get(kv[1]);
                }
            }
        }
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
        sessions.put(s.id, s);
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + s.id + "; Path=/");
        return s;
    }

    static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server on the port given (default 8089) until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer server = new BackendServer(port, new File("stubs/standin/backend-data.json"));
        server.start();
        System.out.println("stand-in backend on " + server.getBase());
    }
}
