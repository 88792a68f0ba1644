/*
 * Stand-in backend routes of 劳动仲裁 (labour arbitration), answered from data-arbitration.json:
 * a person's applications (history, record, company rows), the applicant, the pickers' code lists,
 * saving a new application or a modification with its companies, and the attachments (upload,
 * list, delete). The screens send these with a client of their own, without the login session:
 * the person is the aac001 (or the application's lsh) that each request names. What saves send is
 * kept in the data: an uploaded attachment waits with no serial number (lsh) until the person's
 * next submitted application takes it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class ArbitrationRoutes {

    /** The status of a submitted application: 提交中 (still open to changes, blocks a new one). */
    static final String SUBMITTED = "3";

    private ArbitrationRoutes() {
    }

    static void register(BackendServer server) {
        JsonObject data = server.data;

        // 历史申请: the person's applications, newest first; aac011 carries the first company's name.
        server.calls.put("/historyListPhone", (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : objects(data.getAsJsonArray("arbitrations"))) {
                if (BackendServer.text(a, "aac001").equals(p.get("aac001"))) {
                    JsonObject row = a.deepCopy();
                    List<JsonObject> companies = companies(data, BackendServer.text(a, "lsh"));
                    row.addProperty("aac011", companies.isEmpty() ? "" : BackendServer.text(companies.get(0), "aab004"));
                    rows.add(row);
                }
            }
            JsonArray newest = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) {
                newest.add(rows.get(i));
            }
            return BackendServer.ok(newest);
        });
        // 申请人: the person of aac001 as table EF03 holds them.
        server.calls.put("/applicant", (p, s) -> {
            JsonObject user = server.user("userkey", p.get("aac001"));
            if (user == null) {
                return BackendServer.refuse("无此人员");
            }
            JsonObject ef03 = new JsonObject();
            ef03.addProperty("aac003", BackendServer.text(user, "name"));
            ef03.addProperty("aac147", BackendServer.text(user, "loginname"));
            ef03.addProperty("aac004", "2".equals(BackendServer.text(user, "sexcode")) ? "女" : "男");
            ef03.addProperty("aac005", BackendServer.text(data.getAsJsonObject("arbitrationNations"), p.get("aac001")));
            ef03.addProperty("aae005", BackendServer.text(user, "phone"));
            ef03.addProperty("aae006", BackendServer.text(user, "address"));
            JsonArray rows = new JsonArray();
            rows.add(ef03);
            return BackendServer.ok(rows);
        });
        // The pickers' code lists (Aa10 rows).
        String[][] lists = {{"/danWeiXingZhiPhone", "unitNatures"}, {"/zhiWuPhone", "duties"},
                {"/xueLiPhone", "educations"}, {"/zhiChengPhone", "titles"}};
        for (String[] list : lists) {
            server.calls.put(list[0], (p, s) -> BackendServer.ok(data.getAsJsonObject("arbitrationCodes").get(list[1])));
        }
        // 申请信息: the application of a serial number as it was saved.
        server.calls.put("/record", (p, s) -> {
            JsonObject a = application(data, p.get("lsh"));
            if (a == null) {
                return BackendServer.refuse("无此申请");
            }
            JsonArray rows = new JsonArray();
            rows.add(a);
            return BackendServer.ok(rows);
        });
        // 查看: the company rows of an application.
        server.calls.put("/applyInfoListPhone", (p, s) -> {
            if (application(data, p.get("lsh")) == null) {
                return BackendServer.refuse("无此申请");
            }
            JsonArray rows = new JsonArray();
            for (JsonObject c : companies(data, p.get("lsh"))) {
                rows.add(c);
            }
            return BackendServer.ok(rows);
        });
        // 提交: a new application (saveEf01VoPhone) or a change of one still open (doModifyPhone,
        // oldLsh); the handler compares success with the text "true".
        server.calls.put("/saveEf01VoPhone", (p, s) -> save(server, p, null));
        server.calls.put("/doModifyPhone", (p, s) -> {
            JsonObject old = application(data, p.get("oldLsh"));
            if (old == null || !BackendServer.text(old, "aac001").equals(p.get("aac001"))) {
                return BackendServer.refuse("无此申请");
            }
            String spzt = BackendServer.text(old, "spzt");
            if (!spzt.equals("0") && !spzt.equals(SUBMITTED)) {
                return BackendServer.refuse("您的申请不符合修改条件");
            }
            return save(server, p, old);
        });

        // 附件上传: fglx the type, filename, file the Base64 of a JPEG picture.
        server.calls.put("/saveFjPhone", (p, s) -> {
            if (server.user("userkey", p.get("aac001")) == null) {
                return BackendServer.refuse("无此人员");
            }
            byte[] file;
            try {
                file = Base64.getMimeDecoder().decode(p.getOrDefault("file", ""));
            } catch (IllegalArgumentException e) {
                file = new byte[0];
            }
            if (file.length < 3 || (file[0] & 0xFF) != 0xFF || (file[1] & 0xFF) != 0xD8) {
                return BackendServer.refuse("文件格式错误");
            }
            JsonObject fj = new JsonObject();
            fj.addProperty("aef220", next(data.getAsJsonArray("arbitrationAttachments"), "aef220", 1));
            fj.addProperty("aac001", p.get("aac001"));
            fj.addProperty("aeb123", p.get("fglx"));
            fj.addProperty("filename", p.get("filename"));
            fj.addProperty("file", p.get("file"));
            data.getAsJsonArray("arbitrationAttachments").add(fj);
            return BackendServer.success("上传成功");
        });
        // 附件查询: the attachments of an application (lsh) and those still waiting for one.
        server.calls.put("/queryFjPhone", (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject fj : objects(data.getAsJsonArray("arbitrationAttachments"))) {
                String lsh = BackendServer.text(fj, "lsh");
                if (BackendServer.text(fj, "aac001").equals(p.get("aac001"))
                        && (lsh.isEmpty() || lsh.equals(p.get("lsh")))) {
                    JsonObject row = fj.deepCopy();
                    row.remove("file");
                    rows.add(row);
                }
            }
            return BackendServer.ok(rows);
        });
        // 附件删除: an attachment by its id.
        server.calls.put("/doDeletePhone", (p, s) -> {
            JsonArray all = data.getAsJsonArray("arbitrationAttachments");
            for (int i = 0; i < all.size(); i++) {
                JsonObject fj = all.get(i).getAsJsonObject();
                if (BackendServer.text(fj, "aef220").equals(p.get("aef220"))) {
                    all.remove(i);
                    return BackendServer.success("删除成功");
                }
            }
            return BackendServer.refuse("无此附件");
        });
    }

    /**
     * Keeps a submitted application: subData the application, subDataList its companies. A new
     * one gets the next serial and business numbers; a modification (old) keeps its numbers and
     * replaces its fields and companies. Either is 提交中 from today and takes the person's waiting
     * attachments.
     */
    private static JsonObject save(BackendServer server, Map<String, String> p, JsonObject old) {
        JsonObject data = server.data;
        if (server.user("userkey", p.get("aac001")) == null) {
            return BackendServer.refuse("无此人员");
        }
        JsonObject bean;
        JsonArray companies;
        try {
            bean = JsonParser.parseString(p.get("subData")).getAsJsonObject();
            companies = JsonParser.parseString(p.get("subDataList")).getAsJsonArray();
        } catch (RuntimeException e) {
            return BackendServer.refuse("提交的数据有误");
        }
        for (String key : new String[] {"aac003", "aac147", "aac028", "aea101", "aef040", "aef041"}) {
            if (BackendServer.text(bean, key).isEmpty()) {
                return BackendServer.refuse("申请信息不完整");
            }
        }
        if (companies.size() == 0) {
            return BackendServer.refuse("请填写被申请单位");
        }
        JsonArray all = data.getAsJsonArray("arbitrations");
        long lsh;
        if (old == null) {
            lsh = next(all, "lsh", 1001);
            bean.addProperty("lsh", lsh);
            bean.addProperty("aef033", next(all, "aef033", 20260001));
            all.add(bean);
        } else {
            lsh = old.get("lsh").getAsLong();
            bean.add("lsh", old.get("lsh"));
            bean.add("aef033", old.get("aef033"));
            all.set(indexOf(all, old), bean);
            JsonArray kept = new JsonArray();
            for (JsonObject c : objects(data.getAsJsonArray("arbitrationCompanies"))) {
                if (!BackendServer.text(c, "lsh").equals(String.valueOf(lsh))) {
                    kept.add(c);
                }
            }
            data.add("arbitrationCompanies", kept);
        }
        bean.addProperty("aac001", Long.parseLong(p.get("aac001")));
        bean.addProperty("spzt", SUBMITTED);
        bean.addProperty("aae012", LocalDate.now().toString());
        bean.addProperty("sqbm", committee(data, BackendServer.text(bean, "aea101")));
        for (JsonElement e : companies) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("lsh", lsh);
            data.getAsJsonArray("arbitrationCompanies").add(c);
        }
        for (JsonObject fj : objects(data.getAsJsonArray("arbitrationAttachments"))) {
            if (BackendServer.text(fj, "aac001").equals(p.get("aac001")) && BackendServer.text(fj, "lsh").isEmpty()) {
                fj.addProperty("lsh", lsh);
            }
        }
        // The handler compares success with the text "true".
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        o.addProperty("msg", "提交成功");
        return o;
    }

    /** The application of serial number lsh, or null. */
    private static JsonObject application(JsonObject data, String lsh) {
        for (JsonObject a : objects(data.getAsJsonArray("arbitrations"))) {
            if (BackendServer.text(a, "lsh").equals(lsh)) {
                return a;
            }
        }
        return null;
    }

    private static List<JsonObject> companies(JsonObject data, String lsh) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject c : objects(data.getAsJsonArray("arbitrationCompanies"))) {
            if (BackendServer.text(c, "lsh").equals(lsh)) {
                list.add(c);
            }
        }
        return list;
    }

    /** The name of the committee whose code is given (the application's 申请部门). */
    private static String committee(JsonObject data, String code) {
        for (JsonObject c : objects(data.getAsJsonArray("arbitrationCommittees"))) {
            if (BackendServer.text(c, "aaa102").equals(code)) {
                return BackendServer.text(c, "aaa103");
            }
        }
        return "";
    }

    /** One more than the largest number under key, or first for none. */
    private static long next(JsonArray rows, String key, long first) {
        long n = first - 1;
        for (JsonObject o : objects(rows)) {
            if (o.has(key)) {
                n = Math.max(n, o.get(key).getAsLong());
            }
        }
        return n + 1;
    }

    private static int indexOf(JsonArray rows, JsonObject o) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    private static List<JsonObject> objects(JsonArray rows) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : rows) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }
}
