/*
 * The stand-in backend's employment routes: guidance (JYGJ001-010), policy subscriptions (DYZC,
 * QXDY), matter progress, the street of registration, employment records (JY00001-JY00008), the
 * training pickers, course search and sign-up, and the domestic-service hosts (areas, services,
 * service requests, job seekers' posts). They answer from the "employment" part of the data
 * (data-employment.json) and keep there what subscriptions, licence dates, sign-ups, requests and
 * posts send, until the server reloads its data.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class EmploymentRoutes {

    private final BackendServer server;

    private EmploymentRoutes(BackendServer server) {
        this.server = server;
    }

    /** The "employment" part of the data, as the server has it now (a reload replaces it). */
    private JsonObject data() {
        return server.data.getAsJsonObject("employment");
    }

    static void register(BackendServer server) {
        new EmploymentRoutes(server).add();
    }

    private void add() {
        // The generic queries the employment screens post to, dispatched on their siibusiid as
        // jygjQuery is (other areas may register the same dispatch).
        for (String path : new String[] {"/business", "/mobileQuery", "/mobileSave", "/policy/query",
                "/subscription/status", "/subscribe", "/jygj/find/progress", "/jygj/license/date"}) {
            server.calls.putIfAbsent(path, (p, s) -> {
                BackendServer.Call business = server.businesses.get(p.get("siibusiid"));
                return business != null ? business.answer(p, s) : BackendServer.fail("no such business: " + p.get("siibusiid"));
            });
        }

        // Guidance: the entries under condition1 (the hub asks for "1"): data01 id, data02 name,
        // data03 "1" when the entry's own children are tabs, data04 its note.
        BackendServer.Call guide = (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject e : list("guide")) {
                if (text(e, "parent").equals(p.get("condition1"))) {
                    rows.add(row(text(e, "id"), text(e, "name"), text(e, "flag"), text(e, "note")));
                }
            }
            return BackendServer.ok(rows);
        };
        server.businesses.put("JYGJ001", guide);
        server.businesses.put("JYGJ002", guide);
        // A guidance item's conditions, materials and policy basis.
        server.businesses.put("JYGJ003", (p, s) -> {
            JsonObject item = find("guide", "id", p.get("condition1"));
            return item == null ? BackendServer.refuse("未查到办理条件")
                    : BackendServer.ok(rows(row(text(item, "conditions"), text(item, "materials"), text(item, "policy"))));
        });

        // Subscriptions (the logged-in user's): the categories of a group, the policies of a category.
        server.businesses.put("JYGJ005", (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : list("policyCategories")) {
                if (text(c, "group").equals(p.get("condition1"))) {
                    rows.add(row(text(c, "code"), text(c, "name")));
                }
            }
            return BackendServer.ok(rows);
        });
        server.businesses.put("JYGJ006", (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject policy : list("policies")) {
                if (text(policy, "category").equals(p.get("condition1"))) {
                    rows.add(row(text(policy, "code"), text(policy, "category"), text(policy, "text")));
                }
            }
            return BackendServer.ok(rows);
        });
        // The subscribed category (data01 code, data02 name); no row when nothing is subscribed.
        server.businesses.put("JYGJ007", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonArray codes = subscriptions(s);
            if (codes.size() == 0) {
                return BackendServer.ok(new JsonArray());
            }
            JsonObject category = find("policyCategories", "code", text(find("policies", "code", codes.get(0).getAsString()), "category"));
            return BackendServer.ok(rows(row(text(category, "code"), text(category, "name"))));
        });
        // The subscribed policies of a category: data01 matter, data02 policy code, data03 text,
        // data04 the guidance item of its conditions.
        server.businesses.put("JYGJ008", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement code : subscriptions(s)) {
                JsonObject policy = find("policies", "code", code.getAsString());
                if (text(policy, "category").equals(p.get("condition1"))) {
                    rows.add(row(text(policy, "matter"), text(policy, "code"), text(policy, "text"), text(policy, "guide")));
                }
            }
            return BackendServer.ok(rows);
        });
        // Subscribe to a policy; one category at a time.
        server.businesses.put("DYZC", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject policy = find("policies", "code", p.get("condition1"));
            if (policy == null) {
                return BackendServer.fail("没有该政策");
            }
            JsonArray codes = subscriptions(s);
            for (JsonElement code : codes) {
                if (!text(find("policies", "code", code.getAsString()), "category").equals(text(policy, "category"))) {
                    return BackendServer.refuse("请先取消已订阅的其他类别政策");
                }
                if (code.getAsString().equals(text(policy, "code"))) {
                    return BackendServer.success("已订阅");
                }
            }
            codes.add(text(policy, "code"));
            return BackendServer.success("订阅成功");
        });
        server.businesses.put("QXDY", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            for (JsonElement code : subscriptions(s)) {
                if (code.getAsString().equals(p.get("condition1"))) {
                    subscriptions(s).remove(code);
                    return BackendServer.success("取消成功");
                }
            }
            return BackendServer.refuse("未订阅该政策");
        });
        // A matter's steps (condition1 the matter; condition3 "2" when no business licence is held):
        // data01 number, data02 name, data03 state, data04 a hint (a tap shows it).
        server.businesses.put("JYGJ004", (p, s) -> {
            JsonObject matter = find("matters", "matter", p.get("condition1"));
            if (matter == null) {
                return BackendServer.refuse("未查到办理流程");
            }
            String licence = s.user == null ? "" : text(data().getAsJsonObject("licenceDates"), text(s.user, "userkey"));
            JsonArray rows = new JsonArray();
            int n = 0;
            for (JsonElement e : matter.getAsJsonArray("steps")) {
                JsonArray step = e.getAsJsonArray();
                boolean licenceStep = n == 0 && matter.has("licence");
                if (licenceStep && !text(matter, "licence").equals(p.get("condition3"))) {
                    continue;
                }
                n++;
                rows.add(row(String.valueOf(n), step.get(0).getAsString(),
                        licenceStep && !licence.isEmpty() ? "营业执照日期 " + licence : step.get(1).getAsString(),
                        licenceStep && !licence.isEmpty() ? "" : step.get(2).getAsString()));
            }
            return BackendServer.ok(rows);
        });
        // The business licence date the user gives (condition2).
        server.businesses.put("JYGJ010", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            if (!p.getOrDefault("condition2", "").matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                return BackendServer.fail("营业执照日期格式应为2016-01-01");
            }
            data().getAsJsonObject("licenceDates").addProperty(text(s.user, "userkey"), p.get("condition2"));
            return BackendServer.success("添加成功");
        });
        // The progress steps of one of the user's matters (title), newest first.
        server.calls.put("/progress", (p, s) -> {
            for (JsonObject progress : list("progress")) {
                if (text(progress, "userkey").equals(p.get("userno")) && text(progress, "title").equals(p.get("title"))) {
                    return BackendServer.ok(progress.getAsJsonArray("steps"));
                }
            }
            return BackendServer.refuse("暂无办理事项");
        });

        // The streets and communities of a road (condition1), pageSize a page from pageIndex 0.
        server.businesses.put("JYGJ009", (p, s) -> {
            JsonArray found = new JsonArray();
            for (JsonObject street : list("streets")) {
                if (!p.getOrDefault("condition1", "").isEmpty() && text(street, "road").contains(p.get("condition1"))) {
                    JsonObject row = street.deepCopy();
                    row.remove("road");
                    row.remove("at");
                    found.add(row);
                }
            }
            JsonArray page = page(found, Integer.parseInt(p.getOrDefault("pageIndex", "0")),
                    Integer.parseInt(p.getOrDefault("pageSize", "10")));
            return page.size() == 0 ? BackendServer.refuse("没有更多数据") : BackendServer.ok(page);
        });

        // Employment records of the logged-in user; success is the text "true" or "false", as the
        // screens read it. The paged ones (pageindex from 1) send ten a page.
        server.calls.put("/mobileQueryJy", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonArray found = new JsonArray();
            for (JsonObject record : list("records")) {
                if (text(record, "siibusiid").equals(p.get("siibusiid")) && text(record, "userkey").equals(text(s.user, "userkey"))) {
                    JsonObject row = record.deepCopy();
                    row.remove("siibusiid");
                    row.remove("userkey");
                    found.add(row);
                }
            }
            if (p.containsKey("pageindex")) {
                found = page(found, Integer.parseInt(p.get("pageindex")) - 1, 10);
            }
            JsonObject reply = BackendServer.ok(found);
            reply.addProperty("success", found.size() > 0 ? "true" : "false");
            return reply;
        });

        // Training: areas, institutions of an area and training type, courses, sign-up.
        server.calls.put("/selectDic", (p, s) -> {
            JsonObject reply = BackendServer.ok(new JsonArray());
            reply.add("aab301s", rows(data().getAsJsonArray("trainAreas")));
            return reply;
        });
        server.calls.put("/selectHb40", (p, s) -> {
            JsonArray schools = new JsonArray();
            for (JsonObject school : list("trainSchools")) {
                if (matches(p, "aab301", text(school, "aab301")) && school.getAsJsonArray("types").contains(
                        new com.google.gson.JsonPrimitive(p.getOrDefault("ahc415", "400")))) {
                    JsonObject dto = new JsonObject();
                    dto.addProperty("ahb400", text(school, "ahb400"));
                    dto.addProperty("ahb401", text(school, "ahb401"));
                    schools.add(dto);
                }
            }
            JsonObject reply = BackendServer.ok(new JsonArray());
            reply.add("hb40s", rows(schools));
            return reply;
        });
        server.calls.put("/selectHba1", (p, s) -> {
            JsonArray courses = new JsonArray();
            String type = p.getOrDefault("hba109", "").isEmpty() ? p.getOrDefault("ahc415", "") : p.get("hba109");
            for (JsonObject course : list("trainCourses")) {
                JsonObject school = find("trainSchools", "ahb400", text(course, "ahb400"));
                if (matches(p, "aab301", text(school, "aab301")) && (type.isEmpty() || type.equals(text(course, "hba109")))
                        && matches(p, "ahb400", text(course, "ahb400")) && text(course, "hba102").contains(p.getOrDefault("hba102", ""))) {
                    JsonObject dto = course.deepCopy();
                    dto.addProperty("ahb401", text(school, "ahb401"));
                    courses.add(dto);
                }
            }
            return BackendServer.ok(courses);
        });
        server.calls.put("/peixunBaoming", (p, s) -> {
            if (find("trainCourses", "hba101", p.get("bookId")) == null) {
                return BackendServer.refuse("没有该培训课程");
            }
            if (p.getOrDefault("idcard", "").isEmpty() || !p.getOrDefault("mobile", "").matches("\\d{11}")) {
                return BackendServer.refuse("请填写身份证号和11位手机号码");
            }
            for (JsonObject signUp : list("signUps")) {
                if (text(signUp, "bookId").equals(p.get("bookId")) && text(signUp, "idcard").equals(p.get("idcard"))) {
                    return BackendServer.refuse("您已报名该课程");
                }
            }
            data().getAsJsonArray("signUps").add(keep(p, "bookId", "schoolName", "gongzhongName", "idcard", "mobile"));
            return BackendServer.success("报名成功");
        });

        // The domestic-service hosts. Areas: GET .../address/list/{code}, the areas under the code
        // (a JSON array of title, code, parent_code).
        for (String code : codes("jzAreas")) {
            BackendServer.FileCall areas = (p, s) -> {
                JsonArray rows = new JsonArray();
                for (JsonObject area : list("jzAreas")) {
                    if (text(area, "parent_code").equals(code)) {
                        rows.add(area.deepCopy());
                    }
                }
                return new BackendServer.Reply("application/json;charset=UTF-8", rows.toString().getBytes(StandardCharsets.UTF_8));
            };
            server.files.put("/order/address/list/" + code, areas);
            server.files.put("/console/address/list/" + code, areas);
        }
        // Services: POST serviceList {"code": parent} -> {"list": [title, code, level, parent_code]}.
        server.calls.put("/order/orderList/serviceList", (p, s) -> {
            String parent = JsonParser.parseString(p.getOrDefault("json", "{}")).getAsJsonObject().get("code").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonObject service : list("jzServices")) {
                if (text(service, "parent_code").equals(parent)) {
                    rows.add(service.deepCopy());
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("list", rows);
            return reply;
        });
        // A service request (JSON): kept when its contact, 11-digit phone, area, service, time and
        // details are all there -> {"ok": 1}, else {"ok": 0}.
        server.calls.put("/order/reservation/yunpingtai/edit/0", (p, s) -> {
            JsonObject order = JsonParser.parseString(p.getOrDefault("json", "{}")).getAsJsonObject();
            // a street code "0" or empty (the picker's hidden text) is no street
            boolean complete = text(order, "phone").matches("\\d{11}") && order.has("jiedao")
                    && !text(order.getAsJsonObject("jiedao"), "code").matches("0?");
            for (String key : new String[] {"name", "serviceType3_code", "time", "detail", "address"}) {
                complete &= !text(order, key).isEmpty() && !text(order, key).equals("0");
            }
            if (complete) {
                data().getAsJsonArray("orders").add(order);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("ok", complete ? 1 : 0);
            return reply;
        });
        // A job seeker's post: paramList, the JSON of JzfwQiuzhiDTO; the host answers "1" when it
        // keeps it (name, 11-digit phone, wish and job given), else "0".
        server.files.put("/member/person/submit_jlapi.php", (p, s) -> {
            JsonObject post = JsonParser.parseString(p.getOrDefault("paramList", "{}")).getAsJsonObject();
            boolean complete = text(post, "phone").matches("\\d{11}");
            for (String key : new String[] {"name", "yixiang", "zhiwei"}) {
                complete &= !text(post, key).isEmpty();
            }
            if (complete) {
                data().getAsJsonArray("seekers").add(post);
            }
            return new BackendServer.Reply("text/plain;charset=UTF-8", (complete ? "1" : "0").getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The policy codes the session's user subscribes to (kept per user key). */
    private JsonArray subscriptions(BackendServer.Session s) {
        JsonObject all = data().getAsJsonObject("subscriptions");
        String key = text(s.user, "userkey");
        if (!all.has(key)) {
            all.add(key, new JsonArray());
        }
        return all.getAsJsonArray(key);
    }

    private Iterable<JsonObject> list(String key) {
        java.util.List<JsonObject> list = new java.util.ArrayList<JsonObject>();
        for (JsonElement e : data().getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonObject e : list(list)) {
            if (text(e, key).equals(value)) {
                return e;
            }
        }
        return null;
    }

    private java.util.Set<String> codes(String list) {
        java.util.Set<String> codes = new java.util.LinkedHashSet<String>();
        codes.add("0");
        for (JsonObject e : list(list)) {
            codes.add(text(e, "code"));
        }
        return codes;
    }

    /** True when the request leaves the key empty or sends the value. */
    private static boolean matches(Map<String, String> p, String key, String value) {
        return p.getOrDefault(key, "").isEmpty() || p.get(key).equals(value);
    }

    private static JsonObject keep(Map<String, String> p, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.addProperty(key, p.getOrDefault(key, ""));
        }
        return o;
    }

    private static JsonArray page(JsonArray all, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = index * size; i >= 0 && i < all.size() && i < (index + 1) * size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject row(String... values) {
        return BackendServer.row(values).get(0).getAsJsonObject();
    }

    private static JsonArray rows(JsonElement... rows) {
        JsonArray a = new JsonArray();
        for (JsonElement r : rows) {
            a.add(r);
        }
        return a;
    }

    private static String text(JsonObject o, String key) {
        return o == null ? "" : BackendServer.text(o, key);
    }
}
