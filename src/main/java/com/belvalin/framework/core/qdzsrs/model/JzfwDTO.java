/*
 * Holds one domestic-service request as plain mutable text fields, set and read one at a time with
 * no checks or conversion.
 */
package com.belvalin.framework.core.qdzsrs.model;

/**
 * A domestic-service request as the form collects it (findjiazhengActivity).
 */
public class JzfwDTO {
	private String linkman;
	private String address;
	private String phone;
	/**
	 * order_time stays text; no date parsing or format is applied in this class.
	 */
	private String order_time;
	private String remark;
	private String service_content;

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getOrder_time() {
		return order_time;
	}

	public void setOrder_time(String order_time) {
		this.order_time = order_time;
	}

	/**
	 * remark has a setter but no getter in this class.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getService_content() {
		return service_content;
	}

	public void setService_content(String service_content) {
		this.service_content = service_content;
	}
}
