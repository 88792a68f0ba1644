/*
 * Static yes/no checks on input strings; every method returns false for null or empty input.
 */
package cn.wd.checkout.processor;

import java.io.UnsupportedEncodingException;

public class InputValidator {
    public static boolean isValidString(String string) {
        return string != null && string.length() != 0;
    }

    public static boolean isValidPassword(String password) {
        // Accepts 8 to 32 characters, and only ASCII letters or digits.
        return password != null && password.length() >= 8 && password.length() <= 32
                && password.matches("[A-Za-z0-9]+");
    }

    public static boolean isNumeric(String str) {
        if (!isValidString(str)) {
            return false;
        }

        int i, len = str.length();
        for (i = 0; i < len; i++) {
            // '/' and ':' sit on either side of '0'..'9', so the loop stops at the first
            // non-digit: for "12a", i stops at 2, not 3, giving false.
            if (str.charAt(i) <= '/' || str.charAt(i) >= ':') {
                break;
            }
        }
        return (i == len);
    }

    /**
     * 是否http往https的urls
     *
     * @return true 是 false 否
     */
    public static boolean isHttpUrl(String string) {
        return isValidString(string) && (string.toLowerCase().startsWith("http://") || string.toLowerCase()
                .startsWith("https://"));
    }

    public static boolean isValidGbkLength(String string) {
        if (!isValidString(string)) {
            return false;
        }
        try {
            // GBK uses one byte per ASCII character and two per Chinese one, so the limit allows
            // 16 Chinese characters.
            return string.getBytes("GBK").length <= 32;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        }
    }


}
