/*
 * Holds one bound bank card as ten plain fields, each set through its own setter. Only four of
 * them can be read back: the number, the bank name, the pay product code and the agreement number.
 */
package cn.mirero.support;

/**
 * A bank card bound to the wallet account, as the gateway lists it.
 */
public class BankCard {
    /**
     * LPMethodAdapter calls length() on this value, so it must be set before the card is listed.
     */
    private String bankCardNo;
    private String bankName;
    private String cardTypeCode;
    private String conPayProCode;
    private String customerNo;
    private String ifDefault;
    private String productName;
    private String protocolNo;
    private String status;
    private String sysNo;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    /** The card's pay product code, the pay method it stands for. */
    public String getPayMethod() {
        // Answers conPayProCode. No field is named after the pay method, so this getter is the
        // only way to read it.
        return conPayProCode;
    }

    public void setConPayProCode(String conPayProCode) {
        this.conPayProCode = conPayProCode;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setIfDefault(String ifDefault) {
        this.ifDefault = ifDefault;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /** The quick-pay agreement number of the card. */
    public String getProtocolNo() {
        return protocolNo;
    }

    public void setProtocolNo(String protocolNo) {
        this.protocolNo = protocolNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }
}
