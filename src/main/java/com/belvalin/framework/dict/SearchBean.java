package com.belvalin.framework.dict;

import java.io.Serializable;

/**
 * A searchable dictionary entry: the code (key) and its label (value).
 */
public class SearchBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String key;
	private String value;

	public SearchBean(String key, String value) {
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
