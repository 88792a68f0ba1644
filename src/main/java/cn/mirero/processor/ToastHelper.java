package cn.mirero.processor;

import android.content.Context;
import android.widget.Toast;

/**
 * The wallet's toasts.
 */
public class ToastHelper {

    /** An error, shown long. */
    public static void showError(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /** A hint, shown short. */
    public static void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
