package cn.mirero.processor;

/**
 * Text checks.
 */
public class TextUtils2 {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
