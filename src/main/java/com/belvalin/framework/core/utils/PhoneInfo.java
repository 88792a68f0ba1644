package com.belvalin.framework.core.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * The phone's identity as the telephony service reports it: its device id (IMEI) and the number
 * of its line, either null when the phone does not report it; and, for the backend, the phone read
 * by {@link #init(Context)} with its model and Android version.
 */
public class PhoneInfo {

    /** The device id (IMEI for GSM phones). */
    public final String deviceId;

    /** The phone number of line 1. */
    public final String mobile;

    private static PhoneInfo phone;

    private PhoneInfo(String deviceId, String mobile) {
        this.deviceId = deviceId;
        this.mobile = mobile;
    }

    /** Reads the phone's current identity. Needs the READ_PHONE_STATE permission. */
    public static PhoneInfo getInstance(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return new PhoneInfo(tm.getDeviceId(), tm.getLine1Number());
    }

    /** Reads the phone for getDeviceInfo. */
    public static void init(Context context) {
        phone = getInstance(context);
    }

    /** The phone read by init as "deviceId$model$Android version" ("" for a part it has not). */
    public static String getDeviceInfo(Context context) {
        return text(phone == null ? null : phone.deviceId) + "$" + text(Build.MODEL) + "$" + text(Build.VERSION.RELEASE);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
