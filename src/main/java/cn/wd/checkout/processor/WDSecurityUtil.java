/*
 * Builds request credentials: an MD5 signature over order fields, and the value for an HTTP Basic
 * authorization header.
 */
package cn.wd.checkout.processor;

import android.util.Base64;

import java.security.MessageDigest;

public class WDSecurityUtil {
    private static final String TAG = "Checkout WDSecurityUtil";

    public static String computeSignature(
            String appKey,
            String appSecret,
            String orderId,
            String nonce,
            String timestamp) {
        StringBuffer sbSignData = new StringBuffer();
        // Each field is wrapped in '|' separators, as in "|k|s|o|n|t|"; a null field appears as
        // the text "null".
        sbSignData.append("|").append(appKey).append("|").append(appSecret).append("|").append(orderId)
                .append("|").append(nonce).append("|").append(timestamp).append("|");
        return WDSecurityUtil.md5Hex(sbSignData.toString());
    }

    /**
     * 计算md5
     *
     * @return md5
     */
    public static String md5Hex(String source) {
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
                'd', 'e', 'f' };
        String result = null;
        try {
            // Bytes come from the platform default charset; any exception, including one from a
            // null source, is swallowed and null is returned.
            byte[] strTemp = source.getBytes();
            // 使用MD5创建MessageDigest对象
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (byte byte0 : md) { // 移位 输出字符串
                // Masking after the shift drops the sign-extension bits: byte 0xAB gives 'a' here
                // and 'b' below, so 16 digest bytes give 32 lowercase hex characters.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            result = new String(str);
        } catch (Exception e) {
        }
        return result;
    }

    static String basicAuthHeader(String username, String password) {
        // NO_WRAP keeps the Base64 output free of line breaks, which a header value cannot
        // contain.
        return "Basic " + Base64.encodeToString((username + ":" + password).getBytes(),
                Base64.NO_WRAP);
    }
}
