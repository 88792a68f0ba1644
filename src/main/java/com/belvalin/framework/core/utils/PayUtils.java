package com.belvalin.framework.core.utils;

import com.belvalin.framework.core.http.BaseURL;

/**
 * Addresses of the payment service on the bureau's server.
 */
public class PayUtils {

    /** Payment authorisation address. */
    public static final String authUrl = BaseURL.SERVER + "/pay/auth";

    /** Payment address. */
    public static final String payUrl = BaseURL.SERVER + "/pay/pay";
}
