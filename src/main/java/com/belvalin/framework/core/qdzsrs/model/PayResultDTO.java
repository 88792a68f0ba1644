/*
 * Carries four String values, each stored and returned unchanged by its getter and setter.
 */
package com.belvalin.framework.core.qdzsrs.model;

public class PayResultDTO {
	private String caz219;
	private String aae003;
	private String cae458;
	/**
	 * money is text, so any arithmetic or comparison needs parsing by the caller first.
	 */
	private String money;
	public String getCaz219() {
		return caz219;
	}
	public void setCaz219(String caz219) {
		this.caz219 = caz219;
	}
	public String getCae458() {
		return cae458;
	}
	public void setCae458(String cae458) {
		this.cae458 = cae458;
	}
	public String getAae003() {
		return aae003;
	}
	public void setAae003(String aae003) {
		this.aae003 = aae003;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	
}
