/*
 * OK-button handler for the dialog shown when the card check fails; pressing it finishes the
 * activity, so no binding request follows.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.DialogInterface;

class YLCheckNewActivity$BaseHttp1$1
        implements DialogInterface.OnClickListener {
    final YLCheckNewActivity$BaseHttp1 http;

    YLCheckNewActivity$BaseHttp1$1(YLCheckNewActivity$BaseHttp1 http) {
        this.http = http;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        http.activity.finish();
    }
}
