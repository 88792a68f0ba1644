/*
 * Stand-in backend routes of the home tabs and app services (issue "home tabs and app services"):
 * push registration and the message list, the weather API (v3 JSON), the app download, the policy
 * robot, feedback saves, the help and web container pages. Their data is data-services.json beside
 * the main data file; what the app sends is kept until the server reloads its data: push
 * registrations and feedback in the data, the read marks of the messages beside it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ServicesRoutes {

    /** Messages in one page of the message list. */
    static final int MESSAGE_PAGE = 10;

    private final BackendServer server;
    /** The ids of the messages each reader has opened, by reader (user key, or session for a guest). */
    final Map<String, Set<String>> readMessages = new HashMap<String, Set<String>>();

    private ServicesRoutes(BackendServer server) {
        this.server = server;
        server.resets.add(readMessages::clear);
    }

    static void register(BackendServer server) {
        new ServicesRoutes(server).add();
    }

    private void add() {
        JsonObject data = server.data;

        // Push: the device's channel, the message list (broadcast messages and the user's own), read marks.
        // The registrations (appid, userid, channelid and the session's user key) are kept by channel id
        // in the data's "pushRegistrations" (empty in the data file, so a reload empties it).
        server.calls.put("/pushUser", (p, s) -> {
            JsonObject reg = new JsonObject();
            for (String key : new String[] {"appid", "userid", "channelid"}) {
                reg.addProperty(key, p.containsKey(key) ? p.get(key) : "");
            }
            reg.addProperty("userkey", s.user == null ? "" : BackendServer.text(s.user, "userkey"));
            data.getAsJsonObject("pushRegistrations").add(reg.get("channelid").getAsString(), reg);
            return BackendServer.success("");
        });
        server.calls.put("/pushMessage", (p, s) -> {
            int page = p.containsKey("pageIndex") ? Integer.parseInt(p.get("pageIndex")) : 1;
            Set<String> read = read(s);
            JsonArray rows = new JsonArray();
            int index = 0;
            for (JsonElement e : data.getAsJsonArray("pushMessages")) {
                JsonObject m = e.getAsJsonObject();
                String to = m.get("to").getAsString();
                if (!to.equals("all") && (s.user == null || !to.equals(BackendServer.text(s.user, "userkey")))) {
                    continue;
                }
                if (index++ / MESSAGE_PAGE != page - 1) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("push_msg_device_id", m.get("id"));
                row.add("title", m.get("title"));
                row.add("description", m.get("description"));
                row.add("createtime", m.get("createtime"));
                row.addProperty("json_obj", read.contains(m.get("id").getAsString()) ? "1" : "0");
                rows.add(row);
            }
            return rows.size() == 0 ? BackendServer.refuse("没有更多消息") : BackendServer.ok(rows);
        });
        // The message id comes under an empty name (the app's parameter names are hidden); any update
        // marks the message read.
        server.calls.put("/updatePushMessage", (p, s) -> {
            read(s).add(p.containsKey("") ? p.get("") : "");
            return BackendServer.success("");
        });

        // The weather API: the city's weather in the v3 reply, seven days from today.
        server.calls.put("/heweather/weather/free", (p, s) -> {
            JsonObject city = data.getAsJsonObject("weatherCities").getAsJsonObject(String.valueOf(p.get("city")));
            JsonObject w = new JsonObject();
            if (city == null) {
                w.addProperty("status", "unknown city");
            } else {
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Calendar c = Calendar.getInstance();
                w.add("aqi", city.get("aqi"));
                JsonObject basic = city.getAsJsonObject("basic").deepCopy();
                JsonObject update = new JsonObject();
                update.addProperty("loc", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(c.getTime()));
                basic.add("update", update);
                w.add("basic", basic);
                JsonArray daily = new JsonArray();
                for (JsonElement e : city.getAsJsonArray("daily")) {
                    JsonObject d = e.getAsJsonObject().deepCopy();
                    d.addProperty("date", day.format(c.getTime()));
                    daily.add(d);
                    c.add(Calendar.DAY_OF_MONTH, 1);
                }
                w.add("daily_forecast", daily);
                JsonArray hourly = new JsonArray();
                String today = day.format(Calendar.getInstance().getTime());
                for (JsonElement e : city.getAsJsonArray("hourly")) {
                    JsonObject h = e.getAsJsonObject().deepCopy();
                    h.addProperty("date", today + " " + h.get("time").getAsString());
                    h.remove("time");
                    hourly.add(h);
                }
                w.add("hourly_forecast", hourly);
                w.add("now", city.get("now"));
                w.addProperty("status", "ok");
                w.add("suggestion", city.get("suggestion"));
            }
            JsonArray list = new JsonArray();
            list.add(w);
            JsonObject reply = new JsonObject();
            reply.add("HeWeather data service 3.0", list);
            return reply;
        });

        // The app's package (the version service's v_url): a stand-in archive naming the version.
        server.files.put("/download/app.apk", (p, s) -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(("stand-in package, version " + data.getAsJsonObject("version").get("v_numver").getAsString())
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return new BackendServer.Reply("application/vnd.android.package-archive", out.toByteArray());
        });

        // The policy robot: the first answer one of whose keywords the question holds.
        server.calls.put("/askRobot", (p, s) -> {
            JsonObject robot = data.getAsJsonObject("policyRobot");
            String question = p.containsKey("question") ? p.get("question") : "";
            String content = robot.get("unknown").getAsString().replace("{question}", question);
            for (JsonElement e : robot.getAsJsonArray("answers")) {
                JsonObject answer = e.getAsJsonObject();
                boolean match = false;
                for (JsonElement k : answer.getAsJsonArray("keywords")) {
                    match |= question.contains(k.getAsString());
                }
                if (match) {
                    content = answer.get("content").getAsString();
                    break;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("content", content);
            return BackendServer.ok(result);
        });

        // Saves: dispatched on siibusiid as the generic queries are.
        server.calls.putIfAbsent("/mobileSave", server.calls.get("/jygjQuery"));
        // Feedback of the logged-in user: condition1 the type, condition2 the text (1 to 300 characters).
        server.businesses.put("GRFK001", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            String text = p.containsKey("condition2") ? p.get("condition2") : "";
            if (text.isEmpty() || text.length() > 300) {
                return BackendServer.refuse("反馈内容应为1至300字");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("aac001", BackendServer.text(s.user, "userkey"));
            feedback.addProperty("type", p.containsKey("condition1") ? p.get("condition1") : "");
            feedback.addProperty("text", text);
            feedback.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new java.util.Date()));
            if (!data.has("savedFeedback")) {
                data.add("savedFeedback", new JsonArray());
            }
            data.getAsJsonArray("savedFeedback").add(feedback);
            return BackendServer.success("提交成功");
        });

        // Pages: help, the web container's services, the extension module's pages.
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("servicePages").entrySet()) {
            JsonObject page = e.getValue().getAsJsonObject();
            server.files.put(e.getKey(), (p, s) -> html(page.get("title").getAsString(),
                    page.get("body").getAsString().replace("{name}", p.containsKey("name") ? p.get("name") : "")));
        }
        // The web container's service lookup: the page of a service code.
        server.calls.put("/webcontainer/service", (p, s) -> {
            JsonObject services = data.getAsJsonObject("webServices");
            String code = String.valueOf(p.get("serviceCode"));
            if (!services.has(code)) {
                return BackendServer.refuse("服务不存在：" + code);
            }
            JsonObject result = new JsonObject();
            result.addProperty("url", server.getBase() + services.get(code).getAsString());
            return BackendServer.ok(result);
        });
    }

    /** The read marks of the session's reader: its user, or the session itself for a guest. */
    private Set<String> read(BackendServer.Session s) {
        String reader = s.user != null ? "user:" + BackendServer.text(s.user, "userkey") : "session:" + s.id;
        return readMessages.computeIfAbsent(reader, k -> new HashSet<String>());
    }

    private static BackendServer.Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3>" + body + "</body></html>";
        return new BackendServer.Reply("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
