/*
 * Stand-in for the bureau's social-security card services: the card hub's exam flag (KSQX001) and
 * balance, reporting the card lost and lifting it, cancelling it, the medical account's records
 * (SII00004), the card's progress, the photo (the uploaded one served in place of the one on
 * record), its state and its upload, removing the real-name check (SBKYW04), applying for a card
 * (its banks, branches and the application) and paying with the card's QR code and its bills.
 * Each card's data is in data-sbcard.json (key "sbcard", by userkey); what saves send (a loss, a
 * cancellation, an uploaded photo, an application, a payment) is kept in it until the data is
 * reloaded. The QR payment gateway answers unpaid: only pay(...), a test's own call, makes a code
 * paid.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

import javax.imageio.ImageIO;

public final class SbcardRoutes {

    /** Rows a page of the medical account and of the bills holds. */
    static final int PAGE_SIZE = 10;

    private SbcardRoutes() {
    }

    static void register(BackendServer server) {
        // The generic calls of these screens go by their siibusiid, as jygjQuery does.
        BackendServer.Call generic = server.calls.get("/jygjQuery");
        for (String path : new String[] {"/mobileQuery", "/business", "/mobileSaveV2"}) {
            server.calls.putIfAbsent(path, generic);
        }

        // KSQX001: "1" when the user of the ID number (condition1) may take the online exam.
        server.businesses.put("KSQX001", (p, s) -> {
            JsonObject user = server.user("loginname", p.get("condition1"));
            JsonObject card = user == null ? null : card(server, BackendServer.text(user, "userkey"));
            return BackendServer.ok(BackendServer.row(card != null && "1".equals(text(card, "exam")) ? "1" : "0"));
        });
        // The balance of the card of aac001, in msg.
        server.calls.put("/getSbkYe", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject card = card(server, p.get("aac001"));
            return card == null || !card.has("balance") ? BackendServer.refuse("查询不到数据")
                    : BackendServer.success(text(card, "balance"));
        });

        // Reporting the session user's card lost, lifting the report, cancelling the card: msg "1"
        // when done, else why not.
        server.calls.put("/reportLoss", (p, s) -> changeState(server, s, "挂失", "正常"));
        server.calls.put("/cancelLoss", (p, s) -> changeState(server, s, "正常", "挂失"));
        server.calls.put("/cancelCard", (p, s) -> changeState(server, s, "注销", null));

        // SII00004: the session user's medical account records, a page (pageindex from 1) at a time.
        server.businesses.put("SII00004", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject card = card(server, BackendServer.text(s.user, "userkey"));
            return page(card == null ? new JsonArray() : card.getAsJsonArray("account"), p.get("pageindex"));
        });
        // The steps of the card of userno, the current one first.
        server.calls.put("/queryCardProgress", (p, s) -> {
            JsonObject card = card(server, p.get("userno"));
            JsonArray steps = card == null ? new JsonArray() : card.getAsJsonArray("progress");
            return steps.size() == 0 ? BackendServer.refuse("没有办卡进度") : BackendServer.ok(steps);
        });

        // The photo's state of the session user's card, and the upload of a new photo (aac100: the
        // Base64 of a JPEG), refused while a photo is on record or a card is being made.
        server.calls.put("/sbkPhotoState", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject card = card(server, BackendServer.text(s.user, "userkey"));
            return BackendServer.ok(card == null ? new JsonObject() : card.get("photo"));
        });
        server.calls.put("/uploadSbkPhoto", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject card = card(server, BackendServer.text(s.user, "userkey"));
            if (card == null) {
                return BackendServer.refuse("您还没有社会保障卡");
            }
            JsonObject photo = card.getAsJsonObject("photo");
            if ("1".equals(text(photo, "photostade"))) {
                return BackendServer.refuse("系统中已有您的照片，无需上传！");
            }
            if ("1".equals(text(photo, "photocardhave"))) {
                return BackendServer.refuse("您正在办卡中，不可上传图片！");
            }
            byte[] jpeg;
            try {
                jpeg = Base64.getMimeDecoder().decode(p.containsKey("aac100") ? p.get("aac100") : "");
                if (jpeg.length < 2 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8
                        || ImageIO.read(new ByteArrayInputStream(jpeg)) == null) {
                    return BackendServer.refuse("照片格式不正确");
                }
            } catch (IllegalArgumentException | IOException e) {
                return BackendServer.refuse("照片格式不正确");
            }
            card.addProperty("uploadedPhoto", Base64.getEncoder().encodeToString(jpeg));
            photo.addProperty("photostade", "1");
            return BackendServer.success("照片上传成功");
        });

        // The card's photo: the one uploaded, once there is one (a JPEG), else the photo on record.
        BackendServer.FileCall recorded = server.files.get("/getSbkPhoto");
        server.files.put("/getSbkPhoto", (p, s) -> {
            String userkey = p.containsKey("aac001") ? p.get("aac001")
                    : s.user != null ? BackendServer.text(s.user, "userkey") : null;
            JsonObject card = card(server, userkey);
            if (card != null && card.has("uploadedPhoto")) {
                return new BackendServer.Reply("image/jpeg", Base64.getDecoder().decode(text(card, "uploadedPhoto")));
            }
            return recorded.answer(p, s);
        });

        // SBKYW04: the session user's real-name check removed (the bound bank card forgotten).
        server.businesses.put("SBKYW04", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            s.user.addProperty("bankId", "");
            return BackendServer.success("解除认证成功");
        });

        // Applying for a card. These screens post without the session, with the user key, the ID
        // number and the password's md5, each encrypted; success is answered as text.
        server.calls.put("/personQuery2", (p, s) -> {
            JsonObject user = credentials(server, p);
            JsonObject card = user == null ? null : card(server, BackendServer.text(user, "userkey"));
            if (card == null || !card.has("applyEligible") || !card.get("applyEligible").getAsBoolean()) {
                return textual(false, "您不符合社保卡申领要求", null);
            }
            JsonObject kept = card.has("application") ? card.getAsJsonObject("application") : new JsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[] {"jbyh", "jbwd", "wddh", "wddz", "nodeid"}) {
                row.addProperty(key, text(kept, key));
            }
            row.addProperty("aac001", BackendServer.text(user, "userkey"));
            row.add("yh", server.data.get("sbcardBanks"));
            JsonArray result = new JsonArray();
            result.add(row);
            return textual(true, "", result);
        });
        // The branches of a bank (aea001One its code), and a branch's phone (aaa103) and address (aaa102).
        server.calls.put("/fristChose2", (p, s) -> {
            JsonObject branches = server.data.getAsJsonObject("sbcardBranches");
            String bank = p.get("aea001One");
            return bank != null && branches.has(bank) ? textual(true, "", branches.get(bank))
                    : textual(false, "没有该银行的网点", null);
        });
        server.calls.put("/secondChose2", (p, s) -> {
            JsonObject nodes = server.data.getAsJsonObject("sbcardNodes");
            String node = p.get("nodeid");
            if (node == null || !nodes.has(node)) {
                return textual(false, "没有该网点", null);
            }
            JsonObject row = new JsonObject();
            row.addProperty("aaa103", text(nodes.getAsJsonObject(node), "phone"));
            row.addProperty("aaa102", text(nodes.getAsJsonObject(node), "address"));
            JsonArray result = new JsonArray();
            result.add(row);
            return textual(true, "", result);
        });
        // The application: the branch, the name, the phone and the address are required; it is kept
        // and comes back pre-filled.
        server.calls.put("/savePsnInfo2", (p, s) -> {
            JsonObject user = credentials(server, p);
            JsonObject card = user == null ? null : card(server, BackendServer.text(user, "userkey"));
            if (card == null || !card.get("applyEligible").getAsBoolean()) {
                return textual(false, "您不符合社保卡申领要求", null);
            }
            String node = p.get("nodeid");
            JsonObject branch = node == null ? null : branch(server, node);
            if (branch == null) {
                return textual(false, "请选择经办网点", null);
            }
            if (empty(p.get("aac003"))) {
                return textual(false, "姓名不能为空", null);
            }
            if (empty(p.get("aae005"))) {
                return textual(false, "联系电话不能为空，请先绑定手机号", null);
            }
            if (empty(p.get("aae006"))) {
                return textual(false, "通讯地址不能为空，请先绑定通讯地址", null);
            }
            JsonObject nodeInfo = server.data.getAsJsonObject("sbcardNodes").getAsJsonObject(node);
            JsonObject application = new JsonObject();
            application.addProperty("jbyh", text(branch, "bank"));
            application.addProperty("jbwd", text(branch, "aaa103"));
            application.addProperty("wddh", text(nodeInfo, "phone"));
            application.addProperty("wddz", text(nodeInfo, "address"));
            application.addProperty("nodeid", node);
            application.addProperty("aac003", p.get("aac003"));
            application.addProperty("aae005", p.get("aae005"));
            application.addProperty("aae006", p.get("aae006"));
            card.add("application", application);
            return textual(true, "申领已提交", null);
        });

        // The card's QR code: a new code number for the session user, answered in msg as text.
        server.calls.put("/applyQrNo", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject codes = qrCodes(server);
            String qrno = "62" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                    + String.format("%06d", codes.size() + 1);
            JsonObject code = new JsonObject();
            code.addProperty("userkey", BackendServer.text(s.user, "userkey"));
            codes.add(qrno, code);
            return textual(true, qrno, null);
        });
        // The gateway's state of a code: unpaid (success false) until a test pays it.
        server.calls.put("/c2bGetStatu", (p, s) -> {
            JsonObject codes = qrCodes(server);
            String qrno = p.get("qrno");
            JsonObject code = qrno != null && codes.has(qrno) ? codes.getAsJsonObject(qrno) : null;
            if (code == null || !code.has("payment")) {
                return BackendServer.refuse("未支付");
            }
            return BackendServer.ok(code.get("payment"));
        });
        // The bills of aac001, a page (pageIndex from 1) at a time; aae036 as the app's Gson reads a
        // java.sql.Date.
        server.calls.put("/c2bGetAll", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject card = card(server, p.get("aac001"));
            JsonArray bills = new JsonArray();
            if (card != null) {
                for (JsonElement e : card.getAsJsonArray("bills")) {
                    JsonObject bill = e.getAsJsonObject().deepCopy();
                    bill.add("aae036", new Gson().toJsonTree(java.sql.Date.valueOf(text(bill, "aae036"))));
                    bills.add(bill);
                }
            }
            return page(bills, p.get("pageIndex"));
        });

        // The guide page of the card's other services.
        server.files.put("/zhiyinLiuchengPage", (p, s) -> new BackendServer.Reply("text/html;charset=UTF-8",
                ("<html><body><h3>医保个人账户“移动支付”绑定指引</h3>"
                        + "<p>1、实名认证；2、绑定社保卡；3、开通移动支付。</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The gateway's answer for a paid code, which only a test's own call sets: the amount in fen,
     * the merchant, now as the time; the payment joins the payer's bills.
     */
    public static void pay(BackendServer server, String qrno, String txnamt, String mername) {
        synchronized (server) {
            JsonObject code = qrCodes(server).getAsJsonObject(qrno);
            Date now = new Date();
            JsonObject payment = new JsonObject();
            payment.addProperty("qrno", qrno);
            payment.addProperty("txnamt", txnamt);
            payment.addProperty("aae036", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
            payment.addProperty("origrespmsg", "交易成功");
            payment.addProperty("mername", mername);
            code.add("payment", payment);
            JsonObject bill = new JsonObject();
            bill.addProperty("txnamt", txnamt);
            bill.addProperty("qrno", qrno);
            bill.addProperty("aae036", new SimpleDateFormat("yyyy-MM-dd").format(now));
            bill.addProperty("origrespmsg", "交易成功");
            bill.addProperty("mername", mername);
            JsonArray bills = card(server, text(code, "userkey")).getAsJsonArray("bills");
            JsonArray updated = new JsonArray();
            updated.add(bill);
            updated.addAll(bills);
            card(server, text(code, "userkey")).add("bills", updated);
        }
    }

    /** The card data of a user key, or null. */
    static JsonObject card(BackendServer server, String userkey) {
        JsonObject cards = server.data.getAsJsonObject("sbcard");
        return userkey != null && cards.has(userkey) ? cards.getAsJsonObject(userkey) : null;
    }

    /** The codes issued since the data was loaded, by number. */
    private static JsonObject qrCodes(BackendServer server) {
        if (!server.data.has("sbcardQrCodes")) {
            server.data.add("sbcardQrCodes", new JsonObject());
        }
        return server.data.getAsJsonObject("sbcardQrCodes");
    }

    /** Moves the session user's card to state to when it is in state from (any but 注销 if null). */
    private static JsonObject changeState(BackendServer server, BackendServer.Session s, String to, String from) {
        if (s.user == null) {
            return BackendServer.notLoggedIn();
        }
        JsonObject card = card(server, BackendServer.text(s.user, "userkey"));
        if (card == null) {
            return BackendServer.success("您还没有社会保障卡");
        }
        String state = text(card, "state");
        if ("注销".equals(state)) {
            return BackendServer.success("您的社会保障卡已注销");
        }
        if (from != null && !from.equals(state)) {
            return BackendServer.success("挂失".equals(state) ? "您的社会保障卡已挂失，请勿重复操作" : "您的社会保障卡未挂失");
        }
        card.addProperty("state", to);
        return BackendServer.success("1");
    }

    /** The user whose user key, ID number and password's md5 the encrypted fields give, or null. */
    private static JsonObject credentials(BackendServer server, Map<String, String> p) {
        JsonObject user = server.user("loginname", BackendServer.decrypt(p.get("zjhm")));
        if (user == null || !BackendServer.text(user, "userkey").equals(BackendServer.decrypt(p.get("aac001")))
                || !BackendServer.text(user, "passwords").equals(BackendServer.decrypt(p.get("password")))) {
            return null;
        }
        return user;
    }

    /** The branch of a node id, with its bank's name under "bank", or null. */
    private static JsonObject branch(BackendServer server, String node) {
        JsonObject branches = server.data.getAsJsonObject("sbcardBranches");
        for (JsonElement bank : server.data.getAsJsonArray("sbcardBanks")) {
            String code = text(bank.getAsJsonObject(), "aaa102");
            if (branches.has(code)) {
                for (JsonElement e : branches.getAsJsonArray(code)) {
                    if (node.equals(text(e.getAsJsonObject(), "aaa102"))) {
                        JsonObject branch = e.getAsJsonObject().deepCopy();
                        branch.addProperty("bank", text(bank.getAsJsonObject(), "aaa103"));
                        return branch;
                    }
                }
            }
        }
        return null;
    }

    /** A page of rows (page from 1, 1 if absent); success false past the last page. */
    private static JsonObject page(JsonArray rows, String page) {
        int n = page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
        JsonArray result = new JsonArray();
        for (int i = (n - 1) * PAGE_SIZE; i < Math.min(rows.size(), n * PAGE_SIZE); i++) {
            result.add(rows.get(i));
        }
        return result.size() == 0 ? BackendServer.refuse("没有更多数据") : BackendServer.ok(result);
    }

    /** A reply whose success is the text "true" or "false", as these handlers compare it. */
    private static JsonObject textual(boolean success, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.add("success", new JsonPrimitive(success ? "true" : "false"));
        o.addProperty("msg", msg);
        if (result != null) {
            o.add("result", result);
        }
        return o;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
