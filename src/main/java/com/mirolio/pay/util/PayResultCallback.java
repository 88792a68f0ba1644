package com.mirolio.pay.util;

/**
 * Told how a payment through the cashier ended.
 */
public interface PayResultCallback {

    /** result is "success", "fail" or "cancel". */
    void payResult(String result);
}
