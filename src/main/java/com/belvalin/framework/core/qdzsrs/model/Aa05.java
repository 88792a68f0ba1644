/*
 * Serializable holder for nine values, filled either by the all-argument constructor or by setters
 * and read through matching getters; no method checks or changes a value.
 */
package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

public class Aa05 implements Serializable{
	/**
	 * Kept at 1, so serialized copies read back only into a class with the same id.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * aaz289 is a primitive long, so it defaults to 0 and can never be null, unlike the Integer
	 * fields.
	 */
	private long aaz289;
	private String aaa044;
	private String aaa027;
	private String aae140;
	/**
	 * These Integer fields may hold null, and unboxing a null one into an int throws
	 * NullPointerException.
	 */
	private Integer aae041;
	private Integer aae042;
	private String aae100;
	private Integer prseno;
	private String aaa118;
	/**
	 * Leaves every reference field null and aaz289 at 0.
	 */
	public Aa05() {
	}
	
	/**
	 * Copies each argument straight into its field, with no checks, so a null is stored as given.
	 */
	public Aa05(long aaz289, String aaa044, String aaa027, String aae140,
			Integer aae041, Integer aae042, String aae100, Integer prseno,
			String aaa118) {
		super();
		this.aaz289 = aaz289;
		this.aaa044 = aaa044;
		this.aaa027 = aaa027;
		this.aae140 = aae140;
		this.aae041 = aae041;
		this.aae042 = aae042;
		this.aae100 = aae100;
		this.prseno = prseno;
		this.aaa118 = aaa118;
	}
	
	public long getAaz289() {
		return aaz289;
	}
	public void setAaz289(long aaz289) {
		this.aaz289 = aaz289;
	}
	public String getAaa044() {
		return aaa044;
	}
	public void setAaa044(String aaa044) {
		this.aaa044 = aaa044;
	}
	public String getAaa027() {
		return aaa027;
	}
	public void setAaa027(String aaa027) {
		this.aaa027 = aaa027;
	}
	public String getAae140() {
		return aae140;
	}
	public void setAae140(String aae140) {
		this.aae140 = aae140;
	}
	public Integer getAae041() {
		return aae041;
	}
	public void setAae041(Integer aae041) {
		this.aae041 = aae041;
	}
	public Integer getAae042() {
		return aae042;
	}
	public void setAae042(Integer aae042) {
		this.aae042 = aae042;
	}
	public String getAae100() {
		return aae100;
	}
	public void setAae100(String aae100) {
		this.aae100 = aae100;
	}
	public Integer getPrseno() {
		return prseno;
	}
	public void setPrseno(Integer prseno) {
		this.prseno = prseno;
	}
	public String getAaa118() {
		return aaa118;
	}
	public void setAaa118(String aaa118) {
		this.aaa118 = aaa118;
	}
}
