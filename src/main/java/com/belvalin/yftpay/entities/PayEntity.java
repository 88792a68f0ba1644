package com.belvalin.yftpay.entities;

/**
 * A payment order for the web pay client: the order number, the amount in fen, its subject, body
 * and description, the channel ("uppay", "alipay", ...) and extra data.
 */
public class PayEntity {
    private final String order_no;
    private final String amount;
    private final String subject;
    private final String body;
    private final String description;
    private final String channel;
    private final String extra;

    public PayEntity(String order_no, String amount, String subject, String body, String description,
            String channel, String extra) {
        this.order_no = order_no;
        this.amount = amount;
        this.subject = subject;
        this.body = body;
        this.description = description;
        this.channel = channel;
        this.extra = extra;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getDescription() {
        return description;
    }

    public String getChannel() {
        return channel;
    }

    public String getExtra() {
        return extra;
    }
}
