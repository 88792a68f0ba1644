package com.mirolio.pay.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import com.mirolio.pay.common.Common;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The payment module's helpers: its open screens (closed together when a payment ends), dialogs,
 * toasts, the time and number formats and the phone-number check.
 */
public class PayUtils {

    private static final List<Activity> ACTIVITIES = new ArrayList<Activity>();

    /** Keeps the screen so that exitActivity closes it. */
    public static void addActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    /** Closes every screen of the payment. */
    public static void exitActivity() {
        for (Activity activity : ACTIVITIES) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
    }

    /** Asks whether to give up the payment; yes reports "cancel" and closes the payment's screens. */
    public static void ExitDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (Common.mCallback != null) {
                            Common.mCallback.payResult("cancel");
                        }
                        exitActivity();
                    }
                }).setNegativeButton("取消", null).show();
    }

    /** ExitDialog with the message of a string resource. */
    public static void promptDialog(Activity activity, int message) {
        ExitDialog(activity, activity.getString(message));
    }

    /** A dialog that shows the message until it is confirmed. */
    public static void pwdErrorDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage(message).setPositiveButton("确定", null).show();
    }

    /** A toast in the middle of the screen. */
    public static void ToastCenter(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** Now, as yyyy-MM-dd HH:mm:ss. */
    public static String GetNowDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** True for an 11-digit mainland mobile number (1, then 3 to 9, then 9 digits). */
    public static boolean isMobileNO(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** The amount rounded half up to fen (two decimal places). */
    public static double accurateOperation(double amount) {
        return new BigDecimal(String.valueOf(amount)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
