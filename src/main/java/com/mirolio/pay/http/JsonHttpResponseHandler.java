package com.mirolio.pay.http;

/**
 * Handler of the payment gateway's JSON replies (the HTTP client's JSON handler).
 */
public class JsonHttpResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
}
