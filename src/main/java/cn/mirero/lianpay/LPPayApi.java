package cn.mirero.lianpay;

/**
 * The wallet's entry: the caller sets payCallback, then starts LPFragmentActivity with its order
 * in the extra "paramStr"; the callback is told how the payment ended.
 */
public class LPPayApi {

    public static LPCallBack payCallback;
}
