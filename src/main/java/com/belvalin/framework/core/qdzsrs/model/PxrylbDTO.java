/*
 * Holds a Long and eight Strings. Every field is public as well as having a getter and setter, so
 * callers may read or write fields directly, and both routes reach the same storage.
 */
package com.belvalin.framework.core.qdzsrs.model;

public class PxrylbDTO {
	/**
	 * Boxed Long, so it is null until set. Compare codes with equals, because == compares
	 * references and matches only inside Long's small cached range.
	 */
	public Long out_code;
	public String out_msg;
	public String out_ahc404;
	
	
	/**
	 * These accessors come before the fields they use. Java resolves fields wherever they are
	 * declared in the class.
	 */
	public String getV_aac003() {
		return v_aac003;
	}
	public void setV_aac003(String v_aac003) {
		this.v_aac003 = v_aac003;
	}
	public String getV_aac147() {
		return v_aac147;
	}
	public void setV_aac147(String v_aac147) {
		this.v_aac147 = v_aac147;
	}
	/**
	 * Like the out_ fields, the v_ fields are public, so a direct write and a setter call are
	 * interchangeable.
	 */
	public String v_aac003;
	
	public String v_aac147;
	
	public String out_ahc484;
	
	public String out_cab004;
	public String out_cab001;
	public String out_cdc017;
	public String getOut_ahc404() {
		return out_ahc404;
	}
	public void setOut_ahc404(String out_ahc404) {
		this.out_ahc404 = out_ahc404;
	}
	public String getOut_ahc484() {
		return out_ahc484;
	}
	public void setOut_ahc484(String out_ahc484) {
		this.out_ahc484 = out_ahc484;
	}
	public String getOut_cab004() {
		return out_cab004;
	}
	public void setOut_cab004(String out_cab004) {
		this.out_cab004 = out_cab004;
	}
	public String getOut_cab001() {
		return out_cab001;
	}
	public void setOut_cab001(String out_cab001) {
		this.out_cab001 = out_cab001;
	}
	public String getOut_cdc017() {
		return out_cdc017;
	}
	public void setOut_cdc017(String out_cdc017) {
		this.out_cdc017 = out_cdc017;
	}
	public Long getOut_code() {
		return out_code;
	}
	public void setOut_code(Long out_code) {
		this.out_code = out_code;
	}
	public String getOut_msg() {
		return out_msg;
	}
	public void setOut_msg(String out_msg) {
		this.out_msg = out_msg;
	}
	
}
