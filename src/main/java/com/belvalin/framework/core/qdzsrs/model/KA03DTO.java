/*
 * Holds fifteen String values, each with a plain getter and setter that store and return it
 * unchanged. No field depends on another.
 */
package com.belvalin.framework.core.qdzsrs.model;

public class KA03DTO {
	private String aae030;
	private String aae031;
	private String cke108;
	private String cke112;
	private String cke111;
	private String cke124;
	private String cke123;
	private String cke121;
	private String cke116;
	private String ckc064;
	private String cke148;
	private String cke154;
	/**
	 * Unlike the Double of the same name in KA02DTO, this is kept as text. Any numeric use needs
	 * parsing by the caller, and a blank or non-numeric value fails there, not when it is set.
	 */
	private String aka069;
	
	
	public String getAka069() {
		return aka069;
	}

	public void setAka069(String aka069) {
		this.aka069 = aka069;
	}

	/**
	 * cke125 and cke126 are declared among the methods rather than with the other fields. Their
	 * position in the source has no effect on behaviour.
	 */
	private String cke125;
	public String getCke125() {
		return cke125;
	}

	public void setCke125(String cke125) {
		this.cke125 = cke125;
	}

	/**
	 * This getter reads a field declared further down. Java lets methods refer to fields declared
	 * anywhere in the class body.
	 */
	public String getCke126() {
		return cke126;
	}

	public void setCke126(String cke126) {
		this.cke126 = cke126;
	}

	private String cke126;
	
	public String getAae030() {
		return aae030;
	}
	public void setAae030(String aae030) {
		this.aae030 = aae030;
	}
	public String getAae031() {
		return aae031;
	}
	public void setAae031(String aae031) {
		this.aae031 = aae031;
	}
	public String getCke116() {
		return cke116;
	}
	public void setCke116(String cke116) {
		this.cke116 = cke116;
	}
	public String getCke108() {
		return cke108;
	}
	public void setCke108(String cke108) {
		this.cke108 = cke108;
	}
	public String getCke121() {
		return cke121;
	}
	public void setCke121(String cke121) {
		this.cke121 = cke121;
	}
	public String getCke123() {
		return cke123;
	}
	public void setCke123(String cke123) {
		this.cke123 = cke123;
	}
	public String getCke124() {
		return cke124;
	}
	public void setCke124(String cke124) {
		this.cke124 = cke124;
	}
	public String getCke111() {
		return cke111;
	}
	public void setCke111(String cke111) {
		this.cke111 = cke111;
	}
	public String getCke112() {
		return cke112;
	}
	public void setCke112(String cke112) {
		this.cke112 = cke112;
	} 
	public String getCkc064() {
		return ckc064;
	}
	public void setCkc064(String ckc064) {
		this.ckc064 = ckc064;
	} 
	public String getCke148() {
		return cke148;
	}
	public void setCke148(String cke148) {
		this.cke148 = cke148;
	}
	public String getCke154() {
		return cke154;
	}

	public void setCke154(String cke154) {
		this.cke154 = cke154;
	}
}
