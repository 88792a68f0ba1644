package cn.mirero.lianpay;

/**
 * Told how a wallet payment ended.
 */
public interface LPCallBack {

    void done(LPPayResult result);
}
