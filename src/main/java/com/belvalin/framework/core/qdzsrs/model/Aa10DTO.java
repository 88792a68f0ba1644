/*
 * Holds one record of fifteen values as a plain serializable bean, with no logic, checks or shared
 * state. The no-argument constructor leaves every field unset for filling through setters, while
 * the full constructor sets all fields at once, in declaration order; each getter returns the
 * field exactly as stored.
 */
package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

public class Aa10DTO implements Serializable{
	/**
	 * Kept fixed so objects serialized by one build can be read by another while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A primitive long, so it starts at 0 and can never be null, unlike the boxed Long fields
	 * aaz094 and cae008.
	 */
	private long aaz093;
	private Long aaz094;
	private String aaa100;
	private String aaa102;
	private String aaa103;
	/**
	 * aae030 and aae031 are boxed and stay null until set, so unboxing them into an int before
	 * they are set throws NullPointerException.
	 */
	private Integer aae030;
	private Integer aae031;
	private Long cae008;
	private String aae013;
	private String aae100;
	private String czz001;
	private String cza001;
	private String cza002;
	private String cza003;
	private String czz002;
	/**
	 * Leaves aaz093 at 0 and every other field null.
	 */
	public Aa10DTO() {
	}
	
	/**
	 * The first parameter is a primitive long, so passing a null Long there throws
	 * NullPointerException on unboxing.
	 */
	public Aa10DTO(long aaz093, Long aaz094, String aaa100, String aaa102,
			String aaa103, Integer aae030, Integer aae031, Long cae008,
			String aae013, String aae100, String czz001, String cza001,
			String cza002, String cza003, String czz002) {
		super();
		this.aaz093 = aaz093;
		this.aaz094 = aaz094;
		this.aaa100 = aaa100;
		this.aaa102 = aaa102;
		this.aaa103 = aaa103;
		this.aae030 = aae030;
		this.aae031 = aae031;
		this.cae008 = cae008;
		this.aae013 = aae013;
		this.aae100 = aae100;
		this.czz001 = czz001;
		this.cza001 = cza001;
		this.cza002 = cza002;
		this.cza003 = cza003;
		this.czz002 = czz002;
	}
	
	/**
	 * Returns 0 when the value was never set, since the field cannot hold null.
	 */
	public long getAaz093() {
		return aaz093;
	}
	public void setAaz093(long aaz093) {
		this.aaz093 = aaz093;
	}
	public Long getAaz094() {
		return aaz094;
	}
	public void setAaz094(Long aaz094) {
		this.aaz094 = aaz094;
	}
	public String getAaa100() {
		return aaa100;
	}
	public void setAaa100(String aaa100) {
		this.aaa100 = aaa100;
	}
	public String getAaa102() {
		return aaa102;
	}
	public void setAaa102(String aaa102) {
		this.aaa102 = aaa102;
	}
	public String getAaa103() {
		return aaa103;
	}
	public void setAaa103(String aaa103) {
		this.aaa103 = aaa103;
	}
	public Integer getAae030() {
		return aae030;
	}
	public void setAae030(Integer aae030) {
		this.aae030 = aae030;
	}
	public Integer getAae031() {
		return aae031;
	}
	public void setAae031(Integer aae031) {
		this.aae031 = aae031;
	}
	public Long getCae008() {
		return cae008;
	}
	public void setCae008(Long cae008) {
		this.cae008 = cae008;
	}
	public String getAae013() {
		return aae013;
	}
	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}
	public String getAae100() {
		return aae100;
	}
	public void setAae100(String aae100) {
		this.aae100 = aae100;
	}
	public String getCzz001() {
		return czz001;
	}
	public void setCzz001(String czz001) {
		this.czz001 = czz001;
	}
	public String getCza001() {
		return cza001;
	}
	public void setCza001(String cza001) {
		this.cza001 = cza001;
	}
	public String getCza002() {
		return cza002;
	}
	public void setCza002(String cza002) {
		this.cza002 = cza002;
	}
	public String getCza003() {
		return cza003;
	}
	public void setCza003(String cza003) {
		this.cza003 = cza003;
	}
	public String getCzz002() {
		return czz002;
	}
	public void setCzz002(String czz002) {
		this.czz002 = czz002;
	}
}
