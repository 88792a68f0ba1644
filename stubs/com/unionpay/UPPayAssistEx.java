/*
 * Stand-in for the UnionPay payment control's entry (UPPayAssistEx). The control is a billing
 * service: here it is com.unionpay.uppay.PayActivity, a plain screen that answers every payment
 * unpaid ("fail") unless a test's own call to PayActivity.answerNext set another answer for the
 * next one.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

    /** The request code the control answers the caller's onActivityResult with. */
    public static final int REQUEST_CODE = 10;

    private static String nextAnswer;

    /** The stand-in control is always there. */
    public static boolean checkInstalled(Context context) {
        return true;
    }

    /** Nothing to install: the stand-in control is part of the app. */
    public static boolean installUPPayPlugin(Context context) {
        return true;
    }

    /**
     * Opens the control for the trade number tn in the mode ("00" the bank's production system,
     * "01" its test system); it answers the caller's onActivityResult with "pay_result".
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
