package com.belvalin.framework.core.qdzsrs.model;

/**
 * A salary range entry: key holds "lower|upper", value its label.
 */
public class SalarySpinnerBean {
	private String key;
	private String value;

	public SalarySpinnerBean(String key, String value) {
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
