package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

/**
 * One choice of a fixed picker list: its code, sent with a search, and the label shown. Pickers
 * hand it back to their caller as a Serializable extra.
 */
public class TrainType implements Serializable {
	private static final long serialVersionUID = 1L;

	private String key;
	private String value;

	public TrainType(String code, String value) {
		this.key = code;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
