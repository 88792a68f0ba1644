package com.belvalin.framework.core.qdzsrs.model;

/**
 * One entry of the domestic-service host's area or service lists: its code, title, level
 * and the code of the entry it lies under ("0" for the top level).
 */
public class JzFwAdress {
	private String title;
	private String code;
	private String level;
	private String parent_code;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setParent_code(String parent_code) {
		this.parent_code = parent_code;
	}
}
