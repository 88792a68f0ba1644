/*
 * Holds eight String values, each with a getter and setter that store and return it unchanged.
 */
package com.belvalin.framework.core.qdzsrs.model;

public class QRcodePay {
	/**
	 * medicalCardNo and medicareCardNo are separate fields with separate accessor pairs. Setting
	 * one leaves the other untouched.
	 */
	private String medicalCardNo;
	private String medicareCardNo;
	private String hisNumber;
	/**
	 * amount is text, so callers must parse it before any arithmetic, and a malformed value fails
	 * only at that point.
	 */
	private String amount;
	private String hisName;
    private String orderNo;
    /**
     * createdate and success are plain Strings, so no date format or true/false value is enforced.
     * Whatever text is set is what the getter returns.
     */
    private String createdate;
    private String success;
    
	public String getHisNumber() {
		return hisNumber;
	}
	public void setHisNumber(String hisNumber) {
		this.hisNumber = hisNumber;
	}
	public String getMedicalCardNo() {
		return medicalCardNo;
	}
	public void setMedicalCardNo(String medicalCardNo) {
		this.medicalCardNo = medicalCardNo;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getHisName() {
		return hisName;
	}
	public void setHisName(String hisName) {
		this.hisName = hisName;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getCreatedate() {
		return createdate;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	public String getSuccess() {
		return success;
	}
	public void setSuccess(String success) {
		this.success = success;
	}
	public String getMedicareCardNo() {
		return medicareCardNo;
	}
	public void setMedicareCardNo(String medicareCardNo) {
		this.medicareCardNo = medicareCardNo;
	}
    
}
