/*
 * Serializable holder of ten String fields, each null until its setter runs and read back through
 * getters; the class has only the default constructor and converts nothing.
 */
package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

public class AppVersionDTO implements Serializable{
	/**
	 * Kept at 1, so serialized copies read back only into a class with the same id.
	 */
	private static final long serialVersionUID = 1L;

	private String appid;

	private String c_code;

	/**
	 * Kept as text; nothing here parses it or compares two values.
	 */
	private String v_numver;

	private String v_url;

	private String v_message;

	private String v_status;

	private String v_time;

	private String rowid;
	
	/**
	 * Stored as plain text like the rest; nothing here turns it into a boolean.
	 */
	private String forced;
	
	private String mobile_version_id;

	public String getForced() {
		return forced;
	}

	/**
	 * Setters accept null and replace the value with no check.
	 */
	public void setForced(String forced) {
		this.forced = forced;
	}

	public String getMobile_version_id() {
		return mobile_version_id;
	}

	public void setMobile_version_id(String mobile_version_id) {
		this.mobile_version_id = mobile_version_id;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getC_code() {
		return c_code;
	}

	public void setC_code(String c_code) {
		this.c_code = c_code;
	}

	public String getV_numver() {
		return v_numver;
	}

	public void setV_numver(String v_numver) {
		this.v_numver = v_numver;
	}

	public String getV_url() {
		return v_url;
	}

	public void setV_url(String v_url) {
		this.v_url = v_url;
	}

	public String getV_message() {
		return v_message;
	}

	public void setV_message(String v_message) {
		this.v_message = v_message;
	}

	public String getV_status() {
		return v_status;
	}

	public void setV_status(String v_status) {
		this.v_status = v_status;
	}

	public String getV_time() {
		return v_time;
	}

	public void setV_time(String v_time) {
		this.v_time = v_time;
	}

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
