package com.belvalin.framework.core.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short text messages as Android toasts.
 */
public class ToastUtils {

    /**
     * Shows the text for the short toast duration.
     */
    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Shows the text for the given toast duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG).
     */
    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
