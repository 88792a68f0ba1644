package com.belvalin.framework.core.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device and phone information.
 */
public class NetWorkUtil {

    /**
     * The phone's device id (IMEI for GSM phones) as the telephony service reports it; null when
     * the device has none. Needs the READ_PHONE_STATE permission.
     */
    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }
}
