package com.belvalin.framework.core.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Loading dialog: a spinning progress indicator with a short message.
 */
public class DialogUtils extends ProgressDialog {

    private DialogUtils(Context context) {
        super(context);
    }

    /**
     * Builds (does not show) a loading dialog.
     *
     * @param cancelable whether back can close the dialog
     */
    public static DialogUtils DialogFactor(Context context, String msg, boolean cancelable) {
        DialogUtils dialog = new DialogUtils(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Closes the dialog if there is one and it is showing.
     */
    public static void Dismiss(DialogUtils dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
