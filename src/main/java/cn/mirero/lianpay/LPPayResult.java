package cn.mirero.lianpay;

/**
 * How a wallet payment ended: a status (0 cancelled by the user or paid through the pay control,
 * 99999 paid, 10000 and up failed) and a message.
 */
public class LPPayResult {
    private final int status;
    private final String message;

    public LPPayResult(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
