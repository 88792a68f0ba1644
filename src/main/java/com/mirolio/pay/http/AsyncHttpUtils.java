package com.mirolio.pay.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.mirolio.pay.common.Common;

/**
 * Posts messages to the payment gateway, as the form field "msg".
 */
public class AsyncHttpUtils {

    private static final AsyncHttpClient CLIENT = new AsyncHttpClient();

    /** Posts the (enciphered) JSON message to the gateway service at path (under Common.TESTPAYAPI). */
    public static void post(Context context, String message, JsonHttpResponseHandler handler, String path) {
        RequestParams params = new RequestParams();
        params.put("msg", message);
        CLIENT.post(context, Common.TESTPAYAPI + path, params, handler);
    }
}
