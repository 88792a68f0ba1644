package com.mirolio.pay.common;

import com.mirolio.pay.util.PayResultCallback;

/**
 * The cashier's shared state: the gateway address and message keys of the current payment (set
 * by the cashier desk from its caller's bundle), the gateway services' paths, and the callback
 * told the payment's end.
 */
public class Common {

    /** The payment gateway's address. */
    public static String TESTPAYAPI;
    /** The initial vector of the message encryption (8 characters). */
    public static String iv;
    /** The message encryption key (24 characters). */
    public static String SecretKey;

    /** Service: order a UnionPay or WeChat payment (pushOrderReqMsg). */
    public static final String UPPORDERNO = "/pushOrder";
    /** Service: the account's balance and points for a payment (qurBalanceByTransReqMsg). */
    public static final String BALANCEBYTRANS = "/qurBalanceByTrans";
    /** Service: send the bank's text-message code (quickPaySendCodeReqMsg). */
    public static final String SENDCODENO = "/quickPaySendCode";
    /** Service: pay (plugPayReqMsg). */
    public static final String PAYNUMBERNO = "/plugPay";

    /** Told "success", "fail" or "cancel" when the payment ends. */
    public static PayResultCallback mCallback;
}
