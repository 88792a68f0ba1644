package com.belvalin.framework.core.utils;

/**
 * String checks. A string is empty when it is null or has no characters; blanks count as text.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
