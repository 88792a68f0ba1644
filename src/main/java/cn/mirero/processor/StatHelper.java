package cn.mirero.processor;

import android.content.Context;

/**
 * The wallet's usage events (written to its log).
 */
public class StatHelper {

    public static void onEvent(Context context, String event) {
        Logger.log("event " + event);
    }
}
