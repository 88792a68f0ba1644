/*
 * Stand-in backend routes of job hunting: job search, favourites, sending the résumé and the
 * employers' replies, the résumé itself (basic information, job wishes, work, education and
 * training), and the companies near a position (shake for jobs). Data: data-findjob.json (jobs,
 * companies and what each user already has); what the app adds, changes and deletes is kept in it
 * until the server reloads it. Lists answer success false when a page holds nothing, as the app's
 * list screens read "no more data".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FindJobRoutes {

    /** Companies within this many km of the position are "near". */
    static final double NEAR_KM = 10;

    private final BackendServer server;
    private final JsonObject data;
    /** Names of the job categories (the app's CA11_C.json tree), by id. */
    private final Map<String, String> categories = new HashMap<String, String>();
    private int next = 1;

    private FindJobRoutes(BackendServer server) {
        this.server = server;
        this.data = server.data;
        server.resets.add(() -> next = 1);
        try {
            // the data file is in stubs/standin of the project
            File project = server.dataFile.getAbsoluteFile().getParentFile().getParentFile().getParentFile();
            String tree = new String(Files.readAllBytes(new File(project, "src/main/assets/CA11_C.json").toPath()),
                    StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(tree).getAsJsonArray()) {
                categories.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("label").getAsString());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(BackendServer server) {
        new FindJobRoutes(server).add();
    }

    private void add() {
        // Job search: filters, sort and page.
        server.calls.put("/queryJobs", (p, s) -> {
            List<JsonObject> jobs = new ArrayList<JsonObject>();
            for (JsonElement e : data.getAsJsonArray("jobs")) {
                if (matches(e.getAsJsonObject(), p)) {
                    jobs.add(e.getAsJsonObject());
                }
            }
            jobs.sort(order(p.get("sort")));
            return page(jobs, p);
        });
        // Favourites: GRSC adds the job condition1 to the user's, QXSC takes it off.
        server.businesses.put("GRSC", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            if (job(p.get("condition1")) == null) {
                return BackendServer.refuse("职位不存在");
            }
            JsonArray love = favourites(s);
            if (!love.contains(new JsonPrimitive(p.get("condition1")))) {
                love.add(p.get("condition1"));
            }
            return BackendServer.success("收藏成功");
        });
        server.businesses.put("QXSC", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            return favourites(s).remove(new JsonPrimitive(p.get("condition1")))
                    ? BackendServer.success("取消收藏成功") : BackendServer.refuse("该职位未收藏");
        });
        BackendServer.Call generic = (p, s) -> {
            BackendServer.Call business = server.businesses.get(p.get("siibusiid"));
            return business != null ? business.answer(p, s) : BackendServer.fail("no such business: " + p.get("siibusiid"));
        };
        server.calls.put("/service", generic);
        server.calls.put("/mobileSave", generic);
        server.calls.put("/queryJobsBySc", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            List<JsonObject> jobs = new ArrayList<JsonObject>();
            for (JsonElement id : favourites(s)) {
                JsonObject job = job(id.getAsString());
                if (job != null) {
                    jobs.add(job);
                }
            }
            return jobs.isEmpty() ? BackendServer.refuse("暂无收藏") : BackendServer.ok(array(jobs));
        });

        // Sending the résumé to a job's employer, and the user's applications and replies.
        server.calls.put("/sendResume", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            String userkey = BackendServer.text(s.user, "userkey");
            for (JsonObject r : rows("jobRelations", userkey, "psnid")) {
                if (BackendServer.text(r, "cab001").equals(p.get("comid")) && BackendServer.text(r, "gwid").equals(p.get("gwid"))) {
                    return BackendServer.refuse("您已投递过该职位，请勿重复投递");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", "r" + next++);
            r.addProperty("psnid", userkey);
            r.addProperty("gwid", p.get("gwid"));
            r.addProperty("gwmc", p.get("gwname"));
            r.addProperty("cab001", p.get("comid"));
            r.addProperty("dwmc", p.get("comname"));
            r.addProperty("pgzdd", p.get("didian1"));
            r.addProperty("jltdsj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.addProperty("xm", BackendServer.text(s.user, "name"));
            r.addProperty("xb", BackendServer.text(s.user, "sexcode"));
            r.addProperty("nl", age(BackendServer.text(s.user, "loginname")));
            r.addProperty("lxdh", BackendServer.text(s.user, "phone"));
            r.addProperty("xl", "");
            r.addProperty("dwhs", "");
            data.getAsJsonArray("jobRelations").add(r);
            return BackendServer.success("简历投递成功，请等待企业回复");
        });
        server.calls.put("/queryRelation", (p, s) -> relations(p, s, false));
        server.calls.put("/queryQyhs", (p, s) -> relations(p, s, true));

        // The résumé: education (bcc302 1), training (2) and work (3) entries, job wishes, basic information.
        server.calls.put("/queryResumes", (p, s) -> s.user == null ? BackendServer.notLoggedIn()
                : BackendServer.ok(array(rows("jobResumes", BackendServer.text(s.user, "userkey"), "aac001"))));
        server.calls.put("/queryQzyyList", (p, s) -> s.user == null ? BackendServer.notLoggedIn()
                : BackendServer.ok(array(rows("jobWishes", BackendServer.text(s.user, "userkey"), "aac001"))));
        server.calls.put("/addWorkResume", (p, s) -> saveResume(p, s, "3", null));
        server.calls.put("/updWorkResume", (p, s) -> saveResume(p, s, "3", p.get("id")));
        server.calls.put("/addEduResume", (p, s) -> saveResume(p, s, "1", null));
        server.calls.put("/updEduResume", (p, s) -> saveResume(p, s, "1", p.get("id")));
        server.calls.put("/addTrainResume", (p, s) -> saveResume(p, s, "2", null));
        server.calls.put("/updTrainResume", (p, s) -> saveResume(p, s, "2", p.get("id")));
        server.calls.put("/deleteResume", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            boolean wish = "cc21".equals(p.get("type"));
            JsonArray all = data.getAsJsonArray(wish ? "jobWishes" : "jobResumes");
            for (JsonElement e : all) {
                JsonObject row = e.getAsJsonObject();
                if (BackendServer.text(row, wish ? "acc300" : "bcc301").equals(p.get("itemid"))
                        && BackendServer.text(row, "aac001").equals(BackendServer.text(s.user, "userkey"))) {
                    all.remove(e);
                    return BackendServer.success("删除成功");
                }
            }
            return BackendServer.refuse("删除失败");
        });
        server.calls.put("/addQzyy", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject wish;
            if ("1".equals(p.get("update"))) {
                wish = find("jobWishes", "acc300", p.get("acc300"), s);
                if (wish == null) {
                    return BackendServer.refuse("求职意愿不存在");
                }
            } else {
                if (empty(p.get("zygz"))) {
                    return BackendServer.refuse("请选择职业类别");
                }
                wish = new JsonObject();
                wish.addProperty("acc300", "w" + next++);
                wish.addProperty("aac001", BackendServer.text(s.user, "userkey"));
                data.getAsJsonArray("jobWishes").add(wish);
            }
            if (!empty(p.get("zygz"))) {
                wish.addProperty("careerCode", p.get("zygz"));
                wish.addProperty("aca111", category(p.get("zygz")));
            }
            copy(p, wish, "dwxzyq", "acc211", "ygxs", "bcc310", "gzlxyq", "acc301", "zgzslb", "acd1d1",
                    "gzdy", "acc034", "zshm", "acc02i");
            return BackendServer.success("保存成功");
        });
        server.calls.put("/queryGrjbxx", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonElement info = data.getAsJsonObject("jobBasicInfo").get(BackendServer.text(s.user, "userkey"));
            return info != null ? BackendServer.ok(info) : BackendServer.refuse("请添加个人信息");
        });
        server.calls.put("/addGrjbxx", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            if (empty(p.get("zyzc"))) {
                return BackendServer.refuse("请选择专业职称");
            }
            JsonObject all = data.getAsJsonObject("jobBasicInfo");
            String userkey = BackendServer.text(s.user, "userkey");
            JsonObject info = all.has(userkey) ? all.getAsJsonObject(userkey) : new JsonObject();
            info.addProperty("aac001", userkey);
            // the form's fields and where Cc20DTO carries them
            copy(p, info, "zyzc", "acd231", "zcdj", "aac195", "dywy", "aac038", "ywslcd", "aac039",
                    "dewy", "aac041", "ewslcd", "aac042", "jsjsp", "aac048", "xuewei", "aac037", "sfgk", "ccc208",
                    "djlb", "cce001", "rylb", "bcc211", "pqbys", "ccc202", "sg", "aac034", "tz", "aac035",
                    "sl", "aac036", "lxdh", "aae005", "yxq", "ace014", "beizhu", "aae013");
            all.add(userkey, info);
            return BackendServer.success("保存成功");
        });

        // Shake for jobs: the companies near a position, and a company's jobs.
        server.calls.put("/queryJobsByShake", (p, s) -> {
            final double lat = number(p.get("lat"));
            final double lng = number(p.get("lng"));
            List<JsonObject> near = new ArrayList<JsonObject>();
            for (JsonElement e : data.getAsJsonArray("jobCompanies")) {
                if (km(lat, lng, e.getAsJsonObject()) <= NEAR_KM) {
                    near.add(e.getAsJsonObject());
                }
            }
            near.sort(Comparator.comparingDouble(c -> km(lat, lng, c)));
            return page(near, p);
        });
        server.calls.put("/queryJobsByShakeDel", (p, s) -> {
            List<JsonObject> jobs = new ArrayList<JsonObject>();
            for (JsonElement e : data.getAsJsonArray("jobs")) {
                if (BackendServer.text(e.getAsJsonObject(), "cab001").equals(p.get("cab001"))) {
                    jobs.add(e.getAsJsonObject());
                }
            }
            jobs.sort(order("0"));
            return page(jobs, p);
        });
    }

    /**
     * Whether a job passes the search's filters: district code (position, "0" the whole city),
     * career key, salary range "lo|hi" on its monthly salary zwxz, keyword in its name, company or
     * description. An empty filter lets every job pass.
     */
    static boolean matches(JsonObject job, Map<String, String> p) {
        String position = p.get("position");
        if (!empty(position) && !"0".equals(position) && !position.equals(BackendServer.text(job, "district"))) {
            return false;
        }
        String career = p.get("career");
        if (!empty(career) && !career.equals(BackendServer.text(job, "zwlbid"))) {
            return false;
        }
        if (!inRange(number(BackendServer.text(job, "zwxz")), p.get("salary"))) {
            return false;
        }
        String keyword = p.get("keyword");
        return empty(keyword) || (BackendServer.text(job, "aca112") + BackendServer.text(job, "cab004")
                + BackendServer.text(job, "gwms")).contains(keyword);
    }

    /**
     * A salary range of the app's list (CreateDB.getSalaryRanges): "0|0" any salary, "lo|hi" from
     * lo to hi; the open ends repeat one number: "1000|1000" is 1000 or less, "25001|25001" 25001 or
     * more.
     */
    static boolean inRange(double salary, String range) {
        if (empty(range)) {
            return true;
        }
        String[] lohi = range.split("\\|");
        double lo = number(lohi[0]);
        double hi = number(lohi[lohi.length - 1]);
        if (lo == 0 && hi == 0) {
            return true;
        }
        if (lo == hi) {
            return lo <= 1000 ? salary <= lo : salary >= lo;
        }
        return salary >= lo && salary <= hi;
    }

    /** The sort of the results: 0 newest first, 1 oldest first, 2 highest salary first, 3 lowest. */
    static Comparator<JsonObject> order(String sort) {
        Comparator<JsonObject> date = Comparator.comparing(j -> BackendServer.text(j, "aae036"));
        Comparator<JsonObject> pay = Comparator.comparingDouble(j -> number(BackendServer.text(j, "zwxz")));
        switch (empty(sort) ? "0" : sort) {
        case "1":
            return date;
        case "2":
            return pay.reversed();
        case "3":
            return pay;
        default:
            return date.reversed();
        }
    }

    /** One page (pageindex from 1, pagesize default 10) of the rows; success false for an empty page. */
    static JsonObject page(List<JsonObject> rows, Map<String, String> p) {
        int index = empty(p.get("pageindex")) ? 1 : Integer.parseInt(p.get("pageindex"));
        int size = empty(p.get("pagesize")) ? 10 : Integer.parseInt(p.get("pagesize"));
        int from = (index - 1) * size;
        if (from >= rows.size()) {
            return BackendServer.refuse("没有更多数据");
        }
        return BackendServer.ok(array(rows.subList(from, Math.min(rows.size(), from + size))));
    }

    private JsonObject relations(Map<String, String> p, BackendServer.Session s, boolean replied) {
        if (s.user == null) {
            return BackendServer.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject r : rows("jobRelations", BackendServer.text(s.user, "userkey"), "psnid")) {
            if (!replied || !BackendServer.text(r, "dwhs").isEmpty()) {
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> BackendServer.text(r, replied ? "dwclsj" : "jltdsj")).reversed());
        return page(rows, p);
    }

    /**
     * Adds (id null) or changes one of the user's résumé entries of the kind bcc302 from the form's
     * fields; dates come as "yyyy年MM月dd日" and are kept as yyyyMMdd.
     */
    private JsonObject saveResume(Map<String, String> p, BackendServer.Session s, String kind, String id) {
        if (s.user == null) {
            return BackendServer.notLoggedIn();
        }
        String[] required = "3".equals(kind) ? new String[] {"start", "end", "danwei", "bumen", "zhiwu"}
                : "1".equals(kind) ? new String[] {"start", "end", "xuexiao", "zhuanye"}
                : new String[] {"start", "end", "jigou", "neirong"};
        for (String field : required) {
            if (empty(p.get(field)) && (id == null || p.containsKey(field))) {
                return BackendServer.refuse("请填写完整");
            }
        }
        JsonObject row;
        if (id == null) {
            row = new JsonObject();
            row.addProperty("bcc301", "e" + next++);
            row.addProperty("aac001", BackendServer.text(s.user, "userkey"));
            row.addProperty("bcc302", kind);
            // the optional codes the edit screens read back: "" when not chosen
            for (String code : "3".equals(kind) ? new String[] {"aab019", "aca111"}
                    : "1".equals(kind) ? new String[] {"bcc305", "bcc306"} : new String[] {"bcc309"}) {
                row.addProperty(code, "");
            }
            data.getAsJsonArray("jobResumes").add(row);
        } else {
            row = find("jobResumes", "bcc301", id, s);
            if (row == null || !kind.equals(BackendServer.text(row, "bcc302"))) {
                return BackendServer.refuse("保存失败");
            }
        }
        if (p.containsKey("start")) {
            row.addProperty("bcc303", p.get("start").replaceAll("\\D", ""));
        }
        if (p.containsKey("end")) {
            row.addProperty("bcc304", p.get("end").replaceAll("\\D", ""));
        }
        if ("3".equals(kind)) {
            copy(p, row, "danwei", "cab004", "bumen", "cae047", "qylx", "aab019", "zhiwu", "bcc307");
            if (!empty(p.get("career"))) {
                row.addProperty("careerCode", p.get("career"));
                row.addProperty("aca111", category(p.get("career")));
            }
        } else if ("1".equals(kind)) {
            copy(p, row, "xuexiao", "cab004", "zhuanye", "acc01g", "waiyu", "bcc305", "biye", "bcc306");
        } else {
            copy(p, row, "jigou", "cab004", "neirong", "aae013", "dengji", "bcc309");
        }
        return BackendServer.success("保存成功");
    }

    /** Copies each present form field (even) to its row field (odd). */
    private static void copy(Map<String, String> p, JsonObject row, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (p.containsKey(pairs[i])) {
                row.addProperty(pairs[i + 1], p.get(pairs[i]));
            }
        }
    }

    private String category(String id) {
        return categories.containsKey(id) ? categories.get(id) : id;
    }

    private JsonObject job(String id) {
        for (JsonElement e : data.getAsJsonArray("jobs")) {
            if (BackendServer.text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray favourites(BackendServer.Session s) {
        JsonObject all = data.getAsJsonObject("jobFavourites");
        String userkey = BackendServer.text(s.user, "userkey");
        if (!all.has(userkey)) {
            all.add(userkey, new JsonArray());
        }
        return all.getAsJsonArray(userkey);
    }

    private List<JsonObject> rows(String table, String userkey, String userField) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (BackendServer.text(e.getAsJsonObject(), userField).equals(userkey)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The session user's row of the table whose key field has the value, or null. */
    private JsonObject find(String table, String key, String value, BackendServer.Session s) {
        for (JsonObject row : rows(table, BackendServer.text(s.user, "userkey"), "aac001")) {
            if (BackendServer.text(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    /** The age today of the holder of an 18-digit ID number (birth date at 7-14). */
    static String age(String idNumber) {
        if (idNumber.length() < 14) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int year = Integer.parseInt(idNumber.substring(6, 10));
        int monthDay = Integer.parseInt(idNumber.substring(10, 14));
        int age = now.get(Calendar.YEAR) - year;
        if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) {
            age--;
        }
        return String.valueOf(age);
    }

    /** Distance in km between a position and a company's lat/lng. */
    static double km(double lat, double lng, JsonObject company) {
        double lat2 = number(BackendServer.text(company, "lat"));
        double lng2 = number(BackendServer.text(company, "lng"));
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
