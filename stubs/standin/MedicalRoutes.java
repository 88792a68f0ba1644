/*
 * Stand-in backend routes of 医保 and 查询专区: the catalogue searches (diseases, maternity diseases,
 * treatment items, consumables, drugs), the skill-appraisal results and certificates, the career
 * agencies and the 医保 web pages, answered from data-medical.json by the keys, conditions and
 * pages the requests send. Codes the app's pickers send are shown back as their labels
 * (medicalCodes), as the bureau's queries translate them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Predicate;

final class MedicalRoutes {

    /** Rows a page of the generic queries (pageindex from 1) holds; the others send pageSize. */
    static final int PAGE_SIZE = 10;

    private MedicalRoutes() {
    }

    static void register(BackendServer server) {
        JsonObject data = server.data;
        // The generic queries of mobileQuery and service dispatch on siibusiid as jygjQuery does.
        server.calls.putIfAbsent("/mobileQuery", server.calls.get("/jygjQuery"));
        server.calls.putIfAbsent("/service", server.calls.get("/jygjQuery"));

        // 病种目录: aka121 a part of the name, param1 the category code; pageIndex from 0.
        server.calls.put("/searchDisease", (p, s) -> {
            JsonArray rows = select(data.getAsJsonArray("diseaseCatalog"), o ->
                    contains(o, "aka121", p.get("aka121")) && matches(o, "category", p.get("param1")));
            return BackendServer.ok(page(rows, p.get("pageIndex"), 0, p.get("pageSize")));
        });
        // 生育病种: the categories, then the diseases of one (condition1) or by name (condition2).
        server.businesses.put("SII00041", (p, s) -> BackendServer.ok(page(
                dataRows(data.getAsJsonArray("maternityCategories")), p.get("pageindex"), 1, null)));
        server.businesses.put("SII00042", (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : objects(data.getAsJsonArray("maternityDiseases"))) {
                if (matches(o, "category", p.get("condition1")) && contains(o, "name", p.get("condition2"))) {
                    rows.add(BackendServer.row(text(o, "name"), text(o, "code"), text(o, "start"),
                            text(o, "end"), text(o, "suit")).get(0));
                }
            }
            return BackendServer.ok(page(rows, p.get("pageindex"), 1, null));
        });
        // 诊疗项目: the item categories, then the items of one (condition1) or by name (condition2):
        // name, self-pay ratio, unit, payment limit, who it applies to, item code.
        server.businesses.put("SII00039", (p, s) -> BackendServer.ok(page(
                dataRows(data.getAsJsonArray("treatmentCategories")), p.get("pageindex"), 1, null)));
        server.businesses.put("SII00040", (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : objects(data.getAsJsonArray("treatmentItems"))) {
                if (matches(o, "category", p.get("condition1")) && contains(o, "name", p.get("condition2"))) {
                    rows.add(BackendServer.row(text(o, "name"), text(o, "ratio"), text(o, "unit"),
                            text(o, "limit"), text(o, "suit"), text(o, "code")).get(0));
                }
            }
            return BackendServer.ok(page(rows, p.get("pageindex"), 1, null));
        });
        // 医保耗材: cke126 a part of the name, cke154 the category code; pageIndex from 0.
        server.calls.put("/searchConsum", (p, s) -> {
            JsonArray rows = select(data.getAsJsonArray("consumables"), o ->
                    contains(o, "cke126", p.get("cke126")) && matches(o, "cke154", p.get("cke154")));
            return BackendServer.ok(labels(data, page(rows, p.get("pageIndex"), 0, p.get("pageSize"))));
        });
        // 药品: aka061 a part of the name, aka070 the dosage-form code; pageIndex from 0.
        server.calls.put("/searchDrug", (p, s) -> {
            JsonArray rows = select(data.getAsJsonArray("drugs"), o ->
                    contains(o, "aka061", p.get("aka061")) && matches(o, "aka070", p.get("aka070")));
            return BackendServer.ok(labels(data, page(rows, p.get("pageIndex"), 0, p.get("pageSize"))));
        });
        // 职业介绍机构: the four picker codes bdb101-bdb104 and a part of the name aab069.
        server.calls.put("/searchMedical", (p, s) -> {
            JsonArray rows = select(data.getAsJsonArray("careerAgencies"), o ->
                    matches(o, "bdb101", p.get("bdb101")) && matches(o, "bdb102", p.get("bdb102"))
                            && matches(o, "bdb103", p.get("bdb103")) && matches(o, "bdb104", p.get("bdb104"))
                            && contains(o, "aab069", p.get("aab069")));
            return BackendServer.ok(labels(data, page(rows, p.get("pageIndex"), 0, p.get("pageSize"))));
        });
        // 鉴定成绩 (data01 name, data02 ID number, ...) and 鉴定证书 (data01 name, data05 ID number):
        // the rows of the name and ID number sent.
        server.businesses.put("ZYJD001", (p, s) -> BackendServer.ok(
                person(data.getAsJsonArray("skillAppraisals"), 0, 1, p)));
        server.businesses.put("ZYJD002", (p, s) -> BackendServer.ok(
                person(data.getAsJsonArray("skillCertificates"), 0, 4, p)));

        // The 医保 web pages: the rows of the person aac001 names.
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("ybPages").entrySet()) {
            JsonObject pageData = e.getValue().getAsJsonObject();
            server.files.put("/ydjsApp/yb/" + e.getKey() + ".action", (p, s) -> new BackendServer.Reply(
                    "text/html;charset=UTF-8", html(pageData, p.get("aac001")).getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** The objects of rows that the test accepts, in order. */
    static JsonArray select(JsonArray rows, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objects(rows)) {
            if (test.test(o)) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    static Iterable<JsonObject> objects(JsonArray rows) {
        java.util.List<JsonObject> list = new java.util.ArrayList<JsonObject>();
        for (JsonElement e : rows) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Rows [[a, b, ...], ...] as {data01: a, data02: b, ...}. */
    static JsonArray dataRows(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonArray values = e.getAsJsonArray();
            String[] texts = new String[values.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = values.get(i).getAsString();
            }
            out.add(BackendServer.row(texts).get(0));
        }
        return out;
    }

    /** The data rows whose name (column nameAt) and ID number (idAt) are condition1 and condition2. */
    static JsonArray person(JsonArray rows, int nameAt, int idAt, Map<String, String> p) {
        JsonArray matching = new JsonArray();
        for (JsonElement e : rows) {
            JsonArray values = e.getAsJsonArray();
            if (values.get(nameAt).getAsString().equals(p.get("condition1"))
                    && values.get(idAt).getAsString().equalsIgnoreCase(String.valueOf(p.get("condition2")))) {
                matching.add(values);
            }
        }
        return dataRows(matching);
    }

    /**
     * One page of rows: index counts from first (0 or 1), size is the pageSize sent or PAGE_SIZE.
     * A page past the end is empty.
     */
    static JsonArray page(JsonArray rows, String index, int first, String size) {
        int n = size == null || size.isEmpty() ? PAGE_SIZE : Integer.parseInt(size);
        int from = ((index == null || index.isEmpty() ? first : Integer.parseInt(index)) - first) * n;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + n; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** The rows with each coded field that medicalCodes knows shown as its label. */
    static JsonArray labels(JsonObject data, JsonArray rows) {
        JsonObject codes = data.getAsJsonObject("medicalCodes");
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : codes.entrySet()) {
                JsonObject names = field.getValue().getAsJsonObject();
                if (o.has(field.getKey()) && names.has(text(o, field.getKey()))) {
                    o.add(field.getKey(), names.get(text(o, field.getKey())));
                }
            }
        }
        return rows;
    }

    /** True if no value was sent or the field holds it. */
    static boolean matches(JsonObject o, String key, String value) {
        return value == null || value.isEmpty() || value.equals(text(o, key));
    }

    /** True if no text was sent or the field contains it. */
    static boolean contains(JsonObject o, String key, String value) {
        return value == null || value.isEmpty() || text(o, key).contains(value);
    }

    static String text(JsonObject o, String key) {
        return BackendServer.text(o, key);
    }

    /** A 医保 page: its title and a table of the person's rows, or a notice when there are none. */
    static String html(JsonObject pageData, String aac001) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>")
                .append(text(pageData, "title")).append("</title></head><body><h3>")
                .append(text(pageData, "title")).append("</h3>");
        JsonObject byPerson = pageData.getAsJsonObject("rows");
        if (aac001 == null || !byPerson.has(aac001)) {
            return sb.append("<p>暂无记录</p></body></html>").toString();
        }
        sb.append("<table border=\"1\"><tr>");
        for (JsonElement c : pageData.getAsJsonArray("columns")) {
            sb.append("<th>").append(c.getAsString()).append("</th>");
        }
        sb.append("</tr>");
        for (JsonElement r : byPerson.getAsJsonArray(aac001)) {
            sb.append("<tr>");
            for (JsonElement v : r.getAsJsonArray()) {
                sb.append("<td>").append(v.getAsString()).append("</td>");
            }
            sb.append("</tr>");
        }
        return sb.append("</table></body></html>").toString();
    }
}
