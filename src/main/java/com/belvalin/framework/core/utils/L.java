package com.belvalin.framework.core.utils;

import android.util.Log;

/**
 * Short log helper: writes messages to the Android log under one tag.
 */
public class L {

    private static final String TAG = "L";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
