package com.belvalin.framework.core.utils;

import android.content.Context;
import android.os.Build;

/**
 * What the app tells the backend about the phone it runs on: its device id (IMEI), model and
 * Android version, read once by {@link #init(Context)}.
 */
public class PhoneInfo {

    private static String deviceId;
    private static String model;
    private static String release;

    /** Reads the phone's device id, model and system version. */
    public static void init(Context context) {
        deviceId = NetWorkUtil.getImei(context);
        model = Build.MODEL;
        release = Build.VERSION.RELEASE;
    }

    /** The phone read by init as "deviceId$model$Android version" ("" for a part it has not). */
    public static String getDeviceInfo(Context context) {
        return text(deviceId) + "$" + text(model) + "$" + text(release);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
