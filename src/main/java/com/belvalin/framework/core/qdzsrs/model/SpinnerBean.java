package com.belvalin.framework.core.qdzsrs.model;

/**
 * A pick-list entry with a numeric code (key) and its label (value).
 */
public class SpinnerBean {
	private int key;
	private String value;

	public SpinnerBean(int key, String value) {
		this.key = key;
		this.value = value;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
