/*
 * Stand-in backend routes of face certification, face login, certificate printing and orders and
 * the online exam, answered from data-face.json and from what the requests send:
 * - the benefit query (ylMobileQuery), the certification log (addRlsbrzLog: flag 0 the person about
 *   to be certified, 1 passed, 2 failed, 3 a failed capture) and its history (getRzInfo, 10 a page);
 * - the photo state (sbkPhotoState) and the photo (getSbkPhoto) of the person an ID number names;
 * - the face server (JSON posts to /ws/services/MainServlet): getBaseInfo gives the person's model,
 *   ifCanIdentify a batch, backendRecognize compares the captured picture with the person's photo
 *   on file, completeIdentify closes the batch; the app names the method under a hidden key, so the
 *   server tells it by what the data holds and answers it under the key the app reads;
 * - face login: the password of a person whose face passed (/face/login/password), and the device
 *   check the face login asks under a hidden siibusiid;
 * - the certificates' pages (/report/...) and their PDFs (/ytjApp/resources/pdf/...);
 * - the certificate order by post (addOrderState, addOrder);
 * - the exam's paper (getText) and its marking (sendAnswer).
 * What the face server and the sessions hold stays under data keys that no file has ("_face..."),
 * so reloading the data forgets it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.Map;

import javax.imageio.ImageIO;

final class FaceRoutes {

    /** Rows a page of the certification history holds. */
    static final int PAGE_SIZE = 10;

    /** The least likeness (0 to 1) of a captured picture to the photo on file that passes. */
    static final double PASS_SCORE = 0.98;

    /** The certificates' pages, by the path after /report/, as PersonalSummryActivity lists them. */
    static final String[][] REPORTS = {{"qy", "个人权益记录"}, {"yl", "养老保险参保凭证"},
            {"yiliao", "医疗保险参保凭证"}, {"sb", "社会保险参保凭证"}, {"tx", "退休审批表"}};

    /** The certificates' PDF files, after the user key, in the same order. */
    static final String[] PDFS = {"showPa1.pdf", "showPb1.pdf", "showPc1.pdf", "showPd2.pdf"};

    private FaceRoutes() {
    }

    static void register(BackendServer server) {
        JsonObject data = server.data;

        server.calls.put("/ylMobileQuery", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            String idCard = upper(p.get("aac002"));
            JsonObject person = find(data.getAsJsonArray("facePersons"), "aac002", idCard);
            JsonObject row = new JsonObject();
            if (person == null) {
                // no benefit to certify: the app shows its own notice
                row.addProperty("retcode", "0");
                row.addProperty("retmsg", "");
                row.addProperty("addr", "");
                row.addProperty("phone", "");
            } else if (!BackendServer.text(person, "aac003").equals(p.get("aac003"))) {
                return BackendServer.refuse("身份证号与姓名不匹配");
            } else {
                boolean done = certifiedThisYear(data, person);
                row.addProperty("retcode", done ? "0" : "1");
                row.addProperty("retmsg", "类别：" + BackendServer.text(person, "category") + "信息："
                        + (done ? "本年度已认证，无需重复认证" : "本年度未认证"));
                row.addProperty("addr", BackendServer.text(person, "addr"));
                row.addProperty("phone", BackendServer.text(person, "phone"));
            }
            JsonArray rows = new JsonArray();
            rows.add(row);
            return BackendServer.ok(rows);
        });

        server.calls.put("/addRlsbrzLog", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject sessions = state(data, "_faceSessions");
            String flag = String.valueOf(p.get("flag"));
            if (flag.equals("0") || flag.equals("3")) {
                if (isEmpty(p.get("aac147")) || isEmpty(p.get("aac003"))) {
                    return BackendServer.refuse("身份证、姓名信息不完整");
                }
                JsonObject person = new JsonObject();
                person.addProperty("aac147", upper(p.get("aac147")));
                person.addProperty("aac003", p.get("aac003"));
                person.addProperty("device", String.valueOf(p.get("aae006")));
                if (flag.equals("0")) {
                    // the person this session is about to certify
                    sessions.add(s.id, person);
                } else {
                    record(data, s, person, "采集失败");
                }
                return BackendServer.success("");
            }
            if (flag.equals("1") || flag.equals("2")) {
                // the outcome for the person the session started with
                if (!sessions.has(s.id)) {
                    return BackendServer.refuse("没有待认证的人员");
                }
                record(data, s, sessions.remove(s.id).getAsJsonObject(), flag.equals("1") ? "成功" : "失败");
                return BackendServer.success("");
            }
            return BackendServer.refuse("flag 有误");
        });

        server.calls.put("/getRzInfo", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonArray mine = new JsonArray();
            JsonArray all = data.getAsJsonArray("faceRecords");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (BackendServer.text(o, "operator").equals(BackendServer.text(s.user, "loginname"))) {
                    JsonObject row = o.deepCopy();
                    row.remove("operator");
                    mine.add(row);
                }
            }
            int page = Integer.parseInt(p.getOrDefault("pageindex", "1"));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                rows.add(mine.get(i));
            }
            return rows.size() > 0 ? BackendServer.ok(rows) : BackendServer.refuse("没有更多记录");
        });

        server.calls.put("/sbkPhotoState", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            String idCard = isEmpty(p.get("aac147")) ? BackendServer.text(s.user, "loginname") : upper(p.get("aac147"));
            JsonObject models = data.getAsJsonObject("photoModels");
            JsonObject state = new JsonObject();
            state.addProperty("photohave", "0");
            state.addProperty("photocardhave", "0");
            state.addProperty("photostade", "0");
            return BackendServer.ok(models.has(idCard) ? models.get(idCard) : state);
        });

        // the photo of the person an ID number names; other asks go to the photo route as it was
        BackendServer.FileCall photo = server.files.get("/getSbkPhoto");
        server.files.put("/getSbkPhoto", (p, s) -> {
            if (s.user == null || isEmpty(p.get("aac147"))) {
                return photo.answer(p, s);
            }
            String key = photoKey(server, upper(p.get("aac147")));
            return key == null ? BackendServer.json(BackendServer.fail("没有照片"))
                    : new BackendServer.Reply("image/png", BackendServer.photo(key));
        });

        server.calls.put("/ws/services/MainServlet", (p, s) -> faceServer(server, p.get("json")));

        // face login: the password of a person whose face has just passed, once
        server.calls.put("/face/login/password", (p, s) -> {
            String idCard = upper(p.get(""));
            JsonObject user = server.user("loginname", idCard);
            JsonObject passed = state(data, "_facePassed");
            if (user == null || !passed.has(idCard)) {
                return BackendServer.refuse("请先通过人脸验证");
            }
            passed.remove(idCard);
            JsonObject o = BackendServer.success(BackendServer.encrypt(BackendServer.text(user, "passwords")));
            return o;
        });
        // face login's device check names no siibusiid: the device bound to a login name
        server.businesses.put("", (p, s) -> {
            JsonObject user = server.user("loginname", p.get("condition1"));
            return BackendServer.ok(user == null ? new JsonArray() : BackendServer.row(BackendServer.text(user, "deviceId")));
        });

        for (int i = 0; i < REPORTS.length; i++) {
            String title = REPORTS[i][1];
            server.files.put("/report/" + REPORTS[i][0], (p, s) -> {
                JsonObject user = server.user("userkey", BackendServer.decrypt(p.get("aac001")));
                String body = user == null ? "<html><body><p>无此人员</p></body></html>"
                        : "<html><body><h3>" + title + "</h3><p>姓名：" + BackendServer.text(user, "name")
                                + "</p><p>身份证号：" + BackendServer.text(user, "loginname")
                                + "</p><p>个人编号：" + BackendServer.text(user, "userkey") + "</p></body></html>";
                return new BackendServer.Reply("text/html;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
            });
        }
        for (int i = 0; i < PDFS.length; i++) {
            String name = PDFS[i];
            String title = REPORTS[i][0];
            for (JsonElement e : data.getAsJsonArray("users")) {
                String userkey = BackendServer.text(e.getAsJsonObject(), "userkey");
                server.files.put("/ytjApp/resources/pdf/" + userkey + name,
                        (p, s) -> new BackendServer.Reply("application/pdf", pdf(title, userkey)));
            }
        }

        server.calls.put("/addOrderState", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("certificateOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (BackendServer.text(o, "loginname").equals(BackendServer.text(s.user, "loginname"))) {
                    JsonObject row = o.deepCopy();
                    row.remove("loginname");
                    rows.add(row);
                }
            }
            if (rows.isEmpty()) {
                return BackendServer.refuse("您还没有订制个人权益单");
            }
            // the order screen asks next when the summary is told "true" or an order is made; it
            // compares success with a text the code hides (""), the summary with "true"
            JsonObject reply = BackendServer.ok(rows);
            JsonObject orderScreen = state(data, "_faceOrderScreen");
            if (orderScreen.remove(s.id) != null) {
                reply.addProperty("success", "");
            } else {
                orderScreen.addProperty(s.id, true);
            }
            return reply;
        });
        server.calls.put("/addOrder", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            if (isEmpty(p.get("aae006")) || isEmpty(p.get("aae005")) || isEmpty(p.get("aae007"))) {
                return BackendServer.refuse("请将邮寄信息填写完整");
            }
            JsonObject order = new JsonObject();
            order.addProperty("loginname", BackendServer.text(s.user, "loginname"));
            order.addProperty("aae005", p.get("aae005"));
            order.addProperty("aae006", p.get("aae006"));
            order.addProperty("aae007", p.get("aae007"));
            order.addProperty("aae013", "邮寄个人权益单");
            order.addProperty("aae016", "0");
            // the newest order first
            JsonArray orders = new JsonArray();
            orders.add(order);
            orders.addAll(data.getAsJsonArray("certificateOrders"));
            data.add("certificateOrders", orders);
            state(data, "_faceOrderScreen").addProperty(s.id, true);
            return BackendServer.success("订制成功");
        });

        server.calls.put("/getText", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            // the answers go only to study ("isExam" "no"), never with the exam's paper
            boolean learning = "no".equals(p.get("isExam"));
            JsonObject paper = data.getAsJsonObject("examPaper");
            JsonArray rows = new JsonArray();
            for (JsonElement e : paper.getAsJsonArray("questions")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("pap001", BackendServer.text(paper, "name"));
                if (!learning) {
                    row.remove("que010");
                }
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
        server.calls.put("/sendAnswer", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            if (!BackendServer.text(s.user, "userkey").equals(p.get("aac001"))) {
                return BackendServer.refuse("考生信息有误");
            }
            int score = score(data.getAsJsonObject("examPaper").getAsJsonArray("questions"),
                    String.valueOf(p.get("condition1")));
            JsonObject result = new JsonObject();
            result.addProperty("aac001", p.get("aac001"));
            result.addProperty("answers", p.get("condition1"));
            result.addProperty("score", score);
            data.getAsJsonArray("examResults").add(result);
            // this handler compares success with the text "true"
            JsonObject o = BackendServer.success(String.valueOf(score));
            o.addProperty("success", "true");
            return o;
        });
    }

    /**
     * The exam's score: the sum of the scores of the questions answered right. Answers come as
     * "number,answer" pairs joined by "||", numbered from 1 in the paper's order.
     */
    static int score(JsonArray questions, String answers) {
        int score = 0;
        for (String pair : answers.split("\\|\\|")) {
            String[] kv = pair.split(",", 2);
            try {
                int number = Integer.parseInt(kv[0].trim());
                if (kv.length == 2 && number >= 1 && number <= questions.size()) {
                    JsonObject q = questions.get(number - 1).getAsJsonObject();
                    if (BackendServer.text(q, "que010").equals(kv[1].trim())) {
                        score += Integer.parseInt(BackendServer.text(q, "que009"));
                    }
                }
            } catch (NumberFormatException e) {
                // not a pair: no score
            }
        }
        return score;
    }

    /** Answers one call to the face server; the method is told by what its data holds. */
    static JsonObject faceServer(BackendServer server, String body) {
        JsonObject data = server.data;
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject in = request.getAsJsonObject("data");
        JsonObject models = state(data, "_faceModels");
        JsonObject batches = state(data, "_faceBatches");
        JsonObject out = new JsonObject();
        out.addProperty("respCode", 0);
        out.addProperty("isReUpload", 0);
        out.addProperty("respMsg", "");
        String method;
        if (in.has("username")) {
            method = "getBaseInfo";
            String idCard = upper(BackendServer.text(in, "idCard"));
            String name = name(server, idCard);
            if (name == null) {
                // no such person: no respData
            } else if (!name.equals(BackendServer.text(in, "username"))) {
                out.addProperty("respCode", 1);
                out.addProperty("respMsg", "姓名与身份证号不符");
                out.add("respData", array(new JsonObject()));
            } else {
                int modelId = 1000 + models.size();
                for (Map.Entry<String, JsonElement> e : models.entrySet()) {
                    if (e.getValue().getAsString().equals(idCard)) {
                        modelId = Integer.parseInt(e.getKey());
                    }
                }
                models.addProperty(String.valueOf(modelId), idCard);
                JsonObject model = new JsonObject();
                model.addProperty("", modelId);
                out.add("respData", array(model));
            }
        } else if (in.has("aliveData")) {
            method = "completeIdentify";
            JsonObject batch = batches.getAsJsonObject(BackendServer.text(in, "batchId"));
            if (batch != null) {
                batch.addProperty("completed", true);
            }
            out.add("respData", new JsonObject());
        } else if (in.has("compareData")) {
            method = "backendRecognize";
            JsonObject batch = batches.getAsJsonObject(BackendServer.text(in, "batchId"));
            if (batch == null) {
                out.addProperty("respCode", 1);
                out.addProperty("respMsg", "批次不存在");
                out.add("respData", new JsonObject());
            } else {
                String idCard = batch.get("idCard").getAsString();
                JsonArray pics = in.getAsJsonArray("compareData").get(0).getAsJsonObject().getAsJsonArray("pics");
                double likeness = likeness(pics.get(pics.size() - 1).getAsString(), photoKey(server, idCard));
                int result = likeness >= PASS_SCORE ? 1 : 0;
                batch.addProperty("result", result);
                if (result == 1) {
                    state(data, "_facePassed").addProperty(idCard, true);
                }
                String value = String.format("%.3f", likeness);
                JsonObject score = new JsonObject();
                score.addProperty("avgScore", value);
                score.addProperty("maxScore", value);
                score.addProperty("minScore", value);
                JsonObject resp = new JsonObject();
                resp.add("score", score);
                resp.addProperty("result", result);
                out.add("respData", resp);
            }
        } else {
            // ifCanIdentify (ifCanCreateModel asks the same): a batch for the model
            method = "ifCanIdentify";
            String modelId = in.has("") ? in.get("").getAsString() : "";
            if (!models.has(modelId)) {
                out.addProperty("respCode", 1);
                out.addProperty("respMsg", "人员模型不存在");
                out.add("respData", new JsonObject());
            } else {
                int batchId = 1 + batches.size();
                JsonObject batch = new JsonObject();
                batch.addProperty("idCard", models.get(modelId).getAsString());
                batches.add(String.valueOf(batchId), batch);
                JsonObject resp = new JsonObject();
                resp.addProperty("batchId", batchId);
                out.add("respData", resp);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("", method);
        reply.add("data", out);
        return reply;
    }

    /**
     * How alike a picture (Base64) is to the photo on file for the key: 1 minus the mean difference
     * of their colours, both scaled to 32 x 32; 0 when either is missing or no picture.
     */
    static double likeness(String picture, String photoKey) {
        if (photoKey == null) {
            return 0;
        }
        try {
            BufferedImage a = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(picture)));
            BufferedImage b = ImageIO.read(new ByteArrayInputStream(BackendServer.photo(photoKey)));
            if (a == null || b == null) {
                return 0;
            }
            int n = 32;
            long diff = 0;
            for (int y = 0; y < n; y++) {
                for (int x = 0; x < n; x++) {
                    int pa = a.getRGB(x * a.getWidth() / n, y * a.getHeight() / n);
                    int pb = b.getRGB(x * b.getWidth() / n, y * b.getHeight() / n);
                    for (int shift = 0; shift <= 16; shift += 8) {
                        diff += Math.abs(((pa >> shift) & 0xFF) - ((pb >> shift) & 0xFF));
                    }
                }
            }
            return 1 - diff / (255.0 * 3 * n * n);
        } catch (IOException | IllegalArgumentException e) {
            return 0;
        }
    }

    /** A one-page PDF of the certificate for the user key. */
    static byte[] pdf(String title, String userkey) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        try {
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph("Certificate " + title + " of " + userkey));
            document.close();
        } catch (DocumentException e) {
            throw new IOException(e);
        }
        return out.toByteArray();
    }

    /** The name on file for an ID number: a user's or a person's with a benefit; null if none. */
    static String name(BackendServer server, String idCard) {
        JsonObject user = server.user("loginname", idCard);
        if (user != null) {
            return BackendServer.text(user, "name");
        }
        JsonObject person = find(server.data.getAsJsonArray("facePersons"), "aac002", idCard);
        return person == null ? null : BackendServer.text(person, "aac003");
    }

    /** The key of the photo on file for an ID number: a user's userkey or a person's photoKey. */
    static String photoKey(BackendServer server, String idCard) {
        JsonObject person = find(server.data.getAsJsonArray("facePersons"), "aac002", idCard);
        if (person != null) {
            return BackendServer.text(person, "photoKey");
        }
        JsonObject user = server.user("loginname", idCard);
        return user == null ? null : BackendServer.text(user, "userkey");
    }

    /** Whether the person has been certified this year: marked so, or a pass logged this year. */
    static boolean certifiedThisYear(JsonObject data, JsonObject person) {
        if (person.has("certifiedThisYear") && person.get("certifiedThisYear").getAsBoolean()) {
            return true;
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (JsonElement e : data.getAsJsonArray("faceRecords")) {
            JsonObject o = e.getAsJsonObject();
            Calendar when = Calendar.getInstance();
            when.setTimeInMillis(o.get("aae035").getAsLong());
            if (BackendServer.text(o, "aac147").equals(BackendServer.text(person, "aac002"))
                    && BackendServer.text(o, "aaa094").equals("成功") && when.get(Calendar.YEAR) == year) {
                return true;
            }
        }
        return false;
    }

    /** Logs a certification of the person by the session's user, now. */
    static void record(JsonObject data, BackendServer.Session s, JsonObject person, String outcome) {
        JsonObject o = new JsonObject();
        o.addProperty("operator", BackendServer.text(s.user, "loginname"));
        o.addProperty("aac003", BackendServer.text(person, "aac003"));
        o.addProperty("aac147", BackendServer.text(person, "aac147"));
        o.addProperty("aaa094", outcome);
        o.add("aae035", new JsonPrimitive(System.currentTimeMillis()));
        data.getAsJsonArray("faceRecords").add(o);
    }

    /** What the stand-in keeps under a data key no file has, made on first use. */
    static JsonObject state(JsonObject data, String key) {
        if (!data.has(key)) {
            data.add(key, new JsonObject());
        }
        return data.getAsJsonObject(key);
    }

    static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (BackendServer.text(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray array(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static String upper(String s) {
        return s == null ? "" : s.trim().toUpperCase();
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
