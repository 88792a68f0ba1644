package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

/**
 * One entry of a fixed pick list (training type, organisation type ...): its code and its label.
 */
public class TrainType implements Serializable {

	private String key;
	private String value;

	public TrainType(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
