/*
 * Holds fifteen String values and one Double, each with a plain getter and setter. A standalone
 * main shows a fraction string turned into a percent label.
 */
package com.belvalin.framework.core.qdzsrs.model;

public class KA02DTO {
	private String aae030;
	private String aae031;
	private String aka061;
	private String aka074;
	private String cke108;
	private String cke112;
	private String cke111;
	private String cke124;
	private String cke123;
	private String cke121;
	private String cke116;
	private String cke100;
	private String cke148;
	private String ckc064;
	private String aka070;
	/**
	 * This is the only non-String field and a boxed Double, so it stays null until set. Callers
	 * that unbox it to do arithmetic must check for null first, or they get a
	 * NullPointerException. KA03DTO keeps a field of the same name as a String.
	 */
	private Double aka069;
	public String getCke100() {
		return cke100;
	}
	public void setCke100(String cke100) {
		this.cke100 = cke100;
	}
	public String getAka061() {
		return aka061;
	}
	public void setAka061(String aka061) {
		this.aka061 = aka061;
	}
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
	public String getAka074() {
		return aka074;
	}
	public void setAka074(String aka074) {
		this.aka074 = aka074;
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
	public String getAka070() {
		return aka070;
	}

	public void setAka070(String aka070) {
		this.aka070 = aka070;
	}

	public Double getAka069() {
		return aka069;
	}

	public void setAka069(Double aka069) {
		this.aka069 = aka069;
	}

	/**
	 * Independent of the getters and setters; it touches no instance state and only writes to
	 * standard output.
	 */
	public static void main(String[] args) {
		String aka069="0.1";
		// Double.valueOf("0.1") multiplied by 100 gives 10.0 in double arithmetic, and
		// String.valueOf keeps the trailing .0, so the printed text is 10.0%. A non-numeric string
		// would throw NumberFormatException, and null would throw NullPointerException.
		System.out.println(String.valueOf(Double.valueOf(aka069)*100)+"%");
	}
}
