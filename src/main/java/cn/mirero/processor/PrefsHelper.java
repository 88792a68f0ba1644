package cn.mirero.processor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The wallet's stored values for one payment (the session, the chosen pay method), in their own
 * preferences file, cleared when the payment screen closes.
 */
public class PrefsHelper {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("lianpay", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
