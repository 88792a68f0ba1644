package com.mirolio.pay.http;

import android.content.Context;
import android.os.Bundle;

import com.mirolio.pay.dncryp.MD5;
import com.mirolio.pay.dncryp.UXUNMSGEncrypt;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the payment gateway's request messages from the payment's bundle:
 * {name: {msghead: {msgType, txnTime, platTransNo}, msgreq: {...}}}, enciphered by
 * UXUNMSGEncrypt.
 */
public class GetHeadMsg {

    /** A WeChat payment order. */
    public static JSONObject GetPushOrderReqMsg(String name, Bundle bundle, Context context) {
        return message(name, bundle, "outTradeNo", bundle.getString("outTradeNo"), "totalFee",
                bundle.getString("totalFee"), "payType", "HXWeChatPay");
    }

    /** A UnionPay payment order (its answer is the trade number for the UnionPay control). */
    public static JSONObject GetUPPOrderNoReqMsg(String name, Bundle bundle, Context context) {
        return message(name, bundle, "outTradeNo", bundle.getString("outTradeNo"), "totalFee",
                bundle.getString("totalFee"), "payType", "HXUPPay", "modeType", bundle.getString("modeType"));
    }

    /** The account's balance and points for the payment. */
    public static JSONObject GetByTransReqMsg(String name, Bundle bundle, Context context) {
        return message(name, bundle, "totalFee", bundle.getString("totalFee"));
    }

    /** Sends the bank's text-message code for a card payment (first time). */
    public static JSONObject GetSendCodeReqMsg(String name, Bundle bundle, Context context) {
        return message(name, bundle, "totalFee", bundle.getString("totalFee"), "bankNo", bundle.getString("bankno"),
                "name", bundle.getString("name"), "idCard", bundle.getString("idCard"), "phone",
                bundle.getString("phone"));
    }

    /** Sends the bank's text-message code again, for the same card payment. */
    public static JSONObject GetSendCodeAgainReqMsg(String name, Bundle bundle, Context context) {
        return message(name, bundle, "totalFee", bundle.getString("totalFee"), "bankNo", bundle.getString("bankno"),
                "name", bundle.getString("name"), "idCard", bundle.getString("idCard"), "phone",
                bundle.getString("phone"), "seqid", bundle.getString("seqid"));
    }

    /** Pays by bank card with the text-message code. */
    public static JSONObject GetCheckCardReqMsg(String name, Bundle bundle, Context context) {
        return message(name, bundle, "payType", "HXBankEasyPay", "totalFee", bundle.getString("totalFee"),
                "seqid", bundle.getString("seqid"), "seqToken", bundle.getString("seqToken"), "msgCode",
                bundle.getString("msgCode"));
    }

    /** Pays from the account's balance and points with the pay password (sent as its MD5). */
    public static JSONObject GetPlugPayReqMsg(String name, Bundle bundle, Context context) {
        String password = bundle.getString("payPassword");
        return message(name, bundle, "payType", "HXAccountBalancePay", "totalFee", bundle.getString("totalFee"),
                "payTotalPoint", bundle.getString("payTotalPoint"), "payPassword",
                MD5.getMessageDigest(password.getBytes(StandardCharsets.UTF_8)));
    }

    /** The named message with the payment's head and the request fields (name, value, ...). */
    private static JSONObject message(String name, Bundle bundle, String... fields) {
        try {
            JSONObject head = new JSONObject();
            head.put("msgType", name);
            head.put("txnTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
            head.put("platTransNo", bundle.getString("platTransNo"));
            JSONObject req = new JSONObject();
            for (int i = 0; i < fields.length; i += 2) {
                req.put(fields[i], fields[i + 1] == null ? "" : fields[i + 1]);
            }
            JSONObject body = new JSONObject();
            body.put("msghead", head);
            body.put("msgreq", req);
            JSONObject message = new JSONObject();
            message.put(name, body);
            return UXUNMSGEncrypt.getInstance().encrypt(message.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
