package com.mirolio.pay.dncryp;

import com.mirolio.pay.common.Common;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The payment gateway's message encryption. A message travels as {"encryptData": Base64 of the
 * JSON text enciphered with triple DES (CBC, PKCS5 padding) under Common.SecretKey and
 * Common.iv, "signData": upper-case MD5 of the JSON text followed by the key}. Both directions use
 * the same form.
 */
public class UXUNMSGEncrypt {

    private static final UXUNMSGEncrypt INSTANCE = new UXUNMSGEncrypt();

    public static UXUNMSGEncrypt getInstance() {
        return INSTANCE;
    }

    /** The message (JSON text) enciphered and signed. */
    public JSONObject encrypt(String message) {
        try {
            JSONObject envelope = new JSONObject();
            envelope.put("encryptData", new BASE64Encoder().encode(
                    cipher(Cipher.ENCRYPT_MODE).doFinal(message.getBytes(StandardCharsets.UTF_8))));
            envelope.put("signData", sign(message));
            return envelope;
        } catch (GeneralSecurityException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The JSON text a gateway reply carries, or "" if it is not an enciphered message or its
     * signature does not match.
     */
    public String decrypt(JSONObject response) {
        try {
            byte[] data = new BASE64Encoder().decode(response.getString("encryptData"));
            String message = new String(cipher(Cipher.DECRYPT_MODE).doFinal(data), StandardCharsets.UTF_8);
            return sign(message).equals(response.optString("signData")) ? message : "";
        } catch (GeneralSecurityException | JSONException | IllegalArgumentException e) {
            return "";
        }
    }

    private static String sign(String message) {
        return MD5.getMessageDigest((message + Common.SecretKey).getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Common.SecretKey.getBytes(StandardCharsets.UTF_8), "DESede"),
                new IvParameterSpec(Common.iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
