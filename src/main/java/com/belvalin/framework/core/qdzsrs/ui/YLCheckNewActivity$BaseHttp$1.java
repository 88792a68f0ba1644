/*
 * OK-button handler for the dialog shown after a successful card binding; pressing it finishes the
 * activity that sent the request.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.DialogInterface;

class YLCheckNewActivity$BaseHttp$1
        implements DialogInterface.OnClickListener {
    final YLCheckNewActivity$BaseHttp http;

    YLCheckNewActivity$BaseHttp$1(YLCheckNewActivity$BaseHttp http) {
        this.http = http;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        http.activity.finish();
    }
}
