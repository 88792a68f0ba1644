/*
 * Stand-in routes of the payments area, answering from data-pay.json and what each request says:
 * the bureau's payment services (history, bills, dues, grades, orders, the pharmacy QR payment,
 * the bank-card real-name check) and the payment gateways the app pays through, which are billing
 * services: the cashier gateway (encrypted messages under /cashier), the wallet gateway
 * (/lianpay), the web pay gateway (/api) and the medicine QR pay agent. Every gateway answers a
 * payment unpaid (declined), unless a test's own call to answerPaidNext made the next payment's
 * answer paid. Orders and what the checks need (codes sent, wallet sessions) are kept in memory
 * until the server reloads its data.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PayRoutes {

    private static final AtomicBoolean PAID_NEXT = new AtomicBoolean();

    /** For a test: the next payment a gateway receives is answered paid. */
    public static void answerPaidNext() {
        PAID_NEXT.set(true);
    }

    /** True (once) if a test asked for the next payment to be paid. */
    static boolean paid() {
        return PAID_NEXT.getAndSet(false);
    }

    private final BackendServer server;
    private final JsonObject data;
    private final Random random = new Random();
    private final AtomicInteger serial = new AtomicInteger(1000);
    /** The orders the bureau registered, by platform transaction number. */
    private final Map<String, JsonObject> orders = new HashMap<String, JsonObject>();
    /** The quick-pay text-message codes: seqid to {phone, platTransNo}. */
    private final Map<String, String[]> seqs = new HashMap<String, String[]>();
    private final Map<String, JsonObject> walletSessions = new HashMap<String, JsonObject>();
    private final Map<String, String> webPayKeys = new HashMap<String, String>();
    private final Map<String, JsonObject> webPayOrders = new HashMap<String, JsonObject>();
    private final Map<String, JsonObject> qrOrders = new HashMap<String, JsonObject>();

    private PayRoutes(BackendServer server) {
        this.server = server;
        this.data = server.data;
        server.resets.add(() -> {
            PAID_NEXT.set(false);
            serial.set(1000);
            for (Map<String, ?> kept : java.util.Arrays.asList(orders, seqs, walletSessions, webPayKeys, webPayOrders, qrOrders)) {
                kept.clear();
            }
        });
    }

    static void register(BackendServer server) {
        new PayRoutes(server).add();
    }

    private void add() {
        // The payments the logged-in user made of a type (SelectPersonActivity).
        server.calls.put("/queryHistory", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : payments(s.user)) {
                if (BackendServer.text(e.getAsJsonObject(), "payment_type").equals(p.get("type"))) {
                    rows.add(e);
                }
            }
            return BackendServer.ok(rows);
        });
        // The logged-in user's payments, newest first, a page at a time (PayBillActivity).
        server.calls.put("/queryHistoryByPage", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonArray all = payments(s.user);
            int size = Integer.parseInt(p.getOrDefault("pagesize", "10"));
            int from = (Integer.parseInt(p.getOrDefault("pageindex", "1")) - 1) * size;
            JsonArray rows = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                rows.add(all.get(i));
            }
            return rows.size() == 0 ? BackendServer.refuse("没有更多账单") : BackendServer.ok(rows);
        });
        // Dues of the person (ID number and name) for the tier picker.
        server.calls.put("/queryYibao", (p, s) -> dues(p, s, "yibao"));
        // Pension dues for the tier picker (aac001 sent), or the pension grades (only aac147).
        server.calls.put("/queryYanglao", (p, s) -> {
            if (p.containsKey("aac001")) {
                return dues(p, s, "yanglao");
            }
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            return BackendServer.ok(data.getAsJsonArray("yanglaoGrades"));
        });
        // The average-salary differences owed by the person (aac147, else the logged-in user).
        server.calls.put("/queryFreeLanceAlt", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            String id = p.containsKey("aac147") ? p.get("aac147") : BackendServer.text(s.user, "loginname");
            JsonArray rows = due(id, "gongzi");
            return rows.size() == 0 ? BackendServer.refuse("没有需要缴纳的款项") : BackendServer.ok(rows);
        });
        // Registers an order; answers (in one row) the cashier's and the wallet's parameters for it.
        server.calls.put("/saveUnionPay", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject order = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) {
                order.addProperty(e.getKey(), e.getValue());
            }
            String platTransNo = "PT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + serial.incrementAndGet();
            order.addProperty("platTransNo", platTransNo);
            order.addProperty("payer", BackendServer.text(s.user, "userkey"));
            orders.put(platTransNo, order);
            JsonObject cashier = data.getAsJsonObject("cashier");
            JsonObject r = new JsonObject();
            r.addProperty("outTradeNo", p.containsKey("order_no") ? p.get("order_no") : platTransNo);
            r.addProperty("platTransNo", platTransNo);
            r.addProperty("httpUrl", server.getBase() + "/cashier");
            r.addProperty("iv", cashier.get("iv").getAsString());
            r.addProperty("SecretKey", cashier.get("key").getAsString());
            JsonArray types = new JsonArray();
            for (String t : new String[] {"HXUPPay", "HXWeChatPay", "HXBankEasyPay", "HXAccountBalancePay"}) {
                types.add(t);
            }
            r.add("payTypeArray", types);
            r.addProperty("modeType", "01");
            r.addProperty("bankName", cashier.get("bankName").getAsString());
            r.addProperty("pointRate", cashier.get("pointRate").getAsString());
            r.addProperty("walletParams", "s_mer_no=" + data.getAsJsonObject("wallet").get("merNo").getAsString()
                    + "&s_goods_id=" + BackendServer.text(order, "type")
                    + "&s_goods_name=\"" + BackendServer.text(order, "subject") + "\""
                    + "&s_mer_order_no=" + r.get("outTradeNo").getAsString()
                    + "&s_amount=" + BackendServer.text(order, "amount")
                    + "&s_mer_order_date=" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + "&s_char_set=UTF-8&s_period=30&s_period_unit=m"
                    + "&s_callback_url=\"" + server.getBase() + "/lianpay/callback\""
                    + "&s_notify_url=\"" + server.getBase() + "/lianpay/notify\""
                    + "&s_serial_number=" + platTransNo);
            // one row, as the callers read a list of results
            JsonArray rows = new JsonArray();
            rows.add(r);
            return BackendServer.ok(rows);
        });

        // The pharmacy of a medicine QR code.
        server.calls.put("/qrcodePayHis", (p, s) -> {
            JsonObject merchant = find(data.getAsJsonArray("merchants"), "hisNumber", p.get("hisNumber"));
            return merchant == null ? BackendServer.refuse("未找到该商户，请重新扫码") : BackendServer.ok(merchant);
        });
        // The QR pay agent: an order for the medicine (yyyCode), or the payment's result notice.
        server.calls.put("/QdNxServiceAgent/Ydjyaction.action", (p, s) -> {
            JsonObject req = JsonParser.parseString(p.get("json")).getAsJsonArray().get(0).getAsJsonObject();
            JsonObject answer = new JsonObject();
            if (req.has("tradestate")) {
                answer.addProperty("success", "true");
                return answer;
            }
            JsonObject merchant = find(data.getAsJsonArray("merchants"), "hisNumber", BackendServer.text(req, "hisNumber"));
            JsonObject user = server.user("sbkkh", BackendServer.text(req, "medicalCardNo"));
            BigDecimal amount;
            try {
                amount = new BigDecimal(BackendServer.text(req, "amount"));
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            if (merchant == null || user == null || amount.signum() <= 0) {
                answer.addProperty("success", "false");
                answer.addProperty("msg", "订单信息有误");
                return answer;
            }
            String orderNo = "QR" + System.currentTimeMillis() + serial.incrementAndGet();
            answer.addProperty("orderNo", orderNo);
            answer.addProperty("hisNumber", merchant.get("hisNumber").getAsString());
            answer.addProperty("hisName", merchant.get("hisName").getAsString());
            answer.addProperty("medicalCardNo", BackendServer.text(user, "sbkkh"));
            answer.addProperty("amount", amount.movePointRight(2).toBigInteger().toString());
            answer.addProperty("createdate", now());
            qrOrders.put(orderNo, answer);
            return answer;
        });
        // Pays the medicine order from the medical account: unpaid unless a test set it paid.
        server.calls.put("/sendQrcodePay", (p, s) -> {
            JsonObject order = qrOrders.get(p.get("hisOrderNo"));
            JsonObject result = new JsonObject();
            result.addProperty("hisOrderNo", p.get("hisOrderNo"));
            result.addProperty("hisNumber", p.get("hisNumber"));
            result.addProperty("medPayamt", p.get("medPayamt"));
            result.addProperty("orderTime", now());
            if (order == null || !order.get("amount").getAsString().equals(p.get("medPayamt"))) {
                result.addProperty("tradestate", "fail");
                return result;
            }
            JsonObject accounts = data.getAsJsonObject("medicalAccounts");
            String card = order.get("medicalCardNo").getAsString();
            long balance = Long.parseLong(accounts.get(card).getAsString());
            long pay = Long.parseLong(p.get("medPayamt"));
            result.addProperty("medicareCardNo", card);
            // paid() is called before the balance comparison, so the test flag is spent even when
            // the medical account's balance is too low and the payment fails.
            if (paid() && pay <= balance) {
                balance -= pay;
                accounts.addProperty(card, String.valueOf(balance));
                result.addProperty("tradestate", "success");
                result.addProperty("transactionId", "YB" + serial.incrementAndGet());
            } else {
                result.addProperty("tradestate", "fail");
            }
            result.addProperty("balance", String.valueOf(balance));
            return result;
        });

        // The bank's real-name page for the encrypted login name, and its end page.
        server.files.put("/ylJumpWithParam", (p, s) -> {
            JsonObject user = server.user("loginname", BackendServer.decrypt(p.get("param")));
            String body = user == null ? "<p>身份信息有误</p>"
                    : "<p>" + BackendServer.text(user, "name") + "，请在银联页面完成银行卡实名认证。</p>"
                    + "<a href=\"" + server.getBase() + "/frontResponsePage\">完成认证</a>";
            return html("银联实名认证", body);
        });
        server.files.put("/frontResponsePage", (p, s) -> html("认证结果", "<p>实名认证完成</p>"));
        // Generic saves that carry a siibusiid go through the businesses map, like jygjQuery.
        server.calls.putIfAbsent("/mobileSaveV2", (p, s) -> {
            BackendServer.Call business = server.businesses.get(p.get("siibusiid"));
            return business != null ? business.answer(p, s) : BackendServer.fail("no such business: " + p.get("siibusiid"));
        });
        // Binds the real-name-checked bank card (condition1) to the logged-in user.
        server.businesses.put("SBKYW03", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            s.user.addProperty("bankId", p.get("condition1"));
            return BackendServer.success("绑定成功");
        });
        // The bank card's real-name check: the card must be the ID's holder's, with that phone.
        server.calls.put("/checkYl", (p, s) -> {
            JsonObject card = find(data.getAsJsonArray("bankCards"), "cardId", p.get("cardId"));
            boolean ok = card != null && BackendServer.text(card, "certifId").equals(p.get("certifId"))
                    && BackendServer.text(card, "name").equals(p.get("customerNm"))
                    && BackendServer.text(card, "phone").equals(p.get("phoneNo"));
            return ok ? BackendServer.success("认证成功") : BackendServer.refuse("认证失败");
        });

        addCashier();
        addWallet();
        addWebPay();
    }

    // ---- the cashier gateway: {msg: {encryptData, signData}} in, the same form out

    private void addCashier() {
        for (String path : new String[] {"/cashier/pushOrder", "/cashier/qurBalanceByTrans", "/cashier/quickPaySendCode",
                "/cashier/plugPay"}) {
            server.calls.put(path, (p, s) -> {
                String text = decipher(JsonParser.parseString(p.get("msg")).getAsJsonObject());
                if (text == null) {
                    return BackendServer.fail("报文解密失败");
                }
                Map.Entry<String, JsonElement> message = JsonParser.parseString(text).getAsJsonObject().entrySet()
                        .iterator().next();
                JsonObject head = message.getValue().getAsJsonObject().getAsJsonObject("msghead");
                JsonObject req = message.getValue().getAsJsonObject().getAsJsonObject("msgreq");
                JsonObject rsp = cashier(message.getKey(), orders.get(BackendServer.text(head, "platTransNo")), req);
                JsonObject body = new JsonObject();
                body.add("msgrsp", rsp);
                JsonObject answer = new JsonObject();
                answer.add(message.getKey().replace("ReqMsg", "RspMsg"), body);
                return encipher(answer.toString());
            });
        }
    }

    private JsonObject cashier(String name, JsonObject order, JsonObject req) {
        if (order == null) {
            return rsp("1001", "订单不存在");
        }
        JsonObject account = data.getAsJsonObject("cashier").getAsJsonObject("accounts")
                .getAsJsonObject(BackendServer.text(order, "payer"));
        switch (name) {
        case "pushOrderReqMsg": {
            // an order for the UnionPay control or WeChat: its trade number, nothing paid yet
            JsonObject rsp = rsp("0000", "HXWeChatPay".equals(BackendServer.text(req, "payType"))
                    ? "1230000109#wxlocal00000000#Sign=WXPay#-#-#localwechatkey" : "");
            rsp.addProperty("pushTranNo", "TN" + serial.incrementAndGet());
            return rsp;
        }
        case "qurBalanceByTransReqMsg": {
            if (account == null) {
                return rsp("1002", "未开通账户");
            }
            JsonObject rsp = rsp("0000", "");
            rsp.addProperty("balanceAvailable", account.get("balance").getAsString());
            rsp.addProperty("pointAvailable", account.get("points").getAsString());
            return rsp;
        }
        case "quickPaySendCodeReqMsg": {
            String phone = BackendServer.text(req, "phone");
            String seqid = req.has("seqid") && !BackendServer.text(req, "seqid").isEmpty() ? BackendServer.text(req, "seqid")
                    : "SEQ" + serial.incrementAndGet();
            seqs.put(seqid, new String[] {phone, BackendServer.text(order, "platTransNo")});
            String code = String.format("%06d", random.nextInt(1000000));
            server.sentCodes.put(phone, code);
            // Unlike the quick-pay gateway, which texts the code to the phone, this stub sends no
            // message: it keeps the code in server.sentCodes and prints it to standard output, so
            // a test reads it from there.
            System.out.println("SMS to " + phone + ": " + code);
            JsonObject rsp = rsp("0000", "验证码已发送");
            rsp.addProperty("seqid", seqid);
            rsp.addProperty("seqToken", md5(seqid + code));
            return rsp;
        }
        case "plugPayReqMsg":
            if ("HXBankEasyPay".equals(BackendServer.text(req, "payType"))) {
                String[] seq = seqs.get(BackendServer.text(req, "seqid"));
                String code = seq == null ? null : server.sentCodes.get(seq[0]);
                if (code == null || !code.equals(BackendServer.text(req, "msgCode"))) {
                    return rsp("0001", "短信验证码错误");
                }
                server.sentCodes.remove(seq[0]);
                // The bank is never asked to debit the card. The outcome rests only on the
                // answerPaidNext flag, and the flag is used up by this call even when the answer
                // is the insufficient-balance refusal.
                return paid() ? rsp("0000", "支付成功") : rsp("0002", "银行扣款失败：卡内余额不足");
            }
            if (account == null) {
                return rsp("1002", "未开通账户");
            }
            if (!account.get("payPassword").getAsString().equals(BackendServer.text(req, "payPassword"))) {
                return rsp("0003", "支付密码错误");
            }
            // The cashier account's balance is not checked or lowered here. Only the pay password
            // is checked, and paid() alone picks success or the refusal.
            return paid() ? rsp("0000", "支付成功") : rsp("0004", "账户余额不足，支付失败");
        default:
            return rsp("9999", "不支持的交易");
        }
    }

    private static JsonObject rsp(String retcode, String retshow) {
        JsonObject rsp = new JsonObject();
        rsp.addProperty("retcode", retcode);
        rsp.addProperty("retshow", retshow);
        return rsp;
    }

    private Cipher cipher(int mode) throws GeneralSecurityException {
        JsonObject cashier = data.getAsJsonObject("cashier");
        Cipher c = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(cashier.get("key").getAsString().getBytes(StandardCharsets.UTF_8), "DESede"),
                new IvParameterSpec(cashier.get("iv").getAsString().getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    private String sign(String text) {
        return md5(text + data.getAsJsonObject("cashier").get("key").getAsString()).toUpperCase();
    }

    /** The message's JSON text, or null if it does not decipher or its sign does not match. */
    private String decipher(JsonObject envelope) {
        try {
            String text = new String(cipher(Cipher.DECRYPT_MODE).doFinal(
                    Base64.getDecoder().decode(envelope.get("encryptData").getAsString())), StandardCharsets.UTF_8);
            return sign(text).equals(BackendServer.text(envelope, "signData")) ? text : null;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private JsonObject encipher(String text) {
        try {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("encryptData", Base64.getEncoder().encodeToString(
                    cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8))));
            envelope.addProperty("signData", sign(text));
            return envelope;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the wallet gateway: {head: {respCode, respCodeMemo}, body}

    private void addWallet() {
        server.calls.put("/lianpay/login", (p, s) -> {
            JsonObject account = null;
            for (JsonElement e : data.getAsJsonObject("wallet").getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (BackendServer.text(a, "loginName").equals(p.get("loginName"))
                        && BackendServer.text(a, "loginPwd").equals(p.get("loginPwd"))) {
                    account = a;
                }
            }
            if (account == null) {
                return wallet("10000002", "用户名或密码错误", null);
            }
            String session = Long.toHexString(random.nextLong());
            walletSessions.put(session, account);
            JsonObject body = new JsonObject();
            body.add("userInfo", account.get("userInfo"));
            body.add("cardInfos", account.get("cardInfos"));
            body.addProperty("sessionId", session);
            return wallet("99999999", "登录成功", body);
        });
        server.calls.put("/lianpay/pay", (p, s) -> {
            JsonObject account = walletSessions.get(p.get("sessionId"));
            if (account == null) {
                return wallet("10000003", "登录已失效，请重新登录", null);
            }
            JsonObject card = find(account.getAsJsonArray("cardInfos"), "protocolNo", p.get("s_kpay_agrno"));
            if (card == null) {
                return wallet("10000004", "支付方式无效", null);
            }
            if (!BackendServer.text(account, "payPwd").equals(p.get("s_zpk_pin"))) {
                return wallet("10000005", "支付密码错误", null);
            }
            // The wallet gateway charges nothing. Once the session, the card agreement number and
            // the pay password all match, the answer is chosen only by the flag a test set through
            // answerPaidNext.
            return paid() ? wallet("99999999", "支付成功", new JsonObject())
                    : wallet("20000001", "余额不足，支付失败", null);
        });
    }

    private static JsonObject wallet(String code, String memo, JsonObject body) {
        JsonObject head = new JsonObject();
        head.addProperty("respCode", code);
        head.addProperty("respCodeMemo", memo);
        JsonObject answer = new JsonObject();
        answer.add("head", head);
        if (body != null) {
            answer.add("body", body);
        }
        return answer;
    }

    // ---- the web pay gateway of the freelancer payment

    private void addWebPay() {
        server.calls.put("/api/auth/key", (p, s) -> {
            String key = Long.toHexString(random.nextLong());
            webPayKeys.put(p.getOrDefault("appid", ""), key);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", "true");
            answer.addProperty("key", key);
            return answer;
        });
        server.calls.put("/api/pay/request", (p, s) -> {
            JsonObject answer = new JsonObject();
            String key = webPayKeys.get(p.getOrDefault("appid", ""));
            StringBuilder text = new StringBuilder();
            for (String field : new String[] {"appid", "order_no", "amount", "subject", "body", "description",
                    "channel", "extra", "mode"}) {
                text.append(p.getOrDefault(field, "")).append('|');
            }
            if (key == null || !md5(text.append(key).toString()).equals(p.get("sign"))) {
                answer.addProperty("success", "false");
                answer.addProperty("msg", "签名错误");
                return answer;
            }
            if (!p.getOrDefault("amount", "").matches("\\d+")) {
                answer.addProperty("success", "false");
                answer.addProperty("msg", "金额有误");
                return answer;
            }
            JsonObject order = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) {
                order.addProperty(e.getKey(), e.getValue());
            }
            order.addProperty("tn", "TN" + serial.incrementAndGet());
            webPayOrders.put(p.get("order_no"), order);
            answer.addProperty("success", "true");
            answer.addProperty("url", server.getBase() + "/api/pay/page?order_no=" + p.get("order_no"));
            return answer;
        });
        server.files.put("/api/pay/page", (p, s) -> {
            JsonObject order = webPayOrders.get(p.get("order_no"));
            if (order == null) {
                return html("支付", "<p>订单不存在</p>");
            }
            return html("支付", "<p>" + BackendServer.text(order, "subject") + "：" + BackendServer.text(order, "amount")
                    + "分</p><a href=\"wdpay://uppay?tn=" + BackendServer.text(order, "tn") + "&order_no="
                    + BackendServer.text(order, "order_no") + "\">银联支付</a>");
        });
    }

    // ---- helpers

    /** The payments the user made (as payer), newest first. */
    private JsonArray payments(JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<JsonObject>();
        for (JsonElement e : data.getAsJsonArray("payHistory")) {
            if (BackendServer.text(e.getAsJsonObject(), "the_aac001").equals(BackendServer.text(user, "userkey"))) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> BackendServer.text(b, "bill_createtime").compareTo(BackendServer.text(a, "bill_createtime")));
        JsonArray rows = new JsonArray();
        list.forEach(rows::add);
        return rows;
    }

    private JsonObject dues(Map<String, String> p, BackendServer.Session s, String kind) {
        if (s.user == null) {
            return BackendServer.notLoggedIn();
        }
        String id = p.getOrDefault("aac147", "").toUpperCase();
        JsonObject person = server.user("loginname", id);
        if (person == null || !BackendServer.text(person, "name").equals(p.get("aac003"))) {
            return BackendServer.refuse("姓名与身份证号码不匹配");
        }
        JsonArray rows = due(id, kind);
        return rows.size() == 0 ? BackendServer.refuse("没有需要缴纳的款项") : BackendServer.ok(rows);
    }

    private JsonArray due(String id, String kind) {
        JsonObject dues = data.getAsJsonObject("dues").getAsJsonObject(id);
        return dues == null || !dues.has(kind) ? new JsonArray() : dues.getAsJsonArray(kind);
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (BackendServer.text(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BackendServer.Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return new BackendServer.Reply("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
