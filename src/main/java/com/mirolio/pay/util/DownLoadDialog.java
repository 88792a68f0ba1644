package com.mirolio.pay.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.mirolio.pay.activity.MResource;

/**
 * The payment module's progress dialog: a spinner and a message (layout pay_downloadpro).
 */
public class DownLoadDialog extends Dialog {

    public DownLoadDialog(Context context, int theme, int message) {
        super(context, theme);
        setContentView(MResource.getIdByName(context, "layout", "pay_downloadpro"));
        ((TextView) findViewById(MResource.getIdByName(context, "id", "pay_tv_msg"))).setText(message);
    }
}
