/*
 * Carries one record in twenty string fields with a getter and a setter for each and no other
 * logic, so it can pass through Java serialization. Nothing is validated or converted: times,
 * flags and the amount stay strings exactly as set, and an unset field reads as null.
 */
package com.belvalin.framework.core.qdzsrs.dao;

import java.io.Serializable;

public class HistoryDTO implements Serializable{

	/**
	 * Fixed at 1 so serialized instances stay readable after compatible changes to the class;
	 * without it the JVM derives an id from the class shape, which changes whenever members do.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 个人编号
	 */
	private String aac001;	
	/**					
	* 人员姓名				
	*/
	private String aac003;
	/**				
	* 身份证			
	*/
	private String aac147;
	/**				
	* 代领人个人编号
	*/
	private String the_aac001;
	/**				
	* 代领人姓名
	*/
	private String the_aac003;
	/**				
	* 代领人身份证
	*/
	private String the_aac147;
	/**		
	* 缴费类型
	*/
	private String payment_type;
	/**	
	* 缴费时间			
	*/
	private String bill_createtime;
	/**			
	* 缴费状态			
	*/
	private String bill_status;
	/**		
	* 缴费简述			
	*/
	private String bill_desc;
	/**		
	* 第三方流水号		
	*/
	private String pay_lsh;
	/**		
	* 第三方交易时间	
	*/
	private String third_pay_time;
	/**			
	* 第三方入账标志	
	*/
	private String third_pay__arrival_falg;
	/**			
	* 第三方名称	
	*/
	private String third_pay_name;
	/**			
	* 第三方账户
	*/
	private String third_pay_account;
	/**		
	* 存折（银行账号）
	*/
	private String merchant_number;
	/**		
	* 业务交易时间	
	*/
	private String business_time;
	/**			
	* 业务入账标志	
	*/
	private String business_arrival_falg;
	/**	
	*社保凭证号 
	*/
	private String aae013;
	/**		
	*缴费金额	
	*/
	private String amount;
	/**
	 * Accessors read and write fields directly with no trimming, copying or null checks, so a
	 * getter returns the very reference last set.
	 */
	public String getAac001() {
		return aac001;
	}
	public void setAac001(String aac001) {
		this.aac001 = aac001;
	}
	public String getAac003() {
		return aac003;
	}
	public void setAac003(String aac003) {
		this.aac003 = aac003;
	}
	public String getAac147() {
		return aac147;
	}
	public void setAac147(String aac147) {
		this.aac147 = aac147;
	}
	/**
	 * The three the_ accessors are independent of aac001, aac003 and aac147; setting one group
	 * never touches the other.
	 */
	public String getThe_aac001() {
		return the_aac001;
	}
	public void setThe_aac001(String the_aac001) {
		this.the_aac001 = the_aac001;
	}
	public String getThe_aac003() {
		return the_aac003;
	}
	public void setThe_aac003(String the_aac003) {
		this.the_aac003 = the_aac003;
	}
	public String getThe_aac147() {
		return the_aac147;
	}
	public void setThe_aac147(String the_aac147) {
		this.the_aac147 = the_aac147;
	}
	public String getPayment_type() {
		return payment_type;
	}
	public void setPayment_type(String payment_type) {
		this.payment_type = payment_type;
	}
	/**
	 * The time stays a free-form string, so sorting records by it works only if every value uses
	 * one sortable format such as a fixed-width date.
	 */
	public String getBill_createtime() {
		return bill_createtime;
	}
	public void setBill_createtime(String bill_createtime) {
		this.bill_createtime = bill_createtime;
	}
	public String getBill_status() {
		return bill_status;
	}
	public void setBill_status(String bill_status) {
		this.bill_status = bill_status;
	}
	public String getBill_desc() {
		return bill_desc;
	}
	public void setBill_desc(String bill_desc) {
		this.bill_desc = bill_desc;
	}
	public String getPay_lsh() {
		return pay_lsh;
	}
	public void setPay_lsh(String pay_lsh) {
		this.pay_lsh = pay_lsh;
	}
	public String getThird_pay_time() {
		return third_pay_time;
	}
	public void setThird_pay_time(String third_pay_time) {
		this.third_pay_time = third_pay_time;
	}
	/**
	 * The accessor name follows the field name exactly, double underscore included, so bean
	 * introspection sees a property named third_pay__arrival_falg.
	 */
	public String getThird_pay__arrival_falg() {
		return third_pay__arrival_falg;
	}
	public void setThird_pay__arrival_falg(String third_pay__arrival_falg) {
		this.third_pay__arrival_falg = third_pay__arrival_falg;
	}
	public String getThird_pay_name() {
		return third_pay_name;
	}
	public void setThird_pay_name(String third_pay_name) {
		this.third_pay_name = third_pay_name;
	}
	public String getThird_pay_account() {
		return third_pay_account;
	}
	public void setThird_pay_account(String third_pay_account) {
		this.third_pay_account = third_pay_account;
	}
	public String getMerchant_number() {
		return merchant_number;
	}
	public void setMerchant_number(String merchant_number) {
		this.merchant_number = merchant_number;
	}
	public String getBusiness_time() {
		return business_time;
	}
	public void setBusiness_time(String business_time) {
		this.business_time = business_time;
	}
	public String getBusiness_arrival_falg() {
		return business_arrival_falg;
	}
	public void setBusiness_arrival_falg(String business_arrival_falg) {
		this.business_arrival_falg = business_arrival_falg;
	}
	public String getAae013() {
		return aae013;
	}
	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}
	/**
	 * The amount is text, so arithmetic needs parsing by the caller, and "10" and "10.00" compare
	 * as different strings.
	 */
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	

}
