package com.belvalin.yftpay.callback;

/**
 * Told when the web pay client cannot take a payment: a code and a text to show.
 */
public interface IPayResponse {

    void onResp(String code, String desc);
}
