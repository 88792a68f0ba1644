/*
 * Holds the String fields of one payment result, each with a getter and setter, and nothing more.
 * Unlike the two model classes beside it, it does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
package com.belvalin.framework.core.qdzsrs.model;

public class YBPayResult {
    /**
     * Amounts are stored as Strings, so this class does no arithmetic, rounding or number
     * validation; callers must parse them.
     */
    private String medPayamt;//本次医保结算的支付提交
    private String orderTime;//订单时间
    private String batchNo;//批次号
    private String tcPayamt;//本次统筹账户支付金额，即医保结算时使用的统筹账户支付金额
    private String medicareCardNo;//医保卡号或医保电子凭证
    private String tradestate;//支付状态
    private String balance;//本次余额查询的账户总余额
    private String hisNumber;//医院流水号
    private String transactionId;//医保支付订单号
    private String hisOrderNo;//订单编号
    /**
     * The only field with an initial value: a new instance returns "100124" from getYyyCode until
     * setYyyCode replaces it, and passing null there makes the getter return null.
     */
    private String yyyCode = "100124";

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getHisNumber() {
        return hisNumber;
    }

    public void setHisNumber(String hisNumber) {
        this.hisNumber = hisNumber;
    }

    public String getHisOrderNo() {
        return hisOrderNo;
    }

    public void setHisOrderNo(String hisOrderNo) {
        this.hisOrderNo = hisOrderNo;
    }

    public String getMedPayamt() {
        return medPayamt;
    }

    public void setMedPayamt(String medPayamt) {
        this.medPayamt = medPayamt;
    }

    public String getMedicareCardNo() {
        return medicareCardNo;
    }

    public void setMedicareCardNo(String medicareCardNo) {
        this.medicareCardNo = medicareCardNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getTcPayamt() {
        return tcPayamt;
    }

    public void setTcPayamt(String tcPayamt) {
        this.tcPayamt = tcPayamt;
    }

    public String getTradestate() {
        return tradestate;
    }

    public void setTradestate(String tradestate) {
        this.tradestate = tradestate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getYyyCode() {
        return yyyCode;
    }

    /**
     * No setter here checks its argument; the last value set, null included, is what the getter
     * returns.
     */
    public void setYyyCode(String yyyCode) {
        this.yyyCode = yyyCode;
    }
}
