package cn.mirero.processor;

import android.util.Log;

/**
 * The wallet's debug log.
 */
public class Logger {

    public static void log(String msg) {
        Log.d("LianPay", String.valueOf(msg));
    }
}
