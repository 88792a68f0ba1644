/*
 * Holds one merchant order, parsed from a query string, in a lazily created shared instance.
 * parseQuery splits "key=value&..." text into JSON, copies twelve s_-prefixed fields into instance
 * fields, and checks the amount and the required fields, returning a message or null. The parsed
 * serial number is later reused by buildLoginParams, so parseQuery must run first on the same
 * instance. clear drops the instance so the next getInstance starts from empty fields.
 */
package cn.mirero.support;

import android.content.Context;

import cn.mirero.processor.TextUtils2;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestParams2 {
    private static RequestParams2 reqParams;
    private static Context mContext;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHssmm", Locale.CHINA);

    /**
     * Creates the instance on first call and returns the same one until clear is called; the check
     * and the creation are not synchronized.
     */
    public static RequestParams2 getInstance(Context context) {
        if (reqParams == null) {
            reqParams = new RequestParams2();
        }
        return reqParams;
    }

    public static void clear() {
        reqParams = null;
    }

    private String merNo;
    private String goodsId;
    private String goodsName;
    private String merOrderNo;
    private String amount;
    private String merOrderDate;
    private String charSet;
    private String period;
    private String periodUnit;
    private String callbackUrl;
    private String notifyUrl;
    private String serialNumber;

    /**
     * Returns "11000" if the built text is not valid JSON, otherwise null when every check passes
     * or the message of the failing check. Values are not URL-decoded.
     */
    public final String parseQuery(String query) {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        // An empty query still gives one empty piece, which is appended as "" plus a comma; the
        // text becomes "{}" and every field ends up as "".
        String[] kvs = query.split("&");
        for (int i = 0; i < kvs.length; i++) {
            String kv = kvs[i];
            int eq = kv.indexOf('=');
            String value = kv.substring(eq + 1);
            // A piece without '=' is inserted raw, and a value already starting with '"' is
            // inserted unquoted. For example "s_amount=100&s_mer_no=M1" becomes
            // {"s_amount":"100","s_mer_no":"M1"}.
            String content = eq < 0 ? kv
                    : JSONObject.quote(kv.substring(0, eq)) + ":" + (value.startsWith("\"") ? value : JSONObject.quote(value));
            sb.append(content).append(",");
        }
        // Removes the comma after the last entry before closing the brace.
        sb.delete(sb.length() - 1, sb.length());
        sb.append("}");
        try {
            // optString gives "" for any key that is missing, so absent fields become empty
            // strings rather than null.
            JSONObject obj = new JSONObject(sb.toString());
            merNo = obj.optString("s_mer_no");
            goodsId = obj.optString("s_goods_id");
            goodsName = obj.optString("s_goods_name");
            merOrderNo = obj.optString("s_mer_order_no");
            amount = obj.optString("s_amount");
            merOrderDate = obj.optString("s_mer_order_date");
            charSet = obj.optString("s_char_set");
            period = obj.optString("s_period");
            periodUnit = obj.optString("s_period_unit");
            callbackUrl = obj.optString("s_callback_url");
            notifyUrl = obj.optString("s_notify_url");
            serialNumber = obj.optString("s_serial_number");
        } catch (JSONException e) {
            e.printStackTrace();
            return "11000";
        }
        // Each check overwrites result_msg, so when several fail, the message returned is from the
        // last failing check in this order, ending with the serial number.
        String result_msg = null;
        if (TextUtils2.isEmpty(amount)) {
            result_msg = "s_amount 为空";
        } else {
            // The amount is in cents: "12345" gives 123.45. A non-numeric amount throws
            // NumberFormatException, which this method does not catch.
            Long lAmount = Long.valueOf(Long.parseLong(amount));
            amountYuan = ((double) lAmount / 100.0);
            // Rejects more than 10,000,000 yuan, that is an amount above 1,000,000,000 cents.
            if (amountYuan > 10000000) {
                result_msg = "s_amount 参数长度有误";
            }
        }
        if (TextUtils2.isEmpty(callbackUrl)) {
            result_msg = "m_callback_url 为空";
        }
        if (TextUtils2.isEmpty(goodsName)) {
            result_msg = "m_goods_name 为空";
        }
        if (TextUtils2.isEmpty(merNo)) {
            result_msg = "m_mer_no 为空";
        }
        if (TextUtils2.isEmpty(merOrderDate)) {
            result_msg = "m_mer_order_date 为空";
        }
        if (TextUtils2.isEmpty(notifyUrl)) {
            result_msg = "m_notify_url 为空";
        }
        if (TextUtils2.isEmpty(period)) {
            result_msg = "m_period 为空";
        }
        if (TextUtils2.isEmpty(periodUnit)) {
            result_msg = "m_period_unit 为空";
        }
        if (TextUtils2.isEmpty(serialNumber)) {
            result_msg = "m_serial_number 为空";
        }
        return result_msg;
    }

    /**
     * Maps the twelve stored fields back to their s_-prefixed keys.
     */
    private Map<String, Object> toMap() {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("s_mer_no", merNo);
        maps.put("s_goods_id", goodsId);
        maps.put("s_goods_name", goodsName);
        maps.put("s_mer_order_no", merOrderNo);
        maps.put("s_amount", amount);
        maps.put("s_mer_order_date", merOrderDate);
        maps.put("s_char_set", charSet);
        maps.put("s_period", period);
        maps.put("s_period_unit", periodUnit);
        maps.put("s_callback_url", callbackUrl);
        maps.put("s_notify_url", notifyUrl);
        maps.put("s_serial_number", serialNumber);
        return maps;
    }

    /**
     * Runs the same checks and ordering as parseQuery, applied to the fields already stored.
     */
    private String validate() {
        String result_msg = null;
        if (TextUtils2.isEmpty(amount)) {
            result_msg = "s_amount 为空";
        } else {
            Long lAmount = Long.valueOf(Long.parseLong(amount));
            amountYuan = ((double) lAmount / 100.0);
            if (amountYuan > 10000000) {
                result_msg = "s_amount 参数长度有误";
            }
        }
        if (TextUtils2.isEmpty(callbackUrl)) {
            result_msg = "m_callback_url 为空";
        }
        if (TextUtils2.isEmpty(goodsName)) {
            result_msg = "m_goods_name 为空";
        }
        if (TextUtils2.isEmpty(merNo)) {
            result_msg = "m_mer_no 为空";
        }
        if (TextUtils2.isEmpty(merOrderDate)) {
            result_msg = "m_mer_order_date 为空";
        }
        if (TextUtils2.isEmpty(notifyUrl)) {
            result_msg = "m_notify_url 为空";
        }
        if (TextUtils2.isEmpty(period)) {
            result_msg = "m_period 为空";
        }
        if (TextUtils2.isEmpty(periodUnit)) {
            result_msg = "m_period_unit 为空";
        }
        if (TextUtils2.isEmpty(serialNumber)) {
            result_msg = "m_serial_number 为空";
        }
        return result_msg;
    }

    /**
     * Reads the serial number through getSerialNumber, so it throws if parseQuery has not filled
     * that field yet.
     */
    public final Map<String, Object> buildLoginParams(String kpayAgrno, String loginName, String loginType,
            String zpkPin) {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("s_gatewayjnl_no", getSerialNumber());
        maps.put("s_login_name", loginName);
        maps.put("l_login_type", loginType);
        maps.put("s_zpk_pin", zpkPin);
        // The confirm type is always "1", and the bank account and cobank code are sent as empty
        // strings.
        maps.put("l_agrno_confirm_type", "1");
        maps.put("s_kpay_agrno", kpayAgrno);
        maps.put("s_bank_acct_no", "");
        maps.put("s_cobank_code", "");
        return maps;
    }

    /**
     * Set only when the amount field is non-empty; otherwise it keeps 0 or the value from an
     * earlier parse.
     */
    private double amountYuan = 0;

    private SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    private String getMerNo() {
        return merNo;
    }

    private String getGoodsId() {
        return goodsId;
    }

    public final String getGoodsName() {
        return goodsName;
    }

    private String getMerOrderNo() {
        return merOrderNo;
    }

    private String getAmount() {
        return amount;
    }

    private String getMerOrderDate() {
        return merOrderDate;
    }

    private String getCharSet() {
        return charSet;
    }

    private String getPeriodUnit() {
        return periodUnit;
    }

    private String getCallbackUrl() {
        return callbackUrl;
    }

    private String getNotifyUrl() {
        return notifyUrl;
    }

    public final double getAmountYuan() {
        return amountYuan;
    }

    private String getPeriod() {
        return period;
    }

    /**
     * Replaces each "journalno:" with "journalno=", so "journalno:123" becomes "journalno=123";
     * throws NullPointerException if no parse has set the field.
     */
    public final String getSerialNumber() {
        return serialNumber.replace("journalno:", "journalno=");
    }
}
