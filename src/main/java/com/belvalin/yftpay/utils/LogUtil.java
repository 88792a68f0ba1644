package com.belvalin.yftpay.utils;

import android.util.Log;

/**
 * The web pay client's log, written only when DEBUG is on.
 */
public class LogUtil {

    public static boolean DEBUG = false;

    public static void d(String msg) {
        if (DEBUG) {
            Log.d("YFTPay", msg);
        }
    }
}
