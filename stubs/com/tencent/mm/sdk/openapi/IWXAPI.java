/*
 * Stand-in for the WeChat SDK's API (IWXAPI): the members the app calls.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands the request to WeChat; false if WeChat did not take it. */
    boolean sendReq(PayReq req);
}
