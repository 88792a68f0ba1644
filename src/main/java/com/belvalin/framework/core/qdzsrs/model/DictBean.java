package com.belvalin.framework.core.qdzsrs.model;

/**
 * A dictionary entry: the code (key) and its label (value).
 */
public class DictBean {
	private String key;
	private String value;

	public DictBean(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
