/*
 * Holds nine String values, each exposed through a getter and setter that store and return it with
 * no checks.
 */
package com.belvalin.framework.core.qdzsrs.model;

/**
 * caz219, aae003 and cae458 have the same names and types as fields in PayResultDTO, so values can
 * be passed straight across between the two classes without conversion.
 */
public class PayResultBean {
	private String aae001;
	private String aae003;
	private String aab004;
	private String aaa028;
	private String aab301;
	private String caz219;
	private String cae458;
	/**
	 * Any text is accepted here, including empty or null. No fixed set of values is enforced.
	 */
	private String type;
	private String aaa041;
	
	public String getAae001() {
		return aae001;
	}
	public void setAae001(String aae001) {
		this.aae001 = aae001;
	}
	public String getAae003() {
		return aae003;
	}
	public void setAae003(String aae003) {
		this.aae003 = aae003;
	}
	public String getAab004() {
		return aab004;
	}
	public void setAab004(String aab004) {
		this.aab004 = aab004;
	}
	public String getAaa028() {
		return aaa028;
	}
	public void setAaa028(String aaa028) {
		this.aaa028 = aaa028;
	}
	public String getAab301() {
		return aab301;
	}
	public void setAab301(String aab301) {
		this.aab301 = aab301;
	}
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
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAaa041() {
		return aaa041;
	}
	public void setAaa041(String aaa041) {
		this.aaa041 = aaa041;
	}
	
	

}
