package com.belvalin.framework.core.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The phone's identity as the telephony service reports it: its device id (IMEI) and the number
 * of its line. Either is null when the phone does not report it.
 */
public class PhoneInfo {

    /** The device id (IMEI for GSM phones). */
    public final String deviceId;

    /** The phone number of line 1. */
    public final String mobile;

    private PhoneInfo(String deviceId, String mobile) {
        this.deviceId = deviceId;
        this.mobile = mobile;
    }

    /** Reads the phone's current identity. Needs the READ_PHONE_STATE permission. */
    public static PhoneInfo getInstance(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return new PhoneInfo(tm.getDeviceId(), tm.getLine1Number());
    }
}
