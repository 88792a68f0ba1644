/*
 * OK-button handler for the dialog shown when card binding fails; pressing it finishes the
 * activity, so the user leaves this screen rather than retrying on it.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.DialogInterface;

class YLCheckNewActivity$BaseHttp$2
        implements DialogInterface.OnClickListener {
    final YLCheckNewActivity$BaseHttp http;

    YLCheckNewActivity$BaseHttp$2(YLCheckNewActivity$BaseHttp http) {
        this.http = http;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        http.activity.finish();
    }
}
