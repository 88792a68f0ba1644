/*
 * Stand-in for the WeChat SDK's WXAPIFactory. WeChat is not on this machine: the API it makes
 * keeps each payment request it is handed (SENT) and takes none of them (sendReq answers false),
 * so no WeChat payment is ever made.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WXAPIFactory {

    /** The payment requests handed to WeChat, in order. */
    public static final List<PayReq> SENT = new CopyOnWriteArrayList<PayReq>();

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                SENT.add(req);
                return false;
            }
        };
    }
}
