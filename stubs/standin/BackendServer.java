/*
 * Stand-in for the bureau's backend: a small HTTP server on this machine (the JDK's
 * com.sun.net.httpserver and Gson) answering the app's BaseURL calls from the data file beside it
 * (backend-data.json) and from what the requests say. Replies are JSON
 * {success, msg, result, errors:[{msg}]}; the session is the JSESSIONID cookie it hands out.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    /** Answers one call: the request's form fields and its session, the reply's JSON. */
    public interface Call {
        JsonObject answer(Map<String, String> params, Session session);
    }

    /** What the server keeps for one JSESSIONID. */
    public static class Session {
        public final String id;
        public JsonObject user;

        Session(String id) {
            this.id = id;
        }
    }

    private final HttpServer http;
    private final String base;
    final JsonObject data;
    private final Map<String, Call> calls = new HashMap<String, Call>();
    private final Map<String, Session> sessions = new HashMap<String, Session>();
    /** Each request's path, in order, so a test can wait for one. */
    public final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<String>();

    public BackendServer(int port, File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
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
        calls.put("/version/update", (p, s) -> ok(data.get("version")));
    }

    public static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", "");
        o.add("result", result);
        return o;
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
        String path = ex.getRequestURI().getPath();
        requests.add(path);
        Session session = session(ex);
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        params.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        Call call = calls.get(path);
        JsonObject reply;
        synchronized (this) {
            reply = call != null ? call.answer(params, session) : fail("no such service: " + path);
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(call != null ? 200 : 404, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Session session(HttpExchange ex) {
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
