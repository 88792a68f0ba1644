package com.belvalin.framework.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in the app's one shared preferences file.
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "app_settings";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /**
     * @return true if the value was written
     */
    public static boolean putString(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    /**
     * @return true if the value was written
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        return prefs(context).edit().putBoolean(key, value).commit();
    }
}
