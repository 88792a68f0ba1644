package com.belvalin.framework.core.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a message in a plain alert dialog with one confirm button.
 */
public class AlertDialogUtils {

    private final Context context;
    private final boolean cancelable;

    private AlertDialogUtils(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    /**
     * @param context    the activity the dialog is shown over
     * @param cancelable whether back can close the dialog without confirming it
     */
    public static AlertDialogUtils getInstance(Context context, boolean cancelable) {
        return new AlertDialogUtils(context, cancelable);
    }

    /**
     * Shows the message; pressing the confirm button closes the dialog and passes the message to
     * the callback's onResult.
     */
    public void showMessage(final String msg, final VOData callback) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callback.onResult(msg);
                    }
                })
                .show();
    }
}
